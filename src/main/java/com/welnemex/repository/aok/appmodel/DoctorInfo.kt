/*
 * Holds a doctor's lifelong and practice numbers, name and practice address as nullable strings.
 * It can be passed between Android components through a Parcel and also supports Java
 * serialization.
 */
package com.welnemex.repository.aok.appmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DoctorInfo(
    val lanr: String?, // Lebenslange Arztnummer des Arztes
    val bsnr: String?, // Betriebsstättennummer
    val title: String?, // Titel des Arztes
    val givenName: String?, // Vorname des Arztes
    val familyName: String?, // Nachname des Arztes
    val postalCode: String?, //PLZ Betssättennummer
    val city: String?, //City Betssättennummer
    val street: String?, //Street Betssättennummer
) : Parcelable, Serializable {

    /**
     * Joins the two numbers with a colon. A null part becomes the text "null", so lanr "123" with
     * a null bsnr gives "123:null".
     */
    val qualifiedId: String get() = "$lanr:$bsnr"

    override fun describeContents(): Int = 0

    /**
     * Parcel stores values by position, not by name, so this write order must match the read order
     * in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(lanr)
        writeString(bsnr)
        writeString(title)
        writeString(givenName)
        writeString(familyName)
        writeString(postalCode)
        writeString(city)
        writeString(street)
    }

    companion object CREATOR : Parcelable.Creator<DoctorInfo> {
        override fun createFromParcel(parcel: Parcel): DoctorInfo = with(parcel) {
            DoctorInfo(
                lanr = readString(),
                bsnr = readString(),
                title = readString(),
                givenName = readString(),
                familyName = readString(),
                postalCode = readString(),
                city = readString(),
                street = readString()
            )
        }

        override fun newArray(i: Int): Array<DoctorInfo?> = arrayOfNulls(i)
    }
}
