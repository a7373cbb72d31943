/*
 * Backs the location permission screen. It exposes that screen's analytics node and two one-shot
 * events, open app settings and finish, which observers carry out.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix.GarsaRioModule.LocationPermissionScreen

/**
 * View model for the location permission screen.
 */
class LocationPermissionViewModel2(
        evviTix: EvviTix
) : NavigationViewModel() {

    val locationPermissionScreen: LocationPermissionScreen = evviTix.garsaRioModule.locationPermissionScreen

    private val _launchAppSettingsEvent = SingleLiveEvent<Unit>()
    val appSettingsEvent: LiveData<Unit>
        get() {
            return _launchAppSettingsEvent
        }

    /**
     * postValue allows calls from any thread. The field is named for launching, while its public
     * accessor is appSettingsEvent.
     */
    fun emitAppSettings() {
        _launchAppSettingsEvent.postValue(Unit)
    }

    private val _finishEvent = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() {
            return _finishEvent
        }

    fun emitFinish() {
        _finishEvent.postValue(Unit)
    }


}
