/*
 * Parses a dotted firmware version string into its parts and lets the object travel between
 * components as a Parcelable or through Java serialization. Only the raw string goes into a
 * parcel, and CREATOR rebuilds the object through the constructor, so the same parsing and checks
 * run again on the receiving side.
 */
package com.welnemex.bluetooth.usage

import java.io.Serializable

/**
 * Class that represents Propeller Sensor the System FW Version.
 * @param rawValue The System FW version string as represented in the sensor characteristic
 */
class SystemFirmwareVersion
internal constructor(private val rawValue: String) :
    android.os.Parcelable,
    Serializable {

    val armVersion: String
    private val minor: String
    val parameterVersion: String
    private val build: String?

    init {
        val tokens = rawValue.split(".")
        if (tokens.size < 3) {
            throw IllegalArgumentException("rawValue $rawValue does not have enough tokens")
        }
        armVersion = tokens[0]
        minor = tokens[1]
        parameterVersion = tokens[2]
        build = tokens.getOrNull(3)
    }

    override fun toString() = rawValue

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(rawValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<SystemFirmwareVersion> =
            object : android.os.Parcelable.Creator<SystemFirmwareVersion> {
                override fun createFromParcel(parcel: android.os.Parcel): SystemFirmwareVersion {
                    return SystemFirmwareVersion(parcel.readString()!!)
                }

                override fun newArray(size: Int): kotlin.Array<com.welnemex.bluetooth.usage.SystemFirmwareVersion?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
