/*
 * Stores an OffsetDateTime as ISO text that includes its UTC offset, and parses it back. Input
 * that is not a String or an OffsetDateTime returns null.
 */
package com.welnemex.data.serialization;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Reads and writes with the same DateTimeFormatter.ISO_OFFSET_DATE_TIME. Changing it would stop rows already stored
 * from parsing.
 */
public class OffsetDateTimeTypeSerializer extends AbstractTypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return OffsetDateTime.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public OffsetDateTime deserialize(Object data) {
        if (data instanceof String) {
            // Text that has no offset, or is otherwise malformed, makes parse throw
            // DateTimeParseException.
            return OffsetDateTime.parse((String) data, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        return null;
    }

    @Override
    public String serialize(Object data) {
        if (data instanceof OffsetDateTime) {
            // The written text keeps the value's own offset, so the value read back has that same
            // offset rather than the device's.
            return ((OffsetDateTime) data).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        return null;
    }
}
