/*
 * Rebuilds the reminder store from users' plans. update(users) clears every stored reminder, then
 * walks each user's medications and their sensors, writing reminder times under each sensor's mac.
 * Control users are skipped. A sensor gets reminders only when it is not datalink, not
 * force-silent, and its medication is ACTIVE.
 */
package com.welnemex.data.plan

import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.enums.MedicationFilter
import logging.Logger
import org.threeten.bp.LocalTime
import app.reminders.ReminderStore

internal class SensorReminderUpdater(
    private val reminderDatabase: ReminderStore
) {
    fun setReminders(
        medicationSensor: UserMedicationSensor,
        reminderTimes: List<LocalTime>,
        treatmentStatus: MedicationStatus
    ) {
        // Once update(users) has run deleteAll, a sensor that fails this check is left with no
        // reminders.
        if (!medicationSensor.datalink && !medicationSensor.isForceSilent && treatmentStatus === MedicationStatus.ACTIVE) {
            reminderDatabase.replaceReminders(medicationSensor.mac, reminderTimes)
        }
    }

    fun update(users: List<User>) {
        try {
            // Clearing first means sensors dropped since the last run keep no stale reminders. An
            // exception midway through the loop is only logged, which can leave the store partly
            // filled.
            reminderDatabase.deleteAll()
            for (user in users) {
                update(user)
            }
        } catch (e: Exception) {
            Logger.e(e, "Error updating reminder time database")
        }
    }

    fun update(user: User) {
        if (!user.isControl) {
            val plan = user.plan
            for (medication in plan.getMedications(MedicationFilter.ALL)) {
                for (sensor in medication.sensors) {
                    setReminders(sensor, medication.garraTix, medication.status)
                }
            }
        }
    }
}
