/*
 * Holds one session's measured values and their units, and makes them Parcelable by hand.
 * writeToParcel writes each field in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.welnemex.repository.zalsaren.appmodel

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime

data class ZalsarenSessionResult(
        val date: OffsetDateTime,
        val fvcValue: Double,
        val fvcUnit: FvcUnit,
        val fev1Value: Double,
        val fev1Unit: Fev1Unit,
        val fev1OverFvc: Double,
        val qualityMessageCode: Int,
        val pef_cLs: Double,
        val fev6_cL: Double,
        val fef2575_cLs: Double
) : Parcelable {

    /**
     * Reads must match writeToParcel's order and types exactly, since a swapped pair would misread
     * the bytes. date and both units come back through readSerializable, which works because
     * OffsetDateTime and enums are Serializable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as OffsetDateTime,
            parcel.readDouble(),
            parcel.readSerializable() as FvcUnit,
            parcel.readDouble(),
            parcel.readSerializable() as Fev1Unit,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeDouble(fvcValue)
        parcel.writeSerializable(fvcUnit)
        parcel.writeDouble(fev1Value)
        parcel.writeSerializable(fev1Unit)
        parcel.writeDouble(fev1OverFvc)
        parcel.writeInt(qualityMessageCode)
        parcel.writeDouble(pef_cLs)
        parcel.writeDouble(fev6_cL)
        parcel.writeDouble(fef2575_cLs)
    }

    /**
     * Zero, because no written field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZalsarenSessionResult> {
        override fun createFromParcel(parcel: Parcel): ZalsarenSessionResult {
            return ZalsarenSessionResult(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for Parcel's typed array reads.
         */
        override fun newArray(size: Int): Array<ZalsarenSessionResult?> {
            return arrayOfNulls(size)
        }
    }

}
