/*
 * Saves and loads a StoredValue as an encoded string through subclass storage hooks, and both
 * directions skip storage when isAvailable returns false.
 */
package com.tencent.store;

import android.content.Context;

public abstract class PersistentStore
{
    protected Context context;
    
    protected PersistentStore(final Context context) {
        this.context = context;
    }
    
    /**
     * A null value is ignored without writing anything.
     */
    public final void save(final StoredValue storedValue) {
        if (storedValue == null) {
            return;
        }
        final String value = storedValue.toString();
        if (this.isAvailable()) {
            this.write(CodecUtil.encode(value));
        }
    }
    
    protected abstract boolean isAvailable();
    
    protected abstract String readRaw();
    
    public final StoredValue load() {
        String decode = null;
        if (this.isAvailable()) {
            decode = CodecUtil.decode(this.readRaw());
        }
        // Null here means storage was unavailable or decoding returned null.
        return decode != null ? StoredValue.parse(decode) : null;
    }
    
    protected abstract void write(final String encoded);
}
