/*
 * Immutable pair of a SensorMac and a silent flag that can pass through an Android Parcel.
 * writeToParcel writes the sensor first, then the flag as one byte. The private Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.welnemex.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnemex.util.sensor.SensorMac;

public class SilentSensorParameterData implements  Parcelable {
    private final SensorMac sensor;
    private final boolean silent;

    @Override public String toString() {
        return "SilentSensorParameterData: {mSensor=" + sensor + ", mIsSilent=" + silent + "}";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sensor, flags);
        // The flag is written as 1 or 0; on reading, any non-zero byte means silent.
        dest.writeByte((byte) (this.silent ? 1 : 0));
    }

    public SilentSensorParameterData(SensorMac sensor, boolean silent) {
        this.sensor = sensor;
        this.silent = silent;
    }

    private SilentSensorParameterData(Parcel in) {
        this.sensor = in.readParcelable(SensorMac.class.getClassLoader());
        this.silent = in.readByte() != 0;
    }

    public static final Creator<SilentSensorParameterData> CREATOR = new Creator<SilentSensorParameterData>() {
        public SilentSensorParameterData createFromParcel(Parcel source) {
            return new SilentSensorParameterData(source);
        }

        public SilentSensorParameterData[] newArray(int size) {
            return new SilentSensorParameterData[size];
        }
    };
}
