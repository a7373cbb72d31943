package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wind direction in degrees as the backend sends it.
 */
data class WindDirection(
    @SerializedName("value") val value: Double
) : Serializable
