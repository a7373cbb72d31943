/*
 * Stores a Double[] as one string in which each value is written in its Double string form and
 * joined with the "___,___" separator. deserialize splits that string and parses each piece back
 * to a Double.
 */
package com.welnemex.data.serialization;

import android.text.TextUtils;

public class DoubleArrayTypeSerializer extends AbstractTypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return Double[].class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public Double[] deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            // An empty stored string splits to an empty array, which matches what serialize writes
            // for a zero-length array.
            String[] dateStrings = TextUtils.split((String) data, "___,___");
            Double[] dates = new Double[dateStrings.length];

            for (int i = 0; i < dates.length; i++) {
                dates[i] = Double.parseDouble(dateStrings[i]);
            }

            return dates;
        }
    }

    @Override
    public String serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            Double[] values = (Double[]) data;

            String str = "";
            // The separator goes only between values, so {1.5, 2.0} becomes "1.5___,___2.0" and
            // splits back into two pieces.
            for (int i = 0; i < values.length; i++) {
                str += values[i];
                if (i < values.length - 1) {
                    str += "___,___";
                }
            }

            return str;
        }
    }
}
