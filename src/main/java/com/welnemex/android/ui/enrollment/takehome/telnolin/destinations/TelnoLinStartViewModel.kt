/*
 * Drives the start screen of the sensor setup flow. It exposes the sensor currently selected in
 * the shared flow data as UI state, and records an analytics event before opening the sensor
 * explainer. On setup it loads the take-home user on the IO dispatcher and picks the next screen
 * from that profile and the connectivity check. A dialog result of
 * UserSatisfiedGarsaRioRequirement runs the setup path again, so the same checks repeat once a
 * requirement dialog is satisfied.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils
import com.welnemex.android.ui.enrollment.takehome.garsario.UserSatisfiedGarsaRioRequirement
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.repository.group.appmodel.GroupSensor
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel

class TelnoLinStartViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val userRepository: UserRepository,
    private val garsaRioUtils: GarsaRioUtils,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    val takeHomeFlow: FlowAnalytics.TakeHomeFlow,
) : NavigationViewModel() {
    val analyticsScreen = takeHomeFlow.pickSensorModule.setupTransitionScreen
    /**
     * asLiveData collects the shared flow only while the LiveData has an active observer, and each
     * emitted sensor is wrapped in a new UiState.
     */
    val uiState: LiveData<UiState> = telnoLinSharedData.selectedFenraLix.map { UiState(it) }.asLiveData()

    fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            // Re-enters setup so the profile and connectivity checks run again; every other dialog
            // result is ignored.
            UserSatisfiedGarsaRioRequirement -> onSetupMySensorAndAppClicked()
            else -> {
                // no-op
            }
        }
    }

    fun onLearnAboutMySensorClicked(sensorModel: SensorModel) {
        analyticsHelper.trackTrackProperty(analyticsScreen.learnAboutSensorTrack.flowTrackProperty)
        // Forwards the chosen sensor model, the flow and the authenticated user id to the
        // destination, with the third argument passed as null.
        val direction = TelnoLinStartFragmentDirections.actionTelnoLinStartFragmentToHowPropellerWorksActivity(
            sensorModel,
            takeHomeFlow,
            null,
            telnoLinSharedData.authenticatedUserId
        )
        navigate(direction)
    }

    fun onSetupMySensorAndAppClicked() {
        viewModelScope.launch(CoroutineName("setupMySensorAndApp") + dispatchers.io) {
            // A null user counts as missing info, because the safe calls make isNullOrEmpty true
            // and birthDate null.
            userRepository.getTakeHomeUser(telnoLinSharedData.authenticatedUserId).let { takeHomeUser ->
                val hasUserInfo = !takeHomeUser?.givenName.isNullOrEmpty() &&
                    !takeHomeUser?.familyName.isNullOrEmpty() &&
                    takeHomeUser?.birthDate != null

                // For example, a given name of "Ana" with an empty family name fails the check and
                // routes to the user info screen before any connectivity check.
                if (!hasUserInfo) {
                    navigate(TelnoLinStartFragmentDirections.actionTelnoLinStartFragmentToUserInfoFragment())
                } else if (garsaRioUtils.checkConnectivityAndPermissions(this@TelnoLinStartViewModel)) {
                    navigate(TelnoLinStartFragmentDirections.actionTelnoLinStartFragmentToFindSensorFragment())
                }
            }
        }
    }

    data class UiState(
        val selectedSensor: GroupSensor,
    )
}
