package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Relative humidity in percent, as the backend sends it, rounded to a whole number.
 */
data class Humidity(
    @SerializedName("value") val value: Int
) : Serializable
