/*
 * A parcelable sensor built from a validated MAC, with its id and display name derived from that
 * MAC.
 */
package com.welnemex.util.sensor

import android.os.Parcel
import android.os.Parcelable

class Sensor(val mac: SensorMac) : Parcelable {

    /**
     * Id and name are computed on construction rather than stored, so they are rebuilt each time a
     * sensor is created or unparceled.
     */
    val id = SensorId.fromMac(mac)
    val name = "Propeller ${id.value}"

    /**
     * Equality and the hash both use the MAC only, so the derived fields never decide identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Sensor

        if (mac != other.mac) return false

        return true
    }

    override fun hashCode(): Int {
        return mac.hashCode()
    }

    override fun toString(): String {
        return "Sensor(sensorMac=$mac, id=$id, name='$name')"
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the MAC is written; createFromParcel reads it back through SensorMac's creator and
        // derives the rest again.
        mac.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Sensor> {
        override fun createFromParcel(parcel: Parcel): Sensor {
            return Sensor(SensorMac.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Sensor?> {
            return arrayOfNulls(size)
        }
    }
}
