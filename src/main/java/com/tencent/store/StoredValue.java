package com.tencent.store;

/**
 * A value kept by a {@link PersistentStore}: its text is what the store encodes and writes.
 */
public class StoredValue
{
    private final String value;
    
    public StoredValue(final String value) {
        this.value = value;
    }
    
    public static StoredValue parse(final String text) {
        return new StoredValue(text);
    }
    
    @Override
    public String toString() {
        return this.value;
    }
}
