/*
 * Holds the mutable state of a multi-sensor sync flow and carries it across Bundle save and
 * restore. Sensors waiting for sync are grouped by model in sensorsNeedingSync. advanceToModel or
 * selectSensor picks nextSensorToSync from them, and completeNextDraraTor removes that sensor and
 * counts it as synced. saveState writes every field under the companion's key constants and
 * restoreState reads them back, so each key must be written and read with matching types.
 * patientId, authenticatedUserId and flowMode must be assigned before saveState runs.
 */
package app.drarator

import android.os.Bundle
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.SensorToSync
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac

class DraraTorState {
    /**
     * Reading this before it is assigned, saveState included, throws
     * UninitializedPropertyAccessException; restoreState assigns it only when the bundle holds its
     * key.
     */
    lateinit var patientId: UserId
    lateinit var authenticatedUserId: UserId
    lateinit var flowMode: FlowMode
    var flowType: FlowType = FlowType.NoSensorsFound
    var forceSyncSensorMac: SensorMac? = null
    /**
     * A fresh state starts as true, but restoreState sets false when the bundle lacks the key,
     * since getBoolean defaults to false.
     */
    var isPatient: Boolean = true
    var patientGivenName: String? = null
    var caregiverGivenName: String? = null
    /**
     * Tracked sensors grouped by model. completeNextDraraTor drops a model's entry once its list
     * empties.
     */
    val sensorsNeedingSync = HashMap<SensorModel, MutableList<SensorToSync>>()
    /**
     * Set by advanceSensorToSync or selectSensor; completeNextDraraTor does not clear it, so it
     * keeps pointing at the sensor just completed until another is chosen.
     */
    var nextSensorToSync: SensorToSync? = null
        private set
    /**
     * Only advanceSensorToSync updates this, copying in the previous nextSensorToSync.
     */
    var lastSensorToSync: SensorToSync? = null
        private set
    var isInit = false
    val sensorUsagesAddedToEventDb = HashSet<SensorUsage>()
    var numSensorsSynced = 0
    var numSensorAssociationFailures = 0

    companion object {
        const val SAVED_STATE_KEY_PATIENT_ID = "DraraTorState.PatientId"
        const val SAVED_STATE_KEY_AUTH_USER_ID = "DraraTorState.AuthenticatedUserId"
        const val SAVED_STATE_KEY_FLOW_MODE = "DraraTorState.FlowMode"
        const val SAVED_STATE_KEY_FLOW_TYPE = "DraraTorState.FlowType"
        const val SAVED_STATE_KEY_IS_PATIENT = "DraraTorState.IsPatient"
        const val SAVED_STATE_KEY_PATIENT_NAME = "DraraTorState.PatientGivenName"
        const val SAVED_STATE_KEY_CAREGIVER_NAME = "DraraTorState.CaregiverGivenName"
        const val SAVED_STATE_KEY_SENSORS_TO_SYNC = "DraraTorState.SensorsNeedingSync"
        const val SAVED_STATE_KEY_NEXT_SENSOR_TO_SYNC = "DraraTorState.NextSensorToSync"
        const val SAVED_STATE_KEY_IS_INIT = "DraraTorState.IsInit"
        const val SAVED_STATE_KEY_LAST_SENSOR_TO_SYNC = "DraraTorState.LastSensorToSync"
        const val SAVED_STATE_KEY_SENSOR_USAGES = "DraraTorState.SensorUsagesAddedToEventDbSinceStart"
        const val SAVED_STATE_KEY_NUM_SENSORS_SYNCED = "DraraTorState.NumSensorsSuccessfullySynced"
        const val SAVED_STATE_NUM_SENSOR_ASSOC_FAILURES = "DraraTorState.NumSensorAssociationFailures"

        /**
         * A null bundle yields a fresh state with defaults and the three lateinit properties
         * unassigned.
         */
        fun restoreState(savedInstanceState: Bundle?): DraraTorState {
            val state = DraraTorState()
            savedInstanceState?.let { bundle ->
                bundle.getSerializable(SAVED_STATE_KEY_PATIENT_ID)?.let {
                    state.patientId = it as UserId
                }
                bundle.getSerializable(SAVED_STATE_KEY_AUTH_USER_ID)?.let {
                    state.authenticatedUserId = it as UserId
                }
                bundle.getSerializable(SAVED_STATE_KEY_FLOW_MODE)?.let {
                    state.flowMode = it as FlowMode
                }
                bundle.getSerializable(SAVED_STATE_KEY_FLOW_TYPE)?.let {
                    state.flowType = it as FlowType
                }
                state.isPatient = bundle.getBoolean(SAVED_STATE_KEY_IS_PATIENT)
                state.patientGivenName = bundle.getString(SAVED_STATE_KEY_PATIENT_NAME)
                state.caregiverGivenName = bundle.getString(SAVED_STATE_KEY_CAREGIVER_NAME)
                // Entries are copied into the existing map because sensorsNeedingSync is a val;
                // the cast is unchecked, so wrong element types surface only when the entries are
                // used.
                bundle.getSerializable(SAVED_STATE_KEY_SENSORS_TO_SYNC)?.let {
                    state.sensorsNeedingSync.clear()
                    state.sensorsNeedingSync.putAll(it as Map<SensorModel, MutableList<SensorToSync>>)
                }
                bundle.getSerializable(SAVED_STATE_KEY_NEXT_SENSOR_TO_SYNC)?.let {
                    state.nextSensorToSync = it as SensorToSync
                }
                state.isInit = bundle.getBoolean(SAVED_STATE_KEY_IS_INIT)
                bundle.getSerializable(SAVED_STATE_KEY_LAST_SENSOR_TO_SYNC)?.let {
                    state.lastSensorToSync = it as SensorToSync
                }
                bundle.getSerializable(SAVED_STATE_KEY_SENSOR_USAGES)?.let {
                    state.sensorUsagesAddedToEventDb.clear()
                    state.sensorUsagesAddedToEventDb.addAll(it as HashSet<SensorUsage>)
                }
                state.numSensorsSynced = bundle.getInt(SAVED_STATE_KEY_NUM_SENSORS_SYNCED)
                state.numSensorAssociationFailures = bundle.getInt(SAVED_STATE_NUM_SENSOR_ASSOC_FAILURES)
            }
            return state
        }
    }

    /**
     * A null argument leaves both pointers unchanged; otherwise the current next becomes last
     * before it is replaced.
     */
    private fun advanceSensorToSync(sensorToSync: SensorToSync?) {
        sensorToSync?.let {
            lastSensorToSync = nextSensorToSync
            nextSensorToSync = it
        }
    }

    /**
     * Scans every model's list and returns the first sensor whose MAC matches, or null when none
     * does.
     */
    private fun findSensorToSync(sensorMac: SensorMac): SensorToSync? {
        sensorsNeedingSync.keys.forEach { model ->
            sensorsNeedingSync[model]?.forEach { sensorToSync ->
                if (sensorToSync.sensorMac == sensorMac) {
                    return sensorToSync
                }
            }
        }
        return null
    }

    /**
     * Advance to the next SensorToSync for a particular SensorModel in the tracked sensors
     */
    fun advanceToModel(sensorModel: SensorModel) {
        // Takes the model's first sensor, which is still present until completeNextDraraTor
        // removes it. An unknown or empty model changes nothing.
        advanceSensorToSync(sensorsNeedingSync[sensorModel]?.firstOrNull())
    }

    /**
     * Unlike advanceToModel, this leaves lastSensorToSync untouched; an unknown MAC changes
     * nothing.
     */
    fun selectSensor(sensorMac: SensorMac) {
        findSensorToSync(sensorMac)?.let {
            nextSensorToSync = it
        }
    }

    /**
     * Select the first tracked sensor of the given model as the next sensor to sync
     */
    fun selectSensorForModel(sensorModel: SensorModel) {
        sensorsNeedingSync[sensorModel]?.firstOrNull()?.let {
            selectSensor(it.sensorMac)
        }
    }

    /**
     * MACs of the tracked sensors of the given model that still need a sync
     */
    fun getSensorMacsFor(sensorModel: SensorModel): List<SensorMac> {
        // An unknown model gives an empty list; map builds a new list, so changing the result does
        // not touch the tracked sensors.
        return sensorsNeedingSync[sensorModel]?.map{ it.sensorMac } ?: emptyList()
    }

    /**
     * Counts sensors across all models and is recomputed on each read; lists of 2 and 1 give 3.
     */
    val pendingSyncCount: Int
        get() = sensorsNeedingSync.values.flatten().size

    /**
     * Call once per completed sensor and pick a new next sensor between calls: while
     * nextSensorToSync is unchanged, a second call removes nothing yet still increments
     * numSensorsSynced. With no next sensor, nothing happens.
     */
    fun completeNextDraraTor() {
        nextSensorToSync?.let { nextSensorToSync ->
            sensorsNeedingSync[nextSensorToSync.sensorModel]?.apply {
                // Removal depends on SensorToSync equality; dropping the emptied list keeps the
                // map's keys limited to models with pending sensors.
                remove(nextSensorToSync)
                if (isEmpty()) {
                    sensorsNeedingSync.remove(nextSensorToSync.sensorModel)
                }
            }
            numSensorsSynced++
        }
    }

    fun hasNoSuccessfulSyncs(): Boolean {
        return numSensorsSynced == 0
    }

    fun addSensorUsage(sensorUsage: SensorUsage) {
        sensorUsagesAddedToEventDb.add(sensorUsage)
    }

    fun saveState(outState: Bundle) {
        outState.apply {
            putSerializable(SAVED_STATE_KEY_PATIENT_ID, patientId)
            putSerializable(SAVED_STATE_KEY_AUTH_USER_ID, authenticatedUserId)
            putSerializable(SAVED_STATE_KEY_FLOW_MODE, flowMode)
            putSerializable(SAVED_STATE_KEY_FLOW_TYPE, flowType)
            putBoolean(SAVED_STATE_KEY_IS_PATIENT, isPatient)
            putString(SAVED_STATE_KEY_PATIENT_NAME, patientGivenName)
            putString(SAVED_STATE_KEY_CAREGIVER_NAME, caregiverGivenName)
            putSerializable(SAVED_STATE_KEY_SENSORS_TO_SYNC, sensorsNeedingSync)
            putSerializable(SAVED_STATE_KEY_NEXT_SENSOR_TO_SYNC, nextSensorToSync)
            putSerializable(SAVED_STATE_KEY_LAST_SENSOR_TO_SYNC, lastSensorToSync)
            putBoolean(SAVED_STATE_KEY_IS_INIT, isInit)
            putSerializable(SAVED_STATE_KEY_SENSOR_USAGES, sensorUsagesAddedToEventDb)
            // Stored as a boxed Integer through putSerializable, which getInt in restoreState
            // still reads back.
            putSerializable(SAVED_STATE_KEY_NUM_SENSORS_SYNCED, numSensorsSynced)
            putSerializable(SAVED_STATE_NUM_SENSOR_ASSOC_FAILURES, numSensorAssociationFailures)
        }
    }
}
