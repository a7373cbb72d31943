/*
 * Holds the location shown on the edit-location screen and exposes it as LiveData. Three
 * StateFlows (selected address, permission denied, loading) are combined into a single Result2:
 * Success while an address is selected, otherwise an Error that carries the permission flag. At
 * construction, init picks the starting address from the passed-in address or the device's last
 * known location, or else marks permission as denied. Afterwards, the screen can replace the
 * address with setAddressFromLatLng, toggle loading, or navigate to address search.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.livedata.Result2
import lorrobex.AddressLookupFragmentDirections
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.repository.event.appmodel.Event
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The lint suppression covers the lastLocation call, which init reaches only after
 * isLocationPermissionGranted has returned true.
 */
@SuppressLint("MissingPermission")
class EditLocationViewModel(
    lorroBexFlow: FlowAnalytics.LorroBexFlow,
    dispatchers: CoroutineDispatchers,
    private val permissionHelper: PermissionHelper,
    private val locationProvider: FusedLocationProviderClient,
    selectedAddress: Event.EventAddress?
) : NavigationViewModel() {
    data class EditLocationStateError(
            val hasLocationPermission: Boolean
    )

    /**
     * Set by editLocationState to the first non-null address it sees; later addresses do not
     * replace it.
     */
    private var address: Event.EventAddress? = null
    val editLocationScreen = lorroBexFlow.lorroBexModule.locationScreen

    /**
     * Seeded from the permission check at construction time, so the first combined state already
     * reflects it.
     */
    private val permissionDenied = MutableStateFlow(!permissionHelper.isLocationPermissionGranted())
    /**
     * Starts at null, so the state is an Error until init or setAddressFromLatLng supplies an
     * address.
     */
    private val selectedAddressFlow = MutableStateFlow<Event.EventAddress?>(null)
    /**
     * Its value does not shape the result; each change only makes combine emit the current state
     * again.
     */
    private val loadingFlow = MutableStateFlow(false)

    /**
     * Every StateFlow starts with a value, so combine emits at once and again on any change. For
     * example, with no address and permission denied it emits Error(EditLocationStateError(true)).
     */
    private val editLocationState: Flow<Result2<Event.EventAddress, EditLocationStateError>> = combine(selectedAddressFlow, permissionDenied, loadingFlow, { eventAddress, permissionDenied, loading ->
        when(eventAddress != null) {
             true -> {
                 if(address == null)
                     address = eventAddress

                 Result2.Success(eventAddress)
             }

            else -> {
                Result2.Error(EditLocationStateError(permissionDenied))
            }
        }
    })

    /**
     * Collects the combined flow on the background dispatcher only while the LiveData has active
     * observers.
     */
    val editLocationStateLiveData: LiveData<Result2<Event.EventAddress, EditLocationStateError>> = editLocationState.asLiveData(
        CoroutineName("selectedEventAddressLiveData") + dispatchers.background())

    init {
        // A preselected address takes priority over the permission check and the device location.
        viewModelScope.launch(CoroutineName("setEventAddress") + dispatchers.background()) {
            if(selectedAddress != null) {
                selectedAddressFlow.emit(selectedAddress)
            } else if(!permissionHelper.isLocationPermissionGranted()) {
                permissionDenied.emit(true)
            } else {
                // Without a preselected address, start from the device's last known location.
                val currentEventAddress = locationProvider.lastLocation.await()?.let {
                    Event.EventAddress(it.latitude, it.longitude, it.accuracy.toDouble(), null)
                }
                // If no last location exists, null is emitted and the state remains an Error with
                // the permission flag false.
                selectedAddressFlow.emit(currentEventAddress)
            }
        }
    }

    fun navigateToSearch(query: String) {
        navigate(AddressLookupFragmentDirections.addressLookupAction(query))
    }

    fun setLoading(isLoading: Boolean) {
        loadingFlow.value = isLoading
    }

    fun setAddressFromLatLng(latLng: LatLng, formattedAddress: String?) {
        // Map-picked points carry no accuracy value, unlike addresses built from the device
        // location.
        val eventAddress = Event.EventAddress(latLng.latitude, latLng.longitude, null, formattedAddress)
        selectedAddressFlow.value = eventAddress
    }
}
