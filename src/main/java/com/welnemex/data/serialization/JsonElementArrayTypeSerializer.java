/*
 * Stores a JsonElement[] as one string made of each element's JSON text joined by "___,___".
 * deserialize rebuilds the array by splitting on that separator and parsing each piece with Gson's
 * JsonParser.
 */
package com.welnemex.data.serialization;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonElementArrayTypeSerializer extends AbstractTypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return JsonElement[].class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public JsonElement[] deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            // An empty array serializes to an empty string, which splits back to an empty array,
            // so the zero-length case survives a round trip.
            String[] jsonElementStrings = TextUtils.split((String) data, "___,___");
            JsonElement[] jsonElements = new JsonElement[jsonElementStrings.length];

            for (int i = 0; i < jsonElements.length; i++) {
                // parseString throws JsonSyntaxException if a piece is not valid JSON, so the
                // stored text has to come from serialize.
                jsonElements[i] = JsonParser.parseString(jsonElementStrings[i]);
            }

            return jsonElements;
        }
    }

    @Override
    public String serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            JsonElement[] values = (JsonElement[]) data;

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                // toString gives the element's JSON text, and a null element throws
                // NullPointerException here. For example, the elements 1 and {"a":2} become
                // "1___,___{"a":2}".
                stringBuilder.append(values[i].toString());
                if (i < values.length - 1) {
                    stringBuilder.append("___,___");
                }
            }

            return stringBuilder.toString();
        }
    }
}
