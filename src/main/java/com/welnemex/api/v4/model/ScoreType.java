/*
 * Names the two kinds of score and converts them to and from their JSON strings; the Gson adapter
 * on the type performs the conversion on both write and read.
 */
package com.welnemex.api.v4.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ScoreType.Adapter.class)
public enum ScoreType
{
    NHLBI("nhlbi"),
    /**
     * The wire string is camel case, so "exacerbationrisk" or "EXACERBATIONRISK" matches nothing
     * in fromValue and comes back null.
     */
    EXACERBATIONRISK("exacerbationRisk");
    private String value;
    ScoreType(final String __value) {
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
     * Scans both constants in declaration order; null or unknown input gives null.
     */
    public static ScoreType fromValue(final String __value) {
        for(ScoreType __inst: ScoreType.values()) {
            if(String.valueOf(__inst.value).equals(__value)) {
                return __inst;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<ScoreType>
    {
        @Override
        public void write(final JsonWriter jsonWriter, final ScoreType enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ScoreType read(final JsonReader jsonReader) throws IOException {
            Object value = jsonReader.nextString();
            return ScoreType.fromValue(String.valueOf(value));
        }
    }

}
