package com.welnemex.data.calberel.storelocator.responses

import com.google.gson.annotations.SerializedName
import com.welnemex.data.calberel.storelocator.CalberelPharmacyInfo
import com.welnemex.data.calberel.storelocator.CalberelStoreInfo

/**
 * The opening times of one store: for the pharmacy and for the whole store. Either may be
 * missing.
 */
data class CalberelStoreDetailsResponse(
    @SerializedName("pharmacyInfo")
    val pharmacyInfo: CalberelPharmacyInfo? = null,
    @SerializedName("storeInfo")
    val storeInfo: CalberelStoreInfo? = null
)
