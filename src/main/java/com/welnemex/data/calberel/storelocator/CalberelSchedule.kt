package com.welnemex.data.calberel.storelocator

import com.google.gson.annotations.SerializedName

/**
 * this class has information about the times the Calberel store's pharmacy is open
 */
class CalberelSchedule {
    //The days this schedule applies to
    @SerializedName("day")
    lateinit var scheduleDays: String
        /**
         * If any of the three lateinit fields is never set, equals, hashCode and toString throw.
         */
        private set

    //When the Calberel pharmacy opens on those days
    @SerializedName("open")
    lateinit var openingTime: String
        private set

    //When the Calberel pharmacy closes on those days
    @SerializedName("close")
    lateinit var closingTime: String
        private set

    /**
     * Days and times are plain strings compared as text, so "9:00" and "09:00" are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalberelSchedule) return false
        if (scheduleDays != other.scheduleDays) return false
        if (openingTime != other.openingTime) return false
        if (closingTime != other.closingTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = scheduleDays.hashCode()
        result = 31 * result + openingTime.hashCode()
        result = 31 * result + closingTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalberelSchedule(scheduleDays=$scheduleDays, openingTime=$openingTime, closingTime=$closingTime)"
    }
}
