/*
 * Holds one scheduled dose slot read through Gson's serialized names: how many unit doses are due
 * at a given hour and minute, whether usage is unknown, and the events recorded against it.
 * Equality, hashing and the text form all use the same five fields.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DailyScheduleV2DataUsage(
    @SerializedName("scheduledUnitDoses") val scheduledUnitDoses: Int,
    @SerializedName("scheduledHour") val scheduledHour: Int,
    @SerializedName("scheduledMinute") val scheduledMinute: Int,
    @SerializedName("usageUnknown") val usageUnknown: Boolean,
    @SerializedName("events") val events: List<DailyScheduleV2DataEvent>
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyScheduleV2DataUsage) return false

        if (scheduledUnitDoses != other.scheduledUnitDoses) return false
        if (scheduledHour != other.scheduledHour) return false
        if (scheduledMinute != other.scheduledMinute) return false
        if (usageUnknown != other.usageUnknown) return false
        // List equality is element by element in order, so the same events in another order make
        // the two instances unequal.
        if (events != other.events) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31, counting usageUnknown as 1 or 0; with zero counts,
     * false and an empty events list (whose hash is 1) the result is 1.
     */
    override fun hashCode(): Int =
        (((((scheduledUnitDoses.hashCode() * 31) +
                scheduledHour.hashCode()) * 31 +
                scheduledMinute.hashCode()) * 31 +
                (if (usageUnknown) 1 else 0)) * 31
                + events.hashCode())

    override fun toString(): String {
        return "DailyScheduleV2DataUsage(" +
                "scheduledUnitDoses=$scheduledUnitDoses, " +
                "scheduledHour=$scheduledHour, " +
                "scheduledMinute=$scheduledMinute, " +
                "usageUnknown=$usageUnknown, " +
                "events=$events)"
    }

}
