/*
 * Lists the result codes a score can carry, each tied to the lowercase string used in JSON. A Gson
 * adapter registered on the type converts between the two through fromValue.
 */
package com.welnemex.api.v4.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ScoreCode.Adapter.class)
public enum ScoreCode
{
    LEARNING("learning"),
    GOOD("good"),
    FAIR("fair"),
    POOR("poor"),
    UNKNOWN("unknown");
    private String value;
    ScoreCode(final String __value) {
        this.value = __value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Matches wire strings exactly and case-sensitively. An unlisted value such as "excellent"
     * returns null, not UNKNOWN, so callers must handle null apart from the UNKNOWN constant.
     */
    public static ScoreCode fromValue(final String __value) {
        for(ScoreCode __inst: ScoreCode.values()) {
            if(String.valueOf(__inst.value).equals(__value)) {
                return __inst;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<ScoreCode>
    {
        @Override
        public void write(final JsonWriter jsonWriter, final ScoreCode enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ScoreCode read(final JsonReader jsonReader) throws IOException {
            // The text read is handed to fromValue, so an unrecognized code deserializes as null.
            Object value = jsonReader.nextString();
            return ScoreCode.fromValue(String.valueOf(value));
        }
    }

}
