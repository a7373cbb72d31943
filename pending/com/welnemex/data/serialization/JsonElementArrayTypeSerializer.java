package com.welnemex.data.serialization;

import android.text.TextUtils;

import u8.j_2;
import u8.m_2;

/**
 * Stores each element's toString text joined by "___,___". An element whose text contains that
 * separator comes back as extra pieces.
 */
public class JsonElementArrayTypeSerializer extends AbstractTypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return j_2[].class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public j_2[] deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            String[] jsonElementStrings = TextUtils.split((String) data, "___,___");
            j_2[] jsonElements = new j_2[jsonElementStrings.length];

            for (int i = 0; i < jsonElements.length; i++) {
                // An empty column string splits to no pieces, so an empty array round-trips.
                jsonElements[i] = m_2.c(jsonElementStrings[i]);
            }

            return jsonElements;
        }
    }

    @Override
    public String serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            j_2[] values = (j_2[]) data;

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                // A null element throws here, so the array must hold no nulls.
                stringBuilder.append(values[i].toString());
                if (i < values.length - 1) {
                    stringBuilder.append("___,___");
                }
            }

            return stringBuilder.toString();
        }
    }
}
