/*
 * Serializable store record whose coordinates, distance and times are all kept as strings.
 */
package com.welnemex.repository.calberel.appmodel

import java.io.Serializable

data class CalberelStore(
    val storeNumber: String,
    val latitude: String,
    val longitude: String,
    val storeAddress: String?,
    val storeCity: String?,
    val storeState: String?,
    val storeZipAddress: String?,
    val storeDistance: String,
    val storePhoneNumber: String?,
    val pharmacyOpenTime: String?,
    val pharmacyCloseTime: String?,
    val storeOpenTime: String?,
    val storeCloseTime: String?
) : Serializable {
    /**
     * True only when both pharmacy times are non-null and neither equals "00AM" in any letter
     * case, so an open time of "00am" makes it false.
     */
    val hasPharmacyHours
        get() = pharmacyOpenTime?.equals("00AM", true)?.not() == true &&
            pharmacyCloseTime?.equals("00AM", true)?.not() == true
}
