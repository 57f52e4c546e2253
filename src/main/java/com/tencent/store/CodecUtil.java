package com.tencent.store;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes the stored text as Base64 of its UTF-8 bytes; null or undecodable input decodes to null.
 */
public final class CodecUtil
{
    private CodecUtil() {
    }
    
    public static String encode(final String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
    
    public static String decode(final String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        }
        catch (final IllegalArgumentException e) {
            return null;
        }
    }
}
