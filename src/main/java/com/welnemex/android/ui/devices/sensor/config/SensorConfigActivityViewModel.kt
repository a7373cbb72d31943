/*
 * Looks up, once and on the IO dispatcher, the patient's medication and the sensor on it whose MAC
 * matches. On success it copies the fields the fragments need and schedules card dismissal when a
 * card id was given. It then publishes one of three outcomes through sensorState. The lateinit
 * fields are assigned only on success, so they must be read only after SENSOR_FOUND, or they throw
 * UninitializedPropertyAccessException.
 */
package com.welnemex.android.ui.devices.sensor.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnemex.android.ui.devices.sensor.RemindersState
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import org.threeten.bp.LocalTime
import app.sensor.reminder.ReminderChimesMapper

class SensorConfigActivityViewModel(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac,
    private val cardId: CardId?,
    dispatchers: CoroutineDispatchers,
    private val planRepository: PlanRepository,
    private val dismissCardScheduler: DismissCardWorker.Launcher
) : ViewModel() {

    /**
     * Set with postValue because the lookup runs off the main thread.
     */
    private val mutableSensorState = MutableLiveData<SensorState>()
    val sensorState: LiveData<SensorState> = mutableSensorState

    lateinit var medicationName: String
        private set
    lateinit var garraTix: List<LocalTime>
        private set
    lateinit var sensorModel: SensorModel
        private set
    /**
     * Stays false if the lookup fails.
     */
    var isRemindersEnabled: Boolean = false
        private set

    enum class SensorState { MEDICATION_NOT_FOUND, SENSOR_NOT_FOUND, SENSOR_FOUND }

    init {
        viewModelScope.launch(CoroutineName("SensorConfigActivityViewModel.init") + dispatchers.io) {
            val medication = planRepository.getUserMedication(patientId, medicationId)
            if (medication != null) {
                // If several sensors share the MAC, the first in the list wins.
                val sensor = medication.sensors.find { it.mac == sensorMac }
                if (sensor != null) {
                    medicationName = medication.name
                    garraTix = medication.garraTix
                    sensorModel = sensor.sensorModel
                    // Any reminders state other than ENABLED gives false.
                    isRemindersEnabled =
                        ReminderChimesMapper.remindersStateForMedication(medication, sensor) == RemindersState.ENABLED
                    if (cardId != null) {
                        dismissCardScheduler.enqueue(patientId, cardId)
                    }
                    // Posted after every field is assigned, so observers reacting to SENSOR_FOUND
                    // see the fields filled.
                    mutableSensorState.postValue(SensorState.SENSOR_FOUND)
                } else {
                    // The error is logged, not thrown; the posted state lets the activity show a
                    // toast and close.
                    Logger2.error(
                        IllegalStateException(
                            "Sensor not found: patientId=${patientId.value}, ${medicationId.value}, ${sensorMac.value}"
                        )
                    )
                    mutableSensorState.postValue(SensorState.SENSOR_NOT_FOUND)
                }
            } else {
                Logger2.error(
                    IllegalStateException(
                        "Medication not found: patientId=${patientId.value}, ${medicationId.value}, ${sensorMac.value}"
                    )
                )
                mutableSensorState.postValue(SensorState.MEDICATION_NOT_FOUND)
            }
        }
    }
}
