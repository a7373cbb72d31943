/*
 * Stores a String[] as one string joined by "___,___" and splits it back on the same separator.
 */
package com.welnemex.data.serialization;

import android.text.TextUtils;

public class StringArrayTypeSerializer extends AbstractTypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return String[].class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public String[] deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            // An empty stored string gives an empty array, which matches what join produces for a
            // zero-length array.
            return TextUtils.split((String) data, "___,___");
        }
    }

    @Override
    public String serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            return TextUtils.join("___,___", (String[]) data);
        }
    }
}
