/*
 * Keeps a SharedPreferences record of shown missed dose notifications so they can be cleared once
 * a dose is taken or goes stale. store writes each entry under its notification id as JSON plus an
 * epoch millis value. remove deletes the entry and cancels the matching system notification.
 * Updated events, and sensor usage mapped through PlanRepository to a user and medication, both
 * feed removeDosesBefore, which cancels cached doses for that patient and medication scheduled
 * before a time. removeBefore prunes entries by their stored millis.
 */
package com.welnemex.android.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.extensions.toEpochMillisFromSeconds
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notifications.MissedDoseCache
import org.threeten.bp.Instant
import com.google.gson.annotations.SerializedName
import timber.log.Timber

/**
 * The constructor starts collecting event updates right away, so the collection lasts as long as
 * the supplied coroutineScope.
 */
class MissedDoseNotificationCache internal constructor(application: Application,
                                  coroutineScope: CoroutineScope,
                                  private val notificationManager: NotificationManager,
                                  private val planRepository: PlanRepository,
                                  private val eventRepository: EventRepository,
                                  private val jsonHelper: JsonHelper)
    : MissedDoseCache {

    companion object {
        /**
         * Splits each stored value into its JSON part and its millis part; a message containing
         * this text splits into more than two parts and makes the entry unreadable.
         */
        private const val MISSED_DOSE_CACHE_DELIMITER = "____DELIMITER____"
    }

    /**
     * Keys written here are notification ids as text and values are delimited strings; the readers
     * cast every value to String and, in removeDosesBefore, every key to Int.
     */
    private val sharedPreferences: SharedPreferences = application.getSharedPreferences("com.welnemex.mobile.data.NOTIFICATION_CACHE", Context.MODE_PRIVATE)

    init {
        coroutineScope.launch {
            // Event dates are in seconds and become millis before comparing; events without a
            // medication clear nothing.
            eventRepository.getUpdatedEventsFlow().collect {
                val userId = it.userId
                val medicationId = it.medication?.medicationId
                val eventTime = it.date.toEpochMillisFromSeconds()
                if (medicationId != null) {
                    removeDosesBefore(userId, medicationId, eventTime)
                }
            }
        }
    }

    override fun removeBefore(epochMillis: Long) {
        sharedPreferences.all.forEach { entry ->
            val key = entry.key
            val data = entry.value as String
            val cacheDataEpochMillis = parseEpochMillis(data)
            // Unreadable entries go along with old ones, but only the preference is deleted; the
            // notification is not cancelled. Example: stored 1000, cutoff 2000 removes it.
            if (cacheDataEpochMillis == -1L || cacheDataEpochMillis < epochMillis) {
                editor().remove(key).apply()
            }
        }
    }

    private fun parseEpochMillis(data: String?): Long {
        data?.split(MISSED_DOSE_CACHE_DELIMITER)?.run {
            if (size == 2) {
                return this[1].toLong()
            }
        }
        return -1
    }

    /**
     * A malformed value is logged and yields null, so that entry is skipped rather than removed.
     */
    private fun parseInstant(doseTimeString: String): Instant? {
        return try {
            Instant.parse(doseTimeString)
        } catch (e: Exception) {
            Timber.e(e, "Error parsing missed dose info timestamp: %s", doseTimeString)
            null
        }
    }

    override fun store(notificationId: Int, missedDoseInfo: MissedDoseInfo, epochMillis: Long) {
        // Each entry is stored as the cache data JSON and the epoch millis, joined by the delimiter
        val cacheString = listOf(jsonHelper.toJson(MissedDoseCacheData.from(missedDoseInfo)), epochMillis.toString()).joinToString(MISSED_DOSE_CACHE_DELIMITER)
        // Keyed by the notificationId argument, not the id inside missedDoseInfo; storing the same
        // id again replaces the earlier entry.
        editor().putString(notificationId.toString(), cacheString).apply()
    }

    override fun storeSensorUsage(epochMillis: Long, sensorUsage: SensorUsage?) {
        val sensorUsageEpochMillis = epochMillis
        if (sensorUsageEpochMillis != -1L && sensorUsage != null) {
            // Only usage events of type 1 with a readable MAC address clear doses.
            if (sensorUsage.eventType == 1) {
                val sensorMac = SensorMac.parseOrNull(sensorUsage.macAddressString)
                if (sensorMac != null) {
                    removeDosesForSensor(sensorMac, sensorUsageEpochMillis)
                }
            }
        }
    }

    /**
     * Example: a cached dose at 1,500 ms with matching patient and medication is cancelled when
     * time is 2,000 ms; a dose at exactly 2,000 ms stays, since the test is strictly less.
     */
    fun removeDosesBefore(
        userId: UserId,
        medicationId: MedicationId,
        time: Long
    ) {
        sharedPreferences.all.forEach { entry ->
            val key = entry.key
            val data = entry.value as String
            val cachedDetails = parseCacheData(data)
            if (cachedDetails != null) {
                val instant = parseInstant(cachedDetails.doseTimeString)
                if (instant != null) {
                    val missedInstant = instant.toEpochMilli()
                    // dataUserId holds the patient id, not the authenticated user, per from().
                    if (userId.value == cachedDetails.dataUserId
                        && medicationId.value == cachedDetails.medicationId
                        && missedInstant < time
                    ) {
                        // Keys go back to Int because remove both deletes the entry and cancels
                        // the notification with that id.
                        remove(key.toInt())
                    }
                }
            }
        }
    }

    fun removeDosesForSensor(sensorMac: SensorMac, time: Long) {
        planRepository.getUserAndMedicationForSensor(sensorMac)?.let {
            removeDosesBefore(it.first, it.second, time)
        }
    }

    override fun remove(notificationId: Int) {
        editor().remove(notificationId.toString()).apply()
        // Cancels by the same id the entry was keyed by, so store must receive the id of the shown
        // notification.
        notificationManager.cancel(notificationId)
    }

    private fun parseCacheData(data: String?): MissedDoseCacheData? {
        // Returns null unless the value has exactly one delimiter.
        data?.split(MISSED_DOSE_CACHE_DELIMITER)?.run {
            if (size == 2) {
                return jsonHelper.fromJson(this[0], MissedDoseCacheData::class.java)
            }
        }
        return null
    }

    private fun editor() = sharedPreferences.edit()

    /**
     * Stored form of a missed dose with ids as plain strings: userId holds the authenticated user
     * and dataUserId the patient.
     */
    internal data class MissedDoseCacheData(
        @SerializedName("notificationId")
        val notificationId: Int,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("dataUserId")
        val dataUserId: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("doseTimeString")
        val doseTimeString: String,
        @SerializedName("medicationId")
        val medicationId: String
    ) {

        companion object {
            fun from(missedDoseInfo: MissedDoseInfo): MissedDoseCacheData {
                with(missedDoseInfo) {
                    return MissedDoseCacheData(
                        notificationId,
                        authenticatedUserId.value,
                        patientId.value,
                        message,
                        doseTimeString,
                        medicationId.value
                    )
                }
            }
        }
    }
}
