/*
 * Serializable Gson model of a quote. The required id and sponsor are lateinit and throw if read
 * before being set; medicationId and the sensor item are optional.
 */
package com.welnemex.data.quotes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Quote : Serializable {
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("medicationId")
    var medicationId: String? = null

    @SerializedName("itemModelSensor")
    var itemModelSensor: ItemModelSensor? = null

    @SerializedName("sponsor")
    lateinit var sponsor: QuoteSponsor
}
