/*
 * Maps a sensor's model, its chime flags and its medication schedule to the chime and reminder
 * states shown for devices. It also maps a chime state to the toggle value for the sensor.
 */
package app.sensor.reminder

import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.android.ui.devices.sensor.RemindersState
import com.welnemex.data.user.model.enums.SensorModel
import java.util.concurrent.TimeUnit
import medication2.UserMedication2
import medication2.UserMedicationSensor2
import sensor.chime.ChimeToggleState
import sensor.chime.ChimeToggleState.ChimeOffState
import sensor.chime.ChimeToggleState.ChimeOnState

object ReminderChimesMapper {

    val oneDayMillis: Long = TimeUnit.HOURS.toMillis(24)

    val thirtyDaysMillis: Long = TimeUnit.DAYS.toMillis(30)

    /**
     * NONE has no toggle to send, so it maps to null.
     */
    fun toChimeSetting(reminderChimesState: ReminderChimesState): ChimeToggleState? = when (reminderChimesState) {
        ReminderChimesState.ON -> ChimeOnState
        ReminderChimesState.OFF -> ChimeOffState
        ReminderChimesState.NONE -> null
    }

    fun chimesStateFor(sensorModel: SensorModel,
                       isSensorChimeDisabled: Boolean,
                       isSensorChimeOff: Boolean,
                       asNeeded: Boolean) = when {
        // Example: a reminder-capable model with the chime not disabled, a scheduled medication
        // and the chime off gives OFF. Making the medication as-needed gives NONE, whatever the
        // off flag says.
        sensorModel.supportsReminders && !isSensorChimeDisabled && !asNeeded ->
            if (isSensorChimeOff) {
                ReminderChimesState.OFF
            } else {
                ReminderChimesState.ON
            }
        else -> ReminderChimesState.NONE
    }

    /**
     * A medication with empty garraTix counts as as-needed, so it resolves to NONE.
     */
    fun remindersStateForMedication(userMedication: UserMedication2, sensor: UserMedication2.Sensor2) =
        resolveRemindersState(sensor.sensorModel, sensor.isSensorChimeDisabled, userMedication.garraTix.isEmpty())

    fun remindersStateForSensor(sensor: UserMedicationSensor2): RemindersState =
        resolveRemindersState(sensor.sensorModel, sensor.isSensorChimeDisabled, sensor.medication.garraTix.isEmpty())

    private fun resolveRemindersState(sensorModel: SensorModel, isSensorChimeDisabled: Boolean, asNeeded: Boolean) =
        when {
            // Unlike chimesStateFor, a disabled chime still yields a state here, DISABLED, instead
            // of NONE.
            sensorModel.supportsReminders && !asNeeded -> {
                if (isSensorChimeDisabled) {
                    RemindersState.DISABLED
                } else {
                    RemindersState.ENABLED
                }
            }
            else -> RemindersState.NONE
        }
}
