/*
 * A MAC address value type that is comparable, parcelable and serializable, created only through a
 * format check or from a parcel.
 */
package com.welnemex.util.sensor

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The private constructor makes parseOrNull and createFromParcel the only ways to build one.
 */
class SensorMac private constructor(val value: String) : Comparable<SensorMac>, Parcelable, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SensorMac

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "SensorMac(value='$value')"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<SensorMac> {

        @JvmStatic
        fun parseOrNull(deviceAddress: String): SensorMac? {
            // Invalid input yields null rather than throwing, so callers must handle the null
            // case.
            return if (isValid(deviceAddress)) SensorMac(deviceAddress) else null
        }

        private fun isValid(address: String): Boolean {
            // It requires the fixed F8:FE:5C prefix followed by three uppercase hex pairs, so
            // F8:FE:5C:0A:1B:2C matches while lowercase letters or a missing pair fail; the regex
            // is rebuilt on every call.
            val pattern = "^F8:FE:5C:[A-F0-9][A-F0-9]:[A-F0-9][A-F0-9]:[A-F0-9][A-F0-9]$".toRegex()
            return pattern.matches(address)
        }

        override fun createFromParcel(parcel: Parcel): SensorMac {
            // The parcel path skips isValid and trusts the string that was written.
            return SensorMac(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SensorMac?> {
            return arrayOfNulls(size)
        }
    }

    override fun compareTo(other: SensorMac): Int {
        // Plain string order is used, so a value ending in :0A sorts before one ending in :1B
        // because '0' precedes '1'.
        return value.compareTo(other.value)
    }
}
