/*
 * Stores a LocalDate as ISO text of the form yyyy-MM-dd and parses it back. A value of the wrong
 * type returns null in either direction instead of throwing.
 */
package com.welnemex.data.serialization;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Reads and writes with the same DateTimeFormatter.ISO_LOCAL_DATE. Changing it would stop rows already stored
 * from parsing.
 */
public class LocalDateTypeSerializer extends AbstractTypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return LocalDate.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public LocalDate deserialize(Object data) {
        if (data instanceof String) {
            // A string that is not in that form makes parse throw DateTimeParseException.
            return LocalDate.parse((String) data, DateTimeFormatter.ISO_LOCAL_DATE);
        }
        return null;
    }

    @Override
    public String serialize(Object data) {
        if (data instanceof LocalDate) {
            return ((LocalDate) data).format(DateTimeFormatter.ISO_LOCAL_DATE);
        }
        return null;
    }
}
