/*
 * Decodes a fixed 14-byte sensor usage packet into event type, MAC, event id, elapsed time and
 * battery level. Callers attach further device details afterwards through setters: model,
 * firmware, id, mic gain and record status. toPacket re-encodes the decoded fields and the parsed
 * firmware bytes into a 29-byte packet that ends in a CRC16. isValid, isHeartbeat and isEmpty
 * classify the packet. The object can travel through an Android Parcel, and the Parcel writer and
 * Parcel constructor must keep the same field order.
 */
package com.welnemex.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import app.bluetooth.HexUtils;
import app.events.ByteSet;

import com.welnemex.bluetooth.usage.SystemFirmwareVersion;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;

import logging.Logger;

public class SensorUsage implements Parcelable, Serializable {
    /** copy of the raw packet */
    private byte[] data;
    /** event type byte of the packet */
    private byte eventType;
    /** MAC as it appears in the packet, in little-endian order. */
    private byte[] macAddress;
    /** ID of the usage event */
    private int eventId;
    /** elapsed time since reset */
    private int elapsedTime;
    /**
     * Raw signed byte from packet offset 13; getBatteryLevel widens it to the range 0 to 255.
     */
    private byte batteryLevel;
    /**
     * Null unless setEventRecordStatus is called; the caller's array is stored as given.
     */
    private byte[] eventRecordStatus;
    private String deviceModel;
    private SystemFirmwareVersion systemFirmwareVersion;
    /**
     * Default firmware bytes, kept until setFirmwareVersion parses a valid version and restored
     * whenever parsing fails; toPacket writes minor at offset 23 and major at offset 24.
     */
    private byte firmwareMajor = (byte) 0xBE;
    private byte firmwareMinor = (byte) 0xEF;
    /**
     * Raw version text exactly as passed to setFirmwareVersion, kept even when parsing it fails.
     */
    private String firmwareVersion;
    private String deviceId;
    /**
     * Stays -1 until setMicGain is called.
     */
    private int micGain = -1;

    /**
     * Calculates the CRC16 (polynomial 0x1021, initial value 0) of the first length bytes of the packet.
     *
     * @param packet The buffer containing the data
     * @param length The number of bytes to read from the packet
     * @return the CRC value for the bytes
     */
    private static int crc16(ByteBuffer packet, int length) {
        // The shift register starts at 0. Example: for the single byte 0x01 it stays 0 for seven
        // bits, then the last bit differs from bit 15, so the register becomes 0x1021.
        int crc16 = 0;

        for (int i = 0; i < length; ++i) {
            // Reads from the buffer's current position and advances it, so callers must place the
            // buffer at the first byte to checksum.
            byte nextByte = packet.get();
            for (int j = 0; j < 8; ++j) { // Do for each bit, starting with MSB each time
                boolean bitk = (nextByte >> (7 - j) & 1) == 1;
                // So, the MSB currently in the CRC
                boolean bit15 = (crc16 >> 15 & 1) == 1;
                // Bits pushed above bit 15 do no harm, because only bit 15 is tested and the
                // result is masked to 16 bits below.
                crc16 <<= 1;
                if (bitk ^ bit15) {
                    crc16 ^= 0x1021;
                }
            }
        }
        crc16 &= 0xFFFF;
        return crc16;
    }

    private boolean hasValidEventType() {
        return ByteSet.contains(eventType);
    }

    private boolean hasNonZeroMac() {
        // A MAC of any other length is rejected without logging.
        if (macAddress.length != 6) return false;
        for (int i=0; i<6; ++i) {
            // Returns on the first non-zero byte, so only an all-zero MAC reaches the log below.
            if (macAddress[i] != 0) return true;
        }
        Logger.debug("Invalid packet: MAC all zeros");
        return false;
    }

    /**
     * Util to reverse bytes in place, destructively
     */
    private static void reverseInPlace(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        // Swaps from both ends toward the middle; an odd-length array keeps its middle byte in
        // place, and length 0 or 1 does nothing.
        for(int i=0, j=bytes.length-1; j>i; ++i, --j) {
            byte tmp  = bytes[j];
            bytes[j] = bytes[i];
            bytes[i] = tmp;
        }
    }

    public SensorUsage(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("data must not be null");
        }
        if (data.length != 14) {
            throw new IllegalArgumentException("data must have length 14 but has length " + data.length);
        }
		// Copied so that later changes to the caller's array do not alter this object's raw data.
		this.data = Arrays.copyOf(data, data.length);
        ByteBuffer bb = ByteBuffer.wrap(this.data);
        this.eventType = this.data[0];
        // Bytes 1 to 6, kept in packet order; getMacAddressString reverses a copy for display.
        this.macAddress = Arrays.copyOfRange(this.data, 1, 7);
        // Bytes 7-8, little-endian, masked to unsigned: bytes 0x34,0x12 give 0x1234 = 4660, and
        // 0xFF,0xFF give 65535 instead of -1.
        this.eventId = bb.order(ByteOrder.LITTLE_ENDIAN).getShort(7) & 0x0000FFFF;
        // Bytes 9-12, little-endian and signed, so a top byte of 0x80 or more yields a negative
        // value that getElapsedTime reports as -1.
        this.elapsedTime = bb.order(ByteOrder.LITTLE_ENDIAN).getInt(9);
        this.batteryLevel = this.data[13];
    }

    /**
     * Expects two space-separated words, the second being hex major and minor joined by a dot; for
     * example "FW 1.0A" gives major 1 and minor 10. Each part must fit a signed byte, so "80"
     * throws and is caught.
     */
    public void setFirmwareVersion(String version) {
        boolean versionSet = false;
        // The raw text is stored before parsing and stays even if parsing fails.
        this.firmwareVersion = version;
        if (version != null && version.length() != 0) {
            String[] versionArr = version.split(" ");
            if (versionArr.length == 2) {
                String versionNumber = versionArr[1];
                if (versionNumber != null && versionNumber.length() > 0) {
                    versionArr = versionNumber.split("\\.");
                    if (versionArr.length == 2) {
                        try {
                            firmwareMajor = Byte.valueOf(versionArr[0], 16);
                            firmwareMinor = Byte.valueOf(versionArr[1], 16);
                            versionSet = true;
                        } catch (Exception ex) {
                            Logger.error(ex, "Error parsing firmware version bytes");
                        }
                    }
                }
            }
        } else {
            versionSet = true; // null or empty: reset without logging
            firmwareMinor = (byte) 0xEF;
            firmwareMajor = (byte) 0xBE;
        }

        // Any failed parse restores both default bytes, including one where major was set before
        // minor threw.
        if (!versionSet) {
            Logger.debug("Invalid firmware version: %s", version);
            firmwareMinor = (byte) 0xEF;
            firmwareMajor = (byte) 0xBE;
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMicGain(int gain) {
        this.micGain = gain;
    }

    public void setDeviceModel(String model) {
        this.deviceModel = model;
    }

    public void setSystemFirmwareVersion(SystemFirmwareVersion version) {
        this.systemFirmwareVersion = version;
    }

    public void setEventRecordStatus(byte[] status) {
        this.eventRecordStatus = status;
    }

    /** Unsigned getter for battery level [0,255].  sent as 1 byte */
    public int getBatteryLevel() {
        // For example, a stored byte of -56 (0xC8) returns 200.
        return batteryLevel & 0xFF;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /** elapsed time since reset as signed integer, or -1 if negative */
    public int getElapsedTime() {
        // Negative values from the signed packet field collapse to -1.
        return this.elapsedTime < 0 ? -1 : this.elapsedTime;
    }

    /**
     * Compares only packet-derived fields, the firmware bytes and mic gain. It ignores the raw
     * data, device id, model, firmware text, system firmware version and record status.
     */
    @Override public boolean equals(Object other) {
        if (!(other instanceof SensorUsage)) {
            return false;
        } else if (this.eventId == ((SensorUsage)other).eventId
                && this.eventType == ((SensorUsage)other).eventType
                && this.batteryLevel == ((SensorUsage)other).batteryLevel
                && this.elapsedTime == ((SensorUsage)other).elapsedTime
                && this.firmwareMajor == ((SensorUsage)other).firmwareMajor
                && this.firmwareMinor == ((SensorUsage)other).firmwareMinor
                && this.micGain == ((SensorUsage)other).micGain) {
            // The MAC is compared byte by byte over this object's MAC length.
            for (int i=0; i< this.macAddress.length; ++i ) {
                if (this.macAddress[i] != ((SensorUsage)other).macAddress[i]) return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        // Uses the same scalar fields as equals except the MAC, so equal objects always hash
        // equally.
        int result = eventId;
        result = 31 * result + eventType;
        result = 31 * result + batteryLevel;
        result = 31 * result + elapsedTime;
        result = 31 * result + firmwareMajor;
        result = 31 * result + firmwareMinor;
        result = 31 * result + micGain;
        return result;
    }

    public String getEventTypeName() {
        // Values 1 to 3 have names; anything else, including 0, gives "?".
        switch(this.eventType) {
            case 1:
                return "usage";
            case 2:
                return "hrtbt";
            case 3:
                return "reset";
            default:
                return "?";
        }
    }

    public int getEventId() {
        return eventId;
    }

    public byte[] getEventRecordStatus() {
        return eventRecordStatus;
    }

    /**
     * Numeric code for the event type. Distinguishes between usage and heart packets.
     */
    public int getEventType() {
        // The byte is sign-extended, so 0xFF returns -1.
        return eventType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads; changing one side without the
        // other corrupts every later field.
        dest.writeByteArray(this.data);
        dest.writeByte(eventType);
        dest.writeByteArray(macAddress);
        dest.writeInt(eventId);
        dest.writeInt(elapsedTime);
        dest.writeByte(batteryLevel);
        // May be null; a null array written to a Parcel comes back as null from createByteArray.
        dest.writeByteArray(eventRecordStatus);
        dest.writeString(deviceModel);
        // Written with flags 0 rather than the caller's flags.
        dest.writeParcelable(systemFirmwareVersion, 0);
        dest.writeString(firmwareVersion);
        dest.writeByte(firmwareMajor);
        dest.writeByte(firmwareMinor);
        dest.writeString(deviceId);
        dest.writeInt(micGain);
    }

    private SensorUsage(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them.
        this.data = in.createByteArray();
        this.eventType = in.readByte();
        this.macAddress = in.createByteArray();
        this.eventId = in.readInt();
        this.elapsedTime = in.readInt();
        this.batteryLevel = in.readByte();
        this.eventRecordStatus  = in.createByteArray();
        this.deviceModel = in.readString();
        this.systemFirmwareVersion = in.readParcelable(SystemFirmwareVersion.class.getClassLoader());
        this.firmwareVersion = in.readString();
        this.firmwareMajor = in.readByte();
        this.firmwareMinor = in.readByte();
        this.deviceId = in.readString();
        this.micGain = in.readInt();
    }

    public static final Creator<SensorUsage> CREATOR = new Creator<SensorUsage>() {
        @Override
        public SensorUsage createFromParcel(Parcel in) {
            return new SensorUsage(in);
        }

        @Override
        public SensorUsage[] newArray(int size) {
            return new SensorUsage[size];
        }
    };

    /**
     * Builds a 29-byte packet. It holds header 1 and length 29, two zero bytes, the event type,
     * six MAC bytes, the little-endian event id and zero padding. Then come the little-endian
     * elapsed time, battery, zeros, the constant 8, the minor and then major firmware byte, and
     * two zeros. A CRC16 over the first 27 bytes ends it.
     */
    public byte[] toPacket() {
        ByteBuffer bb = ByteBuffer.allocate(29);
        bb.put((byte) 1);   // Indicator
        bb.put((byte) 29);  // Length
        bb.put((byte) 0);
        bb.put((byte) 0);
        bb.put(this.eventType);
        // Only the first three stored MAC bytes are copied, followed by three fixed bytes; a null
        // MAC or one shorter than three bytes becomes six zeros with a warning.
        if (this.macAddress != null && this.macAddress.length > 2) {
            for(int i=0; i<3; ++i) {
                bb.put(this.macAddress[i]);
            }
            bb.put((byte) 0x5c);
            bb.put((byte) 0xfe);
            bb.put((byte) 0xf8);
        } else {
            bb.put(new byte[]{(byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0});
            Logger.warn("Invalid MAC address encountered");
        }
        // ByteBuffer is big-endian by default, so reversing writes little-endian: event id 4660
        // (0x1234) lands as 0x34, 0x12.
        bb.putShort(Short.reverseBytes((short) this.eventId));
        bb.put((byte) 0);
        bb.put((byte) 0);
        bb.putInt(Integer.reverseBytes(this.elapsedTime));
        bb.put(this.batteryLevel);
        bb.put((byte) 0);
        bb.put((byte) 0);
        bb.put((byte) 8);
        bb.put(this.firmwareMinor);
        bb.put(this.firmwareMajor);
        bb.put((byte) 0);
        bb.put((byte) 0);
        // A second buffer over the same array starts at position 0, so crc16 can read bytes 0-26
        // without moving bb, which stays at 27 for the checksum.
        ByteBuffer packet = ByteBuffer.wrap(bb.array());
        int crc = crc16(packet, 27)&0xFFFF;
        // The CRC is stored little-endian in the last two bytes.
        bb.putShort(Short.reverseBytes((short) crc));
        return bb.array();
    }

    public String getMacAddressString() {
        // Works on a copy so that the stored MAC keeps its packet order.
        byte[] b = Arrays.copyOf(this.macAddress, this.macAddress.length);
        reverseInPlace(b);
        // The text is upper-cased and spaces become colons; for example, stored bytes 66 55 44 33
        // 22 11 render starting with 11.
        return HexUtils.toHexString(b).trim().toUpperCase().replace(' ',':');
    }

    public int getMicGain() {
        return micGain;
    }

    public SystemFirmwareVersion getSystemFirmwareVersion() {
        return systemFirmwareVersion;
    }

    public boolean isHeartbeat() {
        return eventType == 2;
    }

    public boolean isValid() {
        // Short-circuits, so the MAC check and its log run only for a recognised event type.
        return hasValidEventType() && hasNonZeroMac();
    }

    @Override
    public String toString() {
        StringBuilder retval = new StringBuilder();
        // Event type and battery print as hex, while the firmware bytes print as signed decimal.
        retval.append(String.format("eventType: %02X\n", this.eventType));
        retval.append(String.format("MAC address: %s\n", HexUtils.toHexString(this.macAddress)));
        retval.append(String.format(Locale.US, "eventID: %d\n", this.eventId));
        retval.append(String.format(Locale.US, "elapsedTime: %d\n", this.elapsedTime));
        retval.append(String.format("batteryLevel: %02X\n", this.batteryLevel));
        retval.append(String.format("Firmware Version: %s\n", this.firmwareVersion));
        retval.append(String.format(Locale.US, "Firmware Version Major: %d\n", this.firmwareMajor));
        retval.append(String.format(Locale.US, "Firmware Version Minor: %d\n", this.firmwareMinor));
        retval.append(String.format(Locale.US, "Mic Gain: %d\n", this.micGain));

        // Optional fields appear only when set.
        if (null != this.deviceModel) {
            retval.append(String.format("Device Model: %s\n", this.deviceModel));
        }

        if (null != this.systemFirmwareVersion) {
            retval.append(String.format("System Firmware Version: %s\n", this.systemFirmwareVersion));
        }

        if (null != this.eventRecordStatus) {
            retval.append(String.format("Event Record Status: %s\n", HexUtils.toHexString(this.eventRecordStatus)));
        }

        return retval.toString();
    }

    /**
     * @return true when both eventType and eventId are 0
     */
    public boolean isEmpty() {
        // A zero event type with event id 0 counts as empty, whatever the MAC, time or battery.
        return (eventType == (byte) 0x00) && (eventId == (byte)0x0000);
    }
}
