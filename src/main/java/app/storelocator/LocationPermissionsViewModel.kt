/*
 * Turns a grant-permission click into a Unit emission on appSettingsEvent, which is exposed only
 * as read-only LiveData so observers cannot post to it.
 */
package app.storelocator

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class LocationPermissionsViewModel(): NavigationViewModel() {
    private val appSettingsEventSource = SingleLiveEvent<Unit>()
    val appSettingsEvent: LiveData<Unit> = appSettingsEventSource

    fun onGrantPermissionClicked() {
        appSettingsEventSource.value = Unit
    }
}
