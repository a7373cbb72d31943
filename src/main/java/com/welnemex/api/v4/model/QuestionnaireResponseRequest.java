/*
 * Base for questionnaire responses: records which questionnaire a response belongs to and when it
 * was given, serialized by Gson under "type" and "date". TypeEnum holds the wire strings, and its
 * nested Adapter, attached with @JsonAdapter, writes and reads the enum as those strings.
 * Subclasses add their own fields and call up to equals, hashCode and toString here.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireResponseRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until type() or setType() sets it; the subclasses shown do not fill it in
     * themselves.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("date")
    private OffsetDateTime date = null;

    private String toIndentedString(Object object) {
        if (object == null)
            return "null";
        return object.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the base type, so when chaining on a subclass, call subclass methods such as score()
     * before date() or type().
     */
    public QuestionnaireResponseRequest date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match, so a subclass instance never equals a plain base instance even when
        // type and date agree.
        if (o == null || getClass() != o.getClass())
            return false;
        QuestionnaireResponseRequest questionnaireResponseRequest = (QuestionnaireResponseRequest) o;
        return Objects.equals(this.type, questionnaireResponseRequest.type)
                && Objects.equals(this.date, questionnaireResponseRequest.date);
    }

    /**
     * Get date
     * 
     * @return date
     **/

    public OffsetDateTime getDate() {
        return date;
    }

    /**
     * Get type
     * 
     * @return type
     **/

    public TypeEnum getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, date);
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {

        String sb = "class QuestionnaireResponseRequest {\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    date: " + toIndentedString(date) + "\n" +
                "}";
        return sb;
    }

    public QuestionnaireResponseRequest type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Gets or Sets type
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        ACTADULT("actAdult"),

        ACTCHILD("actChild"),

        CAT("cat");

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                // Writes the constant's wire string, e.g. ACTADULT goes out as "actAdult".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as text and maps it through fromValue, so an unrecognised string
                // becomes a null field rather than an error.
                return TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * Scans the constants in declaration order and compares case-sensitively: "cat" gives CAT,
         * while "Cat" or any unknown string gives null.
         */
        public static TypeEnum fromValue(String string) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(string)) {
                    return b;
                }
            }
            return null;
        }

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Prints the wire string rather than the constant name, so toString on a response shows
         * "actChild", not ACTCHILD.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

}
