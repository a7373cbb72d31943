package com.welnemex.data.calberel.storelocator

import com.google.gson.annotations.SerializedName

/**
 * this class holds information about the times the Calberel store's pharmacy is open
 */
class CalberelPharmacyInfo {
    //Whether the pharmacy is available
    @SerializedName("avail")
    var isAvailable: Boolean = false
        private set

    //A list of CalberelSchedule objects with the hours of the pharmacy
    @SerializedName("hours")
    lateinit var schedule: List<CalberelSchedule>
        /**
         * Reading schedule before it is set throws UninitializedPropertyAccessException, and
         * equals, hashCode and toString all read it.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalberelPharmacyInfo) return false
        if (isAvailable != other.isAvailable) return false
        if (schedule != other.schedule) return false
        return true
    }

    /**
     * true counts as 1, so an available pharmacy with an empty schedule hashes to 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = if (isAvailable) 1 else 0
        result = 31 * result + schedule.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalberelPharmacyInfo(isAvailable=$isAvailable, schedule=$schedule)"
    }
}
