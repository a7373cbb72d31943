/*
 * Serves a paged list of stores filtered by a user location and a set of store filter options,
 * both held in state flows. Each distinct new value of either flow invalidates the paging source
 * factory, so the Pager builds a fresh CalberelStorePagingSource that reads the latest location
 * and filters. Filter changes also publish a PrimaryFiltersState summary through LiveData. Address
 * searches run on the IO dispatcher and post NavigationTarget values, while screen changes go
 * through navigate. The paging flow is cached in viewModelScope so the UI can collect it again
 * without reloading.
 */
package com.welnemex.android.ui.alnonex.storelocator.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.geocode.AddressLookup
import app.livedata.NavigationTarget
import app.livedata.NavigationViewModel
import app.storelocator.StoreLocatorFragmentDirections
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.calberel.storelocator.StoreFilterOption
import com.welnemex.repository.calberel.CalberelRepository
import com.welnemex.repository.calberel.CalberelStorePagingSource
import com.welnemex.repository.calberel.appmodel.CalberelStore
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CalberelStoreLocatorViewModel(
    private val networkUtils: NetworkUtils,
    private val calberelRepository: CalberelRepository,
    private val dispatchers: CoroutineDispatchers
) : NavigationViewModel() {

    /**
     * Null until setCurrentLocation is called; a StateFlow skips values equal to the current one,
     * so setting the same LatLng again triggers no reload.
     */
    private val currentLocationFlow: MutableStateFlow<LatLng?> = MutableStateFlow(null)
    /**
     * Being a Set, adding an option that is already selected leaves the value unchanged, so the
     * flow emits nothing and no reload happens.
     */
    private val currentlySelectedFiltersFlow: MutableStateFlow<Set<StoreFilterOption>> = MutableStateFlow(emptySet())

    // Coordinates of exactly 0.0 are passed on as "no coordinate".
    private val pagingSourceFactory = InvalidatingPagingSourceFactory {
        // The lambda reads currentLocation and selectedFilters when each source is created, so a
        // source built after an invalidation sees the newest values; a latitude of 0.0 with a
        // longitude of 5.0 sends null and 5.0.
        CalberelStorePagingSource(calberelRepository,
            currentLocation?.latitude?.takeIf { it != 0.0 },
            currentLocation?.longitude?.takeIf { it != 0.0 },
            selectedFilters,
            dispatchers)
    }
    /**
     * Pages hold 10 items, and the next page is requested once the UI is within 2 items of the
     * loaded end; paging starts at key 0.
     */
    private val storesPagingDataFlow: Flow<PagingData<CalberelStore>> = Pager(PagingConfig(10,
        prefetchDistance = 2),
        initialKey = 0,
        pagingSourceFactory = pagingSourceFactory)
        .flow
        .flowOn(CoroutineName("storesPagingDataFlow") + dispatchers.io())
        .cachedIn(viewModelScope)

    private val _addressLookupState: MutableLiveData<NavigationTarget> = MutableLiveData()
    val addressLookupState: LiveData<NavigationTarget> get() = _addressLookupState

    val currentLocation: LatLng? get() = currentLocationFlow.value

    val selectedFilters: Set<StoreFilterOption> get() = currentlySelectedFiltersFlow.value

    private val _primaryFiltersState = MutableLiveData<PrimaryFiltersState>()
    val primaryFiltersState: LiveData<PrimaryFiltersState> get() = _primaryFiltersState

    val storesPagingData: Flow<PagingData<CalberelStore>> get() = storesPagingDataFlow

    data class PrimaryFiltersState(
        val selectedFiltersCount: Int = 0,
        val twentyFourHourPharmacySelected: Boolean = false,
        val driveThroughPharmacySelected: Boolean = false,
        val twentyFourHourStoreSelected: Boolean = false,
        val healthCareClinicSelected: Boolean = false
    )

    init {
        /**
         * A StateFlow delivers its current value to a new collector, so each of these two
         * collectors also invalidates once at startup.
         */
        viewModelScope.launch(CoroutineName("init - invalidate on currentLocationFlow") + dispatchers.io()) {
            currentLocationFlow.collect {
                pagingSourceFactory.invalidate()
            }
        }
        viewModelScope.launch(CoroutineName("init - invalidate on currentlySelectedFiltersFlow") + dispatchers.io()) {
            currentlySelectedFiltersFlow.collect {
                pagingSourceFactory.invalidate()
            }
        }
    }

    private fun updateFilter(option: StoreFilterOption, selected: Boolean) {
        // emitPrimaryFiltersState runs even when the set did not change, so observers still get a
        // fresh summary.
        if (selected) currentlySelectedFiltersFlow.update { it + option }
        else currentlySelectedFiltersFlow.update { it - option }
        emitPrimaryFiltersState()
    }

    private fun emitPrimaryFiltersState() {
        // Uses setValue, so callers must be on the main thread; the count covers every selected
        // option, including any without a flag below.
        _primaryFiltersState.value = PrimaryFiltersState(
            selectedFiltersCount = selectedFilters.size,
            twentyFourHourPharmacySelected = selectedFilters.contains(StoreFilterOption.TwentyFourHourPharmacy),
            driveThroughPharmacySelected = selectedFilters.contains(StoreFilterOption.DriveThroughPharmacy),
            twentyFourHourStoreSelected = selectedFilters.contains(StoreFilterOption.TwentyFourHourStore),
            healthCareClinicSelected = selectedFilters.contains(StoreFilterOption.HealthCareClinic)
        )
    }

    fun clearFilters() {
        currentlySelectedFiltersFlow.update { emptySet() }
        emitPrimaryFiltersState()
    }

    fun setSelectedFilters(selectedFilters: List<StoreFilterOption>) {
        // Duplicates collapse, so the list [A, A, B] gives a count of 2; an empty list gives the
        // same result as clearFilters.
        if (selectedFilters.isNotEmpty()) currentlySelectedFiltersFlow.update { selectedFilters.toSet() }
        else currentlySelectedFiltersFlow.update { emptySet() }
        emitPrimaryFiltersState()
    }

    fun setTwentyFourHourPharmacyFilter(selected: Boolean) = updateFilter(StoreFilterOption.TwentyFourHourPharmacy, selected)

    fun setTwentyFourHourStoreFilter(selected: Boolean) = updateFilter(StoreFilterOption.TwentyFourHourStore, selected)

    fun setDriveThroughPharmacyFilter(selected: Boolean) = updateFilter(StoreFilterOption.DriveThroughPharmacy, selected)

    fun setHealthCareClinicFilter(selected: Boolean) = updateFilter(StoreFilterOption.HealthCareClinic, selected)

    /**
     * Close is posted first, then Reset if there is no connection or the address has 4 characters
     * or fewer; "Main" resets, while "Main St" enqueues "Main St&components=country:US". The
     * returned Job lets callers cancel or wait on the lookup.
     */
    fun startAddressLookup(address: String): Job {
        return viewModelScope.launch(CoroutineName("startAddressLookup") + dispatchers.io()) {
            _addressLookupState.postValue(NavigationTarget.Close)
            if (networkUtils.isConnected()) {
                if (address.length > 4) {
                    AddressLookup.enqueueAddressLookup("$address&components=country:US")
                } else {
                    _addressLookupState.postValue(NavigationTarget.Reset)
                }
            } else {
                _addressLookupState.postValue(NavigationTarget.Reset)
            }
        }
    }

    fun openFilters() {
        navigate(StoreLocatorFragmentDirections.actionToLocationSettings())
    }

    fun openStoreDetails(store: CalberelStore) {
        navigate(StoreLocatorFragmentDirections.actionToLocationDetails(store))
    }

    /**
     * Sets the current location. Note that this also calls dismiss on the lookup state.
     */
    fun setCurrentLocation(location: LatLng) {
        // Set with setValue, so this must run on the main thread, and Dismiss is set before the
        // location change starts a reload.
        _addressLookupState.value = NavigationTarget.Dismiss
        currentLocationFlow.update { location }
    }

    /**
     * Sends the user to the location permissions screen instead of leaving the list without a
     * location.
     */
    fun onLocationPermissionDenied() {
        navigate(StoreLocatorFragmentDirections.actionToLocationPermissions())
    }

    companion object
}
