package com.tencent.store;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the stored text as Base64 of its UTF-8 bytes; null or undecodable input decodes to null.
 */
public final class CodecUtil
{
    private CodecUtil() {
    }
    
    public static String encode(final String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
    
    public static String decode(final String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }
        catch (final IllegalArgumentException e) {
            return null;
        }
    }
}
