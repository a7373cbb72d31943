/*
 * Stores a single Gson JsonElement as its JSON text in a String column and parses it back with
 * JsonParser; null passes through as null.
 */
package com.welnemex.data.serialization;

import com.activeandroid.serializer.TypeSerializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonElementTypeSerializer extends TypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return JsonElement.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public JsonElement deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            // Malformed text makes parseString throw JsonSyntaxException rather than return null.
            return JsonParser.parseString((String) data);
        }
    }

    @Override
    public String serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            return ((JsonElement) data).toString();
        }
    }
}
