/*
 * Supplies a patient's sensor devices as a flow, taken either from the plan repository or from
 * sample data, depending on a preference. A shared MutableStateFlow holds the current source.
 * getDevices switches its output whenever that source changes, and sets the source from the
 * preference each time it is collected. refreshDevices reads the preference again, updates the
 * source, and in API mode also forces a repository refresh. Both paths build SensorDeviceData,
 * with the reminder chime state worked out by ReminderChimesMapper.
 */
package com.welnemex.android.ui.bottomnav.treatments.devices

import app.data.result.Resource
import app.sensor.reminder.ReminderChimesMapper
import app.treatments.devices.DeviceData
import com.welnemex.android.data.sample.SampleDataProvider
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.plan.PlanRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import medication.MedicationFormatter
import medication.MedicationSchedule

class DevicesLoadInteractor(
    private val preferenceUtils: AppPreferenceStorage,
    private val dataRepository: DataRepository,
    private val planRepository: PlanRepository,
    private val sampleDataProvider: SampleDataProvider,
) {
    private enum class DeviceDataSource {
        API, SAMPLE_DATA
    }

    /**
     * Shared by every collector of getDevices; it stays API until onStart or refreshDevices
     * changes it.
     */
    private val dataSourceFlow = MutableStateFlow(DeviceDataSource.API)

    fun getDevices(patientId: UserId): Flow<List<DeviceData>> {
        // flatMapLatest cancels the previous source's inner flow whenever the source changes, so
        // only one source feeds the result at a time; a StateFlow ignores assignments of an equal
        // value, so setting the same source again does not restart it.
        return dataSourceFlow.flatMapLatest { source ->
            when (source) {
                DeviceDataSource.API -> {
                    // Each emitted sensor list is mapped element by element; whether a sensor is
                    // as-needed comes from rebuilding its medication's schedule from its fields
                    // and comparing that with MedicationSchedule.AsNeeded.
                    planRepository.getUserMedicationSensorsFlow(patientId).map { result ->
                        result.map { data ->
                            DeviceData.SensorDeviceData(
                                sensorMac = data.mac,
                                sensorModel = data.sensorModel,
                                reminderChimesState = ReminderChimesMapper.chimesStateFor(
                                    sensorModel = data.sensorModel,
                                    isSensorChimeDisabled = data.isSensorChimeDisabled,
                                    isSensorChimeOff = data.isSensorChimeOff,
                                    asNeeded = MedicationFormatter.createSchedule(
                                        data.medication.garraTix,
                                        data.medication.formFactor,
                                        data.medication.puffs,
                                    ) == MedicationSchedule.AsNeeded
                                ),
                                lastSeen = data.lastSyncDate,
                                medicationName = data.medication.name,
                                medicationId = data.medication.medicationId,
                            )
                        }
                    }
                }
                DeviceDataSource.SAMPLE_DATA -> {
                    // Sample devices are loaded once each time the source switches to sample data,
                    // and are emitted as a single list.
                    flowOf(loadSampleDevices())
                }
            }
        }.onStart {
            // Runs before the upstream is collected, so the preference at collection time decides
            // the first source that flatMapLatest sees.
            dataSourceFlow.value = if (preferenceUtils.isUseScreenshotData) {
                DeviceDataSource.SAMPLE_DATA
            } else {
                DeviceDataSource.API
            }
        }
    }

    /**
     * In sample mode this succeeds without touching the repository; in API mode it returns
     * whatever the repository's forced refresh returns.
     */
    suspend fun refreshDevices(): Resource<Unit, Unit> {
        return if (preferenceUtils.isUseScreenshotData) {
            dataSourceFlow.value = DeviceDataSource.SAMPLE_DATA
            Resource.Success(Unit)
        } else {
            dataSourceFlow.value = DeviceDataSource.API
            dataRepository.forceRefreshUserData()
        }
    }

    /**
     * Flattens every medication's sensors into one list, with each device carrying its
     * medication's name and id. For example, medications with 1 and 2 sensors give 3 devices, and
     * a medication with no sensors adds none. Here asNeeded comes straight from the medication's
     * flag rather than from a schedule.
     */
    private suspend fun loadSampleDevices(): List<DeviceData> {
        val sampleData = sampleDataProvider.getSampleData()
        return sampleData.medicationList.flatMap { medication ->
            medication.sensors.map { sensor ->
                DeviceData.SensorDeviceData(
                    sensorMac = sensor.sensorId.mac,
                    sensorModel = sensor.model,
                    reminderChimesState = ReminderChimesMapper.chimesStateFor(
                        sensorModel = sensor.model,
                        isSensorChimeDisabled = sensor.isSensorChimeDisabled,
                        isSensorChimeOff = sensor.isSensorChimeOff,
                        asNeeded = medication.isAsNeeded
                    ),
                    lastSeen = sensor.lastSeen,
                    medicationName = medication.medicationName,
                    medicationId = medication.medicationId,
                )
            }
        }
    }
}
