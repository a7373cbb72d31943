/*
 * Loads the SensorModel of one sensor on a patient's medication so the activity can pick and fill
 * its navigation start screen. The lookup runs once, in init, and the result reaches observers
 * through model.
 */
package com.welnemex.android.ui.devices.sensor.basics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

class SensorBasicsFlowViewModel constructor(
  private val patientId: UserId,
  private val medicationId: MedicationId,
  sensorMac: SensorMac?,
  dispatchers: CoroutineDispatchers,
  private val planRepository: PlanRepository
) : ViewModel() {
  private val mutableModel = MutableLiveData<SensorModel>()

  /**
   * A LiveData object that holds the [SensorModel] of the sensor being shown.
   */
  val model: LiveData<SensorModel> = mutableModel

  /**
   * Runs on the io dispatcher, so the result is delivered with postValue. With no sensorMac the
   * first sensor is taken, otherwise the first whose mac matches. A missing medication or no
   * matching sensor yields SensorModel.UNKNOWN.
   */
  init {
    viewModelScope.launch(CoroutineName("SensorBasicsFlowViewModel.init") + dispatchers.io) {
      mutableModel.postValue(planRepository.getUserMedication(patientId, medicationId)
        ?.let { userMedication ->
          val userSensor = userMedication.sensors.firstOrNull { sensor ->
            sensorMac == null || sensor.mac == sensorMac
          }

          userSensor?.sensorModel
        } ?: SensorModel.UNKNOWN)
    }
  }

  enum class StartDestination {
    SENSOR_BASICS,
    SILENT_MODE
  }

}
