/*
 * Builds the completion screen of the sync flow from DraraTorState. It picks the success screen's
 * analytics property by flow mode and derives the user role. At construction it packs image data
 * for the next and last sensors, plus both given names, into one state value. On continue it logs
 * the done event before signalling finish.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.drarator.SensorImageData
import app.drarator.DraraTorState
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.UserRole

class SetupSuccessViewModel(
    draraTorState: DraraTorState,
    private val analyticsHelper: AnalyticsHelper,
    flowAnalytics: FlowAnalytics.DraraTorFlow,
) : NavigationViewModel() {

    /**
     * This is kept as a field because both flowScreenProperty and onContinueClicked read from it.
     */
    private val syncSuccessScreen: FlowAnalytics.DraraTorFlow.DraraTorModule.SyncSuccessScreen = flowAnalytics.draraTorModule.syncSuccessScreen
    val flowScreenProperty: ScreenProperty.FlowScreenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> syncSuccessScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> syncSuccessScreen.resyncSyncTypeProperty
    }

    data class SetupSuccessState(
        val flowType: FlowType,
        val rightSensorImageData: SensorImageData?,
        val leftSensorImageData: SensorImageData?,
        val userRole: UserRole,
        val patientGivenName: String?,
        val caregiverGivenName: String?,
        val flowMode: FlowMode,
    )

    /**
     * Any state where isPatient is false is treated as a caregiver.
     */
    private val userRole = if (draraTorState.isPatient) UserRole.PATIENT else UserRole.CAREGIVER
    private val stateMutable = MutableLiveData<SetupSuccessState>()
    val state: LiveData<SetupSuccessState> = stateMutable

    private val finishEventMutable = MutableLiveData<Unit>()
    val finishEvent: LiveData<Unit> = finishEventMutable

    init {
        // The next sensor fills the right image and the last sensor fills the left; either image
        // is null when its sensor is absent.
        val rightSensorImageData = draraTorState.nextSensorToSync?.let {
            SensorImageData(it.sensorModel, it.medicationName, it.medicationFormFactor)
        }
        val leftSensorImageData = draraTorState.lastSensorToSync?.let {
            SensorImageData(it.sensorModel, it.medicationName, it.medicationFormFactor)
        }
        stateMutable.value = SetupSuccessState(
            draraTorState.flowType,
            rightSensorImageData,
            leftSensorImageData,
            userRole,
            draraTorState.patientGivenName,
            draraTorState.caregiverGivenName,
            draraTorState.flowMode
        )
    }

    fun onContinueClicked() {
        // Tracking happens before the finish value is set, so the done event is recorded before
        // observers react.
        analyticsHelper.trackTrackProperty(syncSuccessScreen.doneTrack.doneTrackProperty)
        finishEventMutable.value = Unit
    }
}
