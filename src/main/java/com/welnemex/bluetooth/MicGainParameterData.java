/*
 * Immutable pair of a SensorMac and an integer mic gain that can pass through an Android Parcel.
 * writeToParcel writes the sensor first and then the gain. The private Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.welnemex.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnemex.util.sensor.SensorMac;

public class MicGainParameterData implements Parcelable {
    private final SensorMac sensor;
    private final int micGain;

    public SensorMac getSensor() {
        return sensor;
    }

    @Override public String toString() {
        return "MicGainParameterData: {mSensor=" + sensor + ", mMicGain=" + micGain + "}";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor, or the gain is read from the wrong
        // position in the parcel.
        dest.writeParcelable(sensor, flags);
        dest.writeInt(micGain);
    }

    public MicGainParameterData(SensorMac sensor, int micGain) {
        this.sensor = sensor;
        this.micGain = micGain;
    }

    private MicGainParameterData(Parcel in) {
        this.sensor = in.readParcelable(SensorMac.class.getClassLoader());
        this.micGain = in.readInt();
    }

    public static final Creator<MicGainParameterData> CREATOR = new Creator<MicGainParameterData>() {
        public MicGainParameterData createFromParcel(Parcel source) {
            return new MicGainParameterData(source);
        }

        public MicGainParameterData[] newArray(int size) {
            return new MicGainParameterData[size];
        }
    };
}
