package com.welnemex.data.serialization;

import com.activeandroid.serializer.TypeSerializer;

import u8.j_2;
import u8.m_2;

/**
 * Stores the element as its toString text and reads it back from that text. Null stays null in
 * both directions.
 */
public class JsonElementTypeSerializer extends TypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return j_2.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public j_2 deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            return m_2.c((String) data);
        }
    }

    @Override
    public String serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            return ((j_2) data).toString();
        }
    }
}
