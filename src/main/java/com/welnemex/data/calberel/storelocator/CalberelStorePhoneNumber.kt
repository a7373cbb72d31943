package com.welnemex.data.calberel.storelocator

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The phone number of a Calberel store. Serializable, as it is written along with CalberelStore.
 */
data class CalberelStorePhoneNumber(
    // the area code, e.g. "847"
    @SerializedName("areaCode")
    val areaCode: String? = null,
    // the rest of the number, e.g. "555-0100"
    @SerializedName("number")
    val number: String? = null
) : Serializable
