/*
 * Stores an Instant as a Long of epoch milliseconds. Input of the wrong type in either direction
 * returns null rather than throwing.
 */
package com.welnemex.data.serialization;

import org.threeten.bp.Instant;

public class InstantTypeSerializer extends AbstractTypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return Instant.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return Long.class;
    }

    @Override
    public Instant deserialize(Object data) {
        if (data instanceof Long) {
            return Instant.ofEpochMilli((Long) data);
        }
        return null;
    }

    @Override
    public Long serialize(Object data) {
        if (data instanceof Instant) {
            // toEpochMilli drops sub-millisecond precision, so a value read back can differ from
            // the one written.
            return ((Instant) data).toEpochMilli();
        }
        return null;
    }
}
