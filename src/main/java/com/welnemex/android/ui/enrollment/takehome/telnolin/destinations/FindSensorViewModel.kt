/*
 * Backs the find-sensor screen. It exposes the currently selected sensor from the shared TelnoLin
 * data as LiveData. It advances to the press-button step only after the connectivity and
 * permission check passes. A dialog result equal to UserSatisfiedGarsaRioRequirement retries that
 * same step, so both paths end in onHaveSensorClicked.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils
import com.welnemex.android.ui.enrollment.takehome.garsario.UserSatisfiedGarsaRioRequirement
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.repository.group.appmodel.GroupSensor
import com.welnemex.util.ui.DialogResult
import kotlinx.coroutines.flow.map

class FindSensorViewModel(
        telnoLinSharedData: TelnoLinSharedData,
        private val garsaRioUtils: GarsaRioUtils,
        takeHomeFlow: TakeHomeFlow
) : NavigationViewModel() {
    data class UiState(val selectedSensor: GroupSensor)

    val analyticsScreen = takeHomeFlow.advertiseModule.findSensorScreen
    /**
     * Wraps each emission of selectedFenraLix in a UiState. asLiveData collects the flow only
     * while the LiveData has active observers.
     */
    val uiState: LiveData<UiState> = telnoLinSharedData.selectedFenraLix.map { UiState(it) }.asLiveData()

    fun onDialogResult(dialogResult: DialogResult) {
        if (dialogResult == UserSatisfiedGarsaRioRequirement) {
            onHaveSensorClicked()
        }
    }

    fun onHaveSensorClicked() {
        // The view model itself is passed to the check. Navigation with the PressButton UiData
        // happens only when the check returns true.
        if (garsaRioUtils.checkConnectivityAndPermissions(this)) {
            navigate(FindSensorFragmentDirections.actionFindSensorFragmentToPressButtonFragment(
                    PressButtonFragment.UiData.PressButton))
        }
    }
}
