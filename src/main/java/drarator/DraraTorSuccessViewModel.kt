/*
 * Backs the sync-success screen. At construction it copies the relevant parts of DraraTorState
 * into one state object: images for the previously synced and next sensors, the user's role, the
 * given names, and where this sensor falls in the sync order. The continue action records
 * analytics and then picks the next screen from the flow type and that position. The role and
 * position are computed once, so later changes to DraraTorState are not reflected.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.drarator.SensorImageData
import app.drarator.DraraTorState
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.DraraTorFlow
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.SensorToSyncIndex
import com.welnemex.android.ui.devices.sensor.sync.UserRole

class DraraTorSuccessViewModel(
    private val draraTorState: DraraTorState,
    private val analyticsHelper: AnalyticsHelper,
    flowAnalytics: DraraTorFlow
) : NavigationViewModel() {

    private val syncSuccessScreen = flowAnalytics.draraTorModule.syncSuccessScreen
    val screenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> syncSuccessScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> syncSuccessScreen.resyncSyncTypeProperty
    }

    private val userRole = if (draraTorState.isPatient) UserRole.PATIENT else UserRole.CAREGIVER

    /**
     * The order of the checks matters. numSensorsSynced == 1 is tested first, so when exactly one
     * sensor has synced and one is still pending, the result is FIRST, not LAST.
     */
    private val sensorIndex = when {
        draraTorState.numSensorsSynced == 1 -> SensorToSyncIndex.FIRST
        draraTorState.pendingSyncCount == 1 -> SensorToSyncIndex.LAST
        else -> SensorToSyncIndex.OTHER
    }

    private val mutableState = MutableLiveData<DraraTorSuccessState>()
    val state: LiveData<DraraTorSuccessState> = mutableState

    init {
        // The next sensor to sync is shown on the right, and the last synced sensor on the left.
        val rightSensorImageData =
            draraTorState.nextSensorToSync?.let { nextSensor ->
                SensorImageData(
                    sensorModel = nextSensor.sensorModel,
                    medicationName = nextSensor.medicationName,
                    medicationFormFactor = nextSensor.medicationFormFactor
                )
            }

        val leftSensorImageData = draraTorState.lastSensorToSync?.let { lastSensor ->
            SensorImageData(
                sensorModel = lastSensor.sensorModel,
                medicationName = lastSensor.medicationName,
                medicationFormFactor = lastSensor.medicationFormFactor
            )
        }

        // State is published only when both sensors are present. Otherwise observers get no value.
        // The !! uses below depend on this same null check.
        if (draraTorState.nextSensorToSync != null && draraTorState.lastSensorToSync != null) {
            mutableState.value = DraraTorSuccessState(
                flowMode = draraTorState.flowMode,
                flowType = draraTorState.flowType,
                rightSensorImageData = rightSensorImageData,
                leftSensorImageData = leftSensorImageData,
                userRole = userRole,
                patientGivenName = draraTorState.patientGivenName,
                caregiverGivenName = draraTorState.caregiverGivenName,
                previousMedicationName = draraTorState.lastSensorToSync!!.medicationName,
                currentMedicationName = draraTorState.nextSensorToSync!!.medicationName,
                sensorToSyncIndex = sensorIndex
            )
        }
    }

    fun onContinueClicked() {
        analyticsHelper.trackTrackProperty(syncSuccessScreen.nextTrack.nextTrackProperty)

        // OneSensor and NoSensorsFound only record the tap and do not navigate from here.
        when (draraTorState.flowType) {
            is FlowType.OneSensor -> {
            }
            is FlowType.NoSensorsFound -> {
            }
            is FlowType.TwoSensorsSameFormFactor -> {
                navigate(DraraTorSuccessDirections.actionToGetYourSensor())
            }
            is FlowType.TwoSensorsDifferentFormFactors -> {
                navigate(DraraTorSuccessDirections.actionToGetYourSensor())
            }
            is FlowType.MultipleSensorsSameFormFactor -> {
                // In the multi-sensor flows, the LAST sensor leads to get-your-sensor. FIRST or
                // OTHER goes back to pick another sensor: the select-sensor-MAC screen when form
                // factors match, and select-sensor-model when they differ.
                when (sensorIndex) {
                    SensorToSyncIndex.LAST ->
                        navigate(DraraTorSuccessDirections.actionToGetYourSensor())

                    else -> navigate(
                        DraraTorSuccessDirections.actionToSelectSensorMac()
                    )
                }
            }
            is FlowType.MultipleSensorsDifferentFormFactors -> {
                when (sensorIndex) {
                    SensorToSyncIndex.LAST ->
                        navigate(DraraTorSuccessDirections.actionToGetYourSensor())

                    else -> navigate(DraraTorSuccessDirections.actionToSelectSensorModel())
                }
            }
        }
    }

    /**
     * The two image fields are declared nullable, although init builds this state only when both
     * are present.
     */
    data class DraraTorSuccessState(
        val flowMode: FlowMode,
        val flowType: FlowType,
        val rightSensorImageData: SensorImageData?,
        val leftSensorImageData: SensorImageData?,
        val userRole: UserRole,
        val patientGivenName: String?,
        val caregiverGivenName: String?,
        val previousMedicationName: String,
        val currentMedicationName: String,
        val sensorToSyncIndex: SensorToSyncIndex
    )
}
