/*
 * A parcelable value type for a sensor id string, created from a SensorMac or read back from a
 * parcel.
 */
package com.welnemex.util.sensor

import android.os.Parcel
import android.os.Parcelable

/**
 * The private constructor limits creation to fromMac and the parcel creator.
 */
class SensorId private constructor(val value: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SensorId

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // The bare value is returned, so Sensor's toString shows the id without a wrapper.
        return value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<SensorId> {
        override fun createFromParcel(parcel: Parcel): SensorId {
            // The non-null assertion throws when the parcel holds a null string at this position.
            return SensorId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SensorId?> {
            return arrayOfNulls(size)
        }

        fun fromMac(sensorMac: SensorMac): SensorId {
            // The id string comes from SensorIdUtils.sensorIdFromMac, applied to the MAC's raw
            // value.
            return SensorId(SensorIdUtils.sensorIdFromMac(sensorMac.value))
        }
    }
}
