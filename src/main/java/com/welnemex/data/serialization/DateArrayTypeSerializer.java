/*
 * Converts a Date[] to a byte array of epoch-millisecond longs and back. deserialize works out the
 * element count from the array length, so both methods must keep the same 64-bytes-per-date sizing
 * or stored values will read back wrong.
 */
package com.welnemex.data.serialization;

import com.activeandroid.serializer.TypeSerializer;

import java.nio.ByteBuffer;
import java.util.Date;

public class DateArrayTypeSerializer extends TypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return Date[].class;
    }

    @Override
    public Class<?> getSerializedType() {
        return byte[].class;
    }

    @Override
    public Date[] deserialize(Object data) {
        if (data == null) {
            return null;
        } else {
            byte[] dataArray = (byte[]) data;
            ByteBuffer byteBuffer = ByteBuffer.wrap(dataArray);

            // Reverses the sizing in serialize: a blob for three dates is 192 bytes, so 192 / 64 =
            // 3 entries, each read as an 8-byte big-endian long from the front of the buffer.
            Date[] dates = new Date[dataArray.length / 64];

            for(int i = 0; i < dates.length; i++) {
                dates[i] = new Date(byteBuffer.getLong());
            }

            return dates;
        }
    }

    @Override
    public byte[] serialize(Object data) {
        if (data == null) {
            return null;
        } else {
            Date[] dates = (Date[]) data;

            // Reserves 64 bytes per date
            ByteBuffer byteBuffer = ByteBuffer.allocate(dates.length * 64);

            // Each putLong advances 8 bytes, so the times sit packed at the start of the buffer
            // and the rest stays zero. A null element throws NullPointerException.
            for (Date date : dates) {
                byteBuffer.putLong(date.getTime());
            }

            return byteBuffer.array();
        }
    }
}
