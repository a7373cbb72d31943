/*
 * Serializable event pairing an offset timestamp with a count of unit doses.
 */
package com.welnemex.data.card.data

import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class DailyScheduleV2DataEvent(
    @SerializedName(value = "date")
    val date: OffsetDateTime,

    @SerializedName(value = "unitDoses")
    val unitDoses: Int
) : Serializable
