package com.welnemex.data.calberel.storelocator

import com.google.gson.annotations.SerializedName

/**
 * this class holds information about the times the whole Calberel store is open
 * (CalberelPharmacyInfo holds the pharmacy's times)
 */
class CalberelStoreInfo {
    //Whether the store is available
    @SerializedName("avail")
    var isAvailable: Boolean = false
        private set

    //A list of CalberelSchedule objects with the hours of the store
    @SerializedName("hours")
    var schedule: List<CalberelSchedule> = emptyList()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalberelStoreInfo) return false
        if (isAvailable != other.isAvailable) return false
        if (schedule != other.schedule) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (isAvailable) 1 else 0
        result = 31 * result + schedule.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalberelStoreInfo(isAvailable=$isAvailable, schedule=$schedule)"
    }
}
