/*
 * Holds the choices made across the sensor setup screens and keeps them through a
 * saved-instance-state round trip. Screens write the nullable fields directly, and the flows read
 * those fields only when they are collected. saveInstanceState writes each non-null object and
 * both switches under fixed keys. restoreSavedInstanceState reads them back under the same keys,
 * and keeps the current value for any object key that is missing.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.os.Bundle
import com.welnemex.datautil.UserId
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.repository.group.appmodel.GroupSensor
import com.welnemex.util.sensor.Sensor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalTime

class TelnoLinSharedData(val authenticatedUserId: UserId) {

    var selectedSensor: GroupSensor? = null
    var syncedSensor: Sensor? = null
    var medication: GroupMedication? = null
    var doseTime: LocalTime? = null

    /**
     * Each flow reads its field when it is collected, not when it is built. So it emits the value
     * at that moment once and completes, and a null field gives a flow that completes without
     * emitting.
     */
    val selectedFenraLix: Flow<GroupSensor> = flow { selectedSensor?.let { emit(it) } }
    val syncedFenraLix: Flow<Sensor> = flow { syncedSensor?.let { emit(it) } }
    val medicationFlow: Flow<GroupMedication> = flow { medication?.let { emit(it) } }
    /**
     * Both switches start on. As StateFlows, they hand collectors the latest value and any later
     * change, unlike the one-shot flows above.
     */
    val mutablePhoneNotificationsState = MutableStateFlow(true)
    val mutableReminderSoundsState = MutableStateFlow(true)

    /**
     * An object key absent from the bundle leaves its field unchanged. getBoolean returns false
     * for an absent key, so a bundle without the switch keys turns both switches off.
     */
    fun restoreSavedInstanceState(savedInstanceState: Bundle) {
        selectedSensor =
            savedInstanceState.getSerializable(INSTANCE_STATE_KEY_SELECTED_SENSOR) as GroupSensor?
                ?: selectedSensor
        syncedSensor =
            savedInstanceState.getParcelable(INSTANCE_STATE_KEY_SYNCED_SENSOR) ?: syncedSensor
        medication =
            savedInstanceState.getSerializable(INSTANCE_STATE_KEY_MEDICATION) as GroupMedication?
                ?: medication
        doseTime =
            savedInstanceState.getSerializable(INSTANCE_STATE_KEY_DOSE_TIME) as LocalTime? ?: doseTime
        mutablePhoneNotificationsState.value =
            savedInstanceState.getBoolean(INSTANCE_STATE_KEY_PHONE_NOTIFICATIONS)
        mutableReminderSoundsState.value =
            savedInstanceState.getBoolean(INSTANCE_STATE_KEY_REMINDER_SOUNDS)
    }

    /**
     * Null fields are skipped rather than stored, so a later restore leaves those fields as they
     * are at that time.
     */
    fun saveInstanceState(outState: Bundle) {
        selectedSensor?.let { outState.putSerializable(INSTANCE_STATE_KEY_SELECTED_SENSOR, it) }
        syncedSensor?.let { outState.putParcelable(INSTANCE_STATE_KEY_SYNCED_SENSOR, it) }
        medication?.let { outState.putSerializable(INSTANCE_STATE_KEY_MEDICATION, it) }
        doseTime?.let { outState.putSerializable(INSTANCE_STATE_KEY_DOSE_TIME, it) }
        outState.putBoolean(INSTANCE_STATE_KEY_PHONE_NOTIFICATIONS, mutablePhoneNotificationsState.value)
        outState.putBoolean(INSTANCE_STATE_KEY_REMINDER_SOUNDS, mutableReminderSoundsState.value)
    }

    companion object {
        private const val INSTANCE_STATE_KEY_SELECTED_SENSOR = "selectedSensor"
        private const val INSTANCE_STATE_KEY_MEDICATION = "medication"
        private const val INSTANCE_STATE_KEY_SYNCED_SENSOR = "syncedSensor"
        private const val INSTANCE_STATE_KEY_DOSE_TIME = "doseTime"
        private const val INSTANCE_STATE_KEY_PHONE_NOTIFICATIONS = "phoneNotifications"
        private const val INSTANCE_STATE_KEY_REMINDER_SOUNDS = "reminderSounds"
    }
}
