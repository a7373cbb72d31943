/*
 * Holds a sensor's last known location in mutable nullable fields that Gson fills by their
 * SerializedName keys, so a key missing from the JSON leaves its field null.
 */
package com.welnemex.data.user.model

import org.threeten.bp.OffsetDateTime
import com.google.gson.annotations.SerializedName

class SensorLastLocationData {
    @SerializedName("date")
    var date: OffsetDateTime? = null

    @SerializedName("formattedAddress")
    var formattedAddress: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("locationPrecision")
    var locationPrecision: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null
}
