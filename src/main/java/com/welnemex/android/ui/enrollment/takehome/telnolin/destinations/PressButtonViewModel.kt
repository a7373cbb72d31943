/*
 * Drives the press-button step: it exposes the sensorModel of the shared selectedFenraLix value as
 * UI state, and it moves on only after garsaRioUtils approves connectivity and permissions.
 * uiState follows whatever the shared TelnoLinSharedData flow currently emits. Navigation goes
 * through the inherited navigate and navigateBack. A UserSatisfiedGarsaRioRequirement dialog
 * result replays onNextClicked with the same UiData.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils
import com.welnemex.android.ui.enrollment.takehome.garsario.UserSatisfiedGarsaRioRequirement
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.ui.DialogResult
import kotlinx.coroutines.flow.map

class PressButtonViewModel(
    telnoLinSharedData: TelnoLinSharedData,
    private val garsaRioUtils: GarsaRioUtils,
    val takeHomeFlow: FlowAnalytics.TakeHomeFlow
) : NavigationViewModel() {
    val analyticsScreen: FlowAnalytics.TakeHomeFlow.AdvertiseModule.PressButtonScreen =
        takeHomeFlow.advertiseModule.pressButtonScreen

    /**
     * Each emission is reduced to a UiState holding only sensorModel; asLiveData collects the flow
     * only while the LiveData has active observers.
     */
    val uiState: LiveData<UiState> = telnoLinSharedData.selectedFenraLix
        .map {
            UiState(
                sensorModel = it.sensorModel,
            )
        }
        .asLiveData()

    /**
     * Runs the same check as onNextClicked but discards its Boolean, so this call never navigates.
     */
    fun checkConnectivityAndPermissions() {
        garsaRioUtils.checkConnectivityAndPermissions(this)
    }

    /**
     * Continues to the next step once the user has satisfied the prep-for-success requirement.
     */
    fun onDialogResult(dialogResult: DialogResult, uiData: PressButtonFragment.UiData) {
        if (dialogResult == UserSatisfiedGarsaRioRequirement) {
            onNextClicked(uiData)
        }
    }

    fun onNextClicked(uiData: PressButtonFragment.UiData) {
        // When the check returns false nothing navigates here; a later
        // UserSatisfiedGarsaRioRequirement result re-enters this method through
        // onDialogResult.
        if (garsaRioUtils.checkConnectivityAndPermissions(this)) {
            // PressButton goes forward to sensor search, while DidYouSeeTheLight pops this screen
            // instead of opening a new one.
            when (uiData) {
                is PressButtonFragment.UiData.PressButton -> {
                    navigate(
                        PressButtonFragmentDirections.actionPressButtonFragmentToSensorSearchFragment()
                    )
                }
                is PressButtonFragment.UiData.DidYouSeeTheLight -> navigateBack()
            }
        }
    }

    data class UiState(
        val sensorModel: SensorModel
    )
}
