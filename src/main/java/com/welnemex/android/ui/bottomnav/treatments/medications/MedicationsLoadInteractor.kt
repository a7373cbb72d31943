/*
 * Turns a patient's medications into MedicationData for display, taken either from a repository
 * stream or from a bundled sample set. One mutable source value is shared by every call on an
 * instance. getMedications resets it from the screenshot preference when a collector starts, and
 * refreshMedications sets it again before refreshing. Both paths pass each UserMedication2 through
 * toMedicationUi, so sample and live entries come out in the same shape.
 */
package com.welnemex.android.ui.bottomnav.treatments.medications

import com.welnemex.android.data.sample.SampleDataProvider
import com.welnemex.android.util.AppPreferenceStorage
import app.data.result.Resource
import app.sensor.reminder.ReminderChimesMapper
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.UserId
import medication.MedicationData
import medication.MedicationFormatter
import medication.MedicationSchedule
import medication2.UserMedication2
import com.welnemex.repository.DataRepository
import com.welnemex.repository.plan.PlanRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Loads medications for the Treatment tab, sourcing data either from the built-in sample dataset
 * (screenshot mode) or from [PlanRepository]. When collection starts, the data source is chosen
 * from the screenshot-data preference, and `flatMapLatest` switches to the matching stream.
 */
class MedicationsLoadInteractor(
    private val preferenceUtils: AppPreferenceStorage,
    private val dataRepository: DataRepository,
    private val planRepository: PlanRepository,
    private val sampleDataProvider: SampleDataProvider
) {

    /** Selects which of the two independent data streams [getMedications] collects from. */
    private enum class MedicationDataSource {
        API,
        SAMPLE_DATA
    }

    /**
     * Shared by all collectors of this instance; the initial API value is overwritten in onStart
     * before the first collection reads it.
     */
    private val dataSource = MutableStateFlow(MedicationDataSource.API)

    fun getMedications(patientId: UserId): Flow<List<MedicationData>> =
        dataSource
            .flatMapLatest { source ->
                when (source) {
                    MedicationDataSource.API ->
                        planRepository.getUserMedicationsFlow(patientId, MedicationFilter.ALL).map { medications ->
                            medications.map { toMedicationUi(it) }
                        }

                    // Emits the sample list once; it is rebuilt only when the source changes from
                    // API back to SAMPLE_DATA.
                    MedicationDataSource.SAMPLE_DATA -> flowOf(loadSampleMedications())
                }
            }
            .onStart {
                // onStart runs before the upstream StateFlow is subscribed, so the first source
                // each collector sees follows the preference at the moment collection starts.
                dataSource.value = if (preferenceUtils.isUseScreenshotData) {
                    MedicationDataSource.SAMPLE_DATA
                } else {
                    MedicationDataSource.API
                }
            }

    /** One-shot refresh of medications. For sample data only the source is switched and success is returned. */
    suspend fun refreshMedications(): Resource<Unit, Unit> {
        if (preferenceUtils.isUseScreenshotData) {
            dataSource.value = MedicationDataSource.SAMPLE_DATA
            return Resource.Success(Unit)
        }
        // StateFlow ignores an equal value, so when the source is already API the running stream
        // is not restarted and the returned Resource comes only from forceRefreshUserData.
        dataSource.value = MedicationDataSource.API
        return dataRepository.forceRefreshUserData()
    }

    private suspend fun loadSampleMedications(): List<MedicationData> {
        return sampleDataProvider.getSampleData().sampleMedicationList
            .map { sampleMedicationData -> toMedicationUi(sampleMedicationData.userMedication) }
    }

    private fun toMedicationUi(userMedication: UserMedication2): MedicationData {
        // The schedule is computed once and used both for each sensor's chime state and for the
        // returned MedicationData.
        val schedule = MedicationFormatter.scheduleOf(userMedication)
        val sensors = userMedication.sensors.map { sensor ->
            val chimesState = ReminderChimesMapper.chimesStateFor(
                sensor.sensorModel,
                sensor.isSensorChimeDisabled,
                sensor.isSensorChimeOff,
                schedule == MedicationSchedule.AsNeeded
            )
            MedicationData.SensorData(
                sensorMac = sensor.mac,
                sensorModel = sensor.sensorModel,
                reminderChimesState = chimesState
            )
        }
        return MedicationData(
            medicationId = userMedication.medicationId,
            medicationName = userMedication.name,
            medicationSchedule = schedule,
            status = userMedication.status,
            sensors = sensors
        )
    }
}
