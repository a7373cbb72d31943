package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Atmospheric pressure as the backend sends it; shown as the raw number.
 */
data class Pressure(
    @SerializedName("value") val value: Double
) : Serializable
