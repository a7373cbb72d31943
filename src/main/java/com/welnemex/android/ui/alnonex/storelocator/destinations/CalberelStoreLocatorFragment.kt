/*
 * Shows stores near a search point as a paged list and as map markers, with the search point taken
 * from the device location, from address lookups delivered by local broadcast, or from the map
 * camera. onViewCreated builds the view model from the host activity's component, wires the paging
 * adapter and the map, and starts the flow collectors; onResume registers the broadcast receiver,
 * resolves the location and sets the click listeners. Each new point goes to
 * viewModel.setCurrentLocation, and pages coming back through storeAdapter then redraw the list
 * and the markers. The map, storeMap, exists only after onMapReady, and the shimmer layouts only
 * after onViewCreated, so code that touches them relies on that order.
 */
package com.welnemex.android.ui.alnonex.storelocator.destinations

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.asthmapolis.mobile.R
import app.core.LocationHelper
import app.core.NetworkState
import app.ui.binding.StoreLocatorListItemBinding
import app.ui.binding.StoreLoadStateItemBinding
import app.ui.binding.FragmentCalberelStoreLocatorBinding
import app.livedata.NavigationTarget
import maps.markerIcon
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.alnonex.storelocator.calberel.StoresFilterBottomSheet
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.calberel.storelocator.StoreFilterOption
import com.welnemex.repository.calberel.appmodel.CalberelStore
import com.welnemex.util.extensions.addQueryTextSubmitListener
import com.welnemex.util.extensions.setDivider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The view model type and the binding type are fixed here; the base class holds the nullable
 * binding that onCreateView sets.
 */
class CalberelStoreLocatorFragment :
    ViewModelBindingFragment<CalberelStoreLocatorViewModel, FragmentCalberelStoreLocatorBinding>() {

    /**
     * These three helpers come from the component in onViewCreated, so loadLocation and the search
     * listener in onResume can use them.
     */
    private lateinit var locationUtils: LocationHelper
    private lateinit var permissionHelper: PermissionHelper
    private lateinit var networkUtils: NetworkUtils
    /**
     * Assigned in onViewCreated; onPause calls removeLocationUpdates on it, so it must be set
     * before the first pause.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Created with the fragment, not with the view, so the paging state and its flows outlive one
     * view instance.
     */
    private val storeAdapter = StoreAdapter()
    /**
     * Taken from loadingContent in onViewCreated; showLoading and hideLoading use them without
     * null checks, so these must be assigned before either runs.
     */
    private lateinit var shimmerLoadingMap: ShimmerFrameLayout
    private lateinit var shimmerLoadingList: ShimmerFrameLayout

    /**
     * Assigned only in onMapReady. The search-this-area click and the page collector read it
     * directly, while onLocationFound checks isInitialized first.
     */
    private lateinit var storeMap: GoogleMap

    /**
     * Handles two local broadcast actions, one with a single LatLng and one with a list of Address
     * results; both end in updateSearchLocation or in the not-found dialog.
     */
    private val foundAddressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.welnemex.android.service.action.FOUND_ADDRESS" -> {
                        val latLng =
                            it.getParcelableExtra<LatLng>("com.welnemex.android.service.extra.LATLNG")
                        val success =
                            it.getBooleanExtra("com.welnemex.android.service.extra.SUCCESS", false)

                        // A missing LatLng or a false success flag, which is also the default when
                        // the extra is absent, counts as not found.
                        if (latLng == null || !success) {
                            showAddressNotFoundDialog()
                        } else {
                            updateSearchLocation(latLng)
                        }
                    }

                    "com.welnemex.android.service.action.FOUND_ADDRESSES" -> {
                        val success =
                            it.getBooleanExtra("com.welnemex.android.service.extra.SUCCESS", false)
                        val address: List<Address>? =
                            it.getParcelableArrayListExtra("com.welnemex.android.service.extra.ADDRESS_LIST")
                        // Leaves onReceive early, so the code below only sees a non-empty list
                        // from a successful lookup.
                        if (!success || address == null || address.isEmpty()) {
                            showAddressNotFoundDialog()
                            return
                        }

                        // Only the first address is used. If it has a latitude but no longitude,
                        // the dialog shows even when a later address has both.
                        val firstAddress = address[0]
                        if (firstAddress != null && firstAddress.hasLatitude() && firstAddress.hasLongitude() && success) {
                            val latLng = LatLng(firstAddress.latitude, firstAddress.longitude)
                            updateSearchLocation(latLng)
                        } else {
                            showAddressNotFoundDialog()
                        }
                    }
                }
            }
        }
    }

    private val mapReadyCallback = OnMapReadyCallback { googlemap ->
        onMapReady(googlemap)
    }

    /**
     * Balanced power, updates every 5 s, none faster than 1 s. It is used only as the fallback in
     * fetchLastLocation when no last location is cached.
     */
    private val locationRequest = LocationRequest.create().apply {
        setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        setInterval(TimeUnit.SECONDS.toMillis(5))
        setFastestInterval(TimeUnit.SECONDS.toMillis(1))
    }

    /**
     * Takes the first fix of a batch and then unregisters itself, so only one fix is used per
     * request. An empty batch shows the no-stores state and leaves the updates running.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            if (result.locations.isNotEmpty()) {
                val firstLocation = result.locations.first()
                onLocationFound(firstLocation)
                fusedLocationProviderClient.removeLocationUpdates(this)
            } else {
                showNoStoresState()
            }
        }
    }

    override fun getAnalyticsScreenName(): String? = "calberel_store_locator"

    /**
     * The MapView does not follow the fragment lifecycle on its own, so each lifecycle callback
     * here forwards to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.storeLocatorMapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.storeLocatorMapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding?.storeLocatorMapView?.onPause()
        // Paired with the registration and loadLocation in onResume, so broadcasts and location
        // updates are handled only while resumed.
        unregisterFoundAddressReceiver()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handled by the permission helper from the component. If granted, the last location is
        // fetched; if denied, the view model opens the filters instead.
        component.permissionHelper().onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    fetchLastLocation()
                }

                override fun onPermissionDenied() {
                    viewModel.openFilters()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        binding?.storeLocatorMapView?.onResume()
        registerFoundAddressReceiver()
        // Runs on every resume, so returning to the screen resolves the location again.
        loadLocation()

        // The listeners are set again on every resume; setOnClickListener replaces the one set
        // before.
        binding?.let { currentBinding ->

            currentBinding.locationSearch.addQueryTextSubmitListener { query ->
                if (networkUtils.isConnected()) {
                    // The typed query goes to the view model only when online; otherwise only a
                    // toast is shown.
                    viewModel.startAddressLookup(query)
                } else {
                    showNoInternetToast()
                }

            }

            currentBinding.searchThisAreaButton.setOnClickListener {
                // Uses the centre of the visible map as the new search point; storeMap must
                // already be set by onMapReady.
                val currentCameraPosition = storeMap.cameraPosition.target
                viewModel.setCurrentLocation(currentCameraPosition)
            }

            // Shared by the counter chip and the view-all chip. Dismissing the sheet clears all
            // filters, applying it stores the chosen list, and the sheet opens with the current
            // selection.
            val filterButtonListener = View.OnClickListener {
                val bottomSheetBuilder = StoresFilterBottomSheet.Builder()
                    .setOnDismissListener {
                        viewModel.clearFilters()
                    }
                    .setOnApplyListener { filterOptions: List<StoreFilterOption> ->
                        viewModel.setSelectedFilters(filterOptions)
                    }
                    .setCurrentFilters(viewModel.selectedFilters)
                bottomSheetBuilder.build()
                    .show(requireActivity().supportFragmentManager, "StoresFilterBottomSheet")
            }

            currentBinding.filterCounterChip.setOnClickListener(filterButtonListener)
            currentBinding.viewAllFiltersChip.setOnClickListener(filterButtonListener)

            // Each chip sends its state after the toggle; updateFilterChips later sets isChecked
            // back from the view model's state.
            currentBinding.twentyFourHourStoreChip.setOnClickListener {
                viewModel.setTwentyFourHourStoreFilter(currentBinding.twentyFourHourStoreChip.isChecked)
            }
            currentBinding.driveThroughPharmacyChip.setOnClickListener {
                viewModel.setDriveThroughPharmacyFilter(currentBinding.driveThroughPharmacyChip.isChecked)
            }
            currentBinding.twentyFourHourPharmacyChip.setOnClickListener {
                viewModel.setTwentyFourHourPharmacyFilter(currentBinding.twentyFourHourPharmacyChip.isChecked)
            }
            currentBinding.healthcareClinicChip.setOnClickListener {
                viewModel.setHealthCareClinicFilter(currentBinding.healthcareClinicChip.isChecked)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.storeLocatorMapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding?.storeLocatorMapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must be CalberelStoreLocatorActivity; any other host makes this cast
        // throw ClassCastException.
        val factory =
            (activity as CalberelStoreLocatorActivity).storeLocatorComponent.getStoreLocator()
        // The factory comes from the host activity's component, so the view model is built with
        // that activity's dependencies.
        viewModel = ViewModelProvider(this, factory).get(CalberelStoreLocatorViewModel::class.java)

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        binding?.let {
            // The same load-state adapter class serves as header and footer, and each shows a
            // spinner while its end of the list is loading.
            it.storesList.adapter = storeAdapter.withLoadStateHeaderAndFooter(
                header = StoreLoadStateAdapter(),
                footer = StoreLoadStateAdapter()
            )
            it.storesList.layoutManager = LinearLayoutManager(context)
            it.storesList.setDivider()

            shimmerLoadingMap = it.loadingContent.mapLoadingShimmerLayout
            shimmerLoadingList = it.loadingContent.listLoadingShimmerLayout

            // The saved state must reach the MapView before getMapAsync; onMapReady then runs when
            // the map is available.
            it.storeLocatorMapView.onCreate(savedInstanceState)
            it.storeLocatorMapView.getMapAsync(mapReadyCallback)

            // The counter starts at 0 until primaryFiltersState delivers a count.
            it.filterCounterChip.text = getString(R.string.filterCount, 0)
            it.filterCounterChip.chipIcon = ContextCompat.getDrawable(
                it.filterCounterChip.context,
                R.drawable.ic_filter,
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each child collector runs only while the view is resumed; it is cancelled on pause
            // and started again on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // collectLatest drops a submit still in progress when newer paging data
                    // arrives.
                    viewModel.storesPagingData.collectLatest {
                        storeAdapter.submitData(it)
                    }
                }

                launch {
                    // Emits once each time the refresh state changes to NotLoading. The scroll to
                    // the top is posted with a 300 ms delay rather than run at once.
                    storeAdapter.loadStateFlow
                        .distinctUntilChangedBy { it.refresh }
                        .filter { it.refresh is LoadState.NotLoading }
                        .collect {
                            // Return to the top of the list once a refresh has finished
                            binding?.storesList?.postDelayed({
                                binding?.storesList?.scrollToPosition(0)
                            }, 300L)
                        }
                }


                launch {
                    // Maps the refresh state onto the shimmer: Loading shows it, NotLoading hides
                    // it, and Error hides it and shows the not-found dialog.
                    storeAdapter.loadStateFlow
                        .collectLatest { loadState ->
                            when (loadState.refresh) {
                                is LoadState.Error -> {
                                    hideLoading()
                                    showAddressNotFoundDialog()
                                }

                                is LoadState.NotLoading -> {
                                    hideLoading()
                                }

                                LoadState.Loading -> {
                                    showLoading()
                                }

                            }
                        }
                }

                launch {
                    storeAdapter.onPagesUpdatedFlow.collect {
                        // Stores are ordered by storeDistance read as a number; text that does not
                        // parse becomes null and sorts first. For distances "2.5", "x" and "0.8",
                        // the order is "x", "0.8", "2.5".
                        val storeLocations = storeAdapter.snapshot().items
                            .sortedBy { store -> store.storeDistance.toDoubleOrNull() }
                            .map { store -> LatLng(store.latitude.toDouble(), store.longitude.toDouble()) }

                        // clear removes every marker, including the current-location marker, so
                        // that marker is added again right after.
                        storeMap.clear()

                        addCurrentLocationMarker()

                        storeLocations.forEach { latLng ->
                            storeMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .icon(
                                        markerIcon(
                                            R.drawable.ic_store_location_marker,
                                            requireActivity()
                                        )
                                    )
                            )
                        }

                        // The camera moves to the first store in the sorted order at zoom 11. When
                        // no stores were loaded, the camera stays where it is.
                        if (storeLocations.isNotEmpty()) {
                            storeMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(storeLocations.first(), 11f)
                            )
                        }
                    }
                }
            }
        }

        locationUtils = component.locationHelper()
        permissionHelper = component.permissionHelper()
        networkUtils = component.networkUtils()

        requireActivity().title = getString(R.string.storeLocatorTitle)
        // Connection changes switch between the list and the empty container; regaining a
        // connection also fetches the location again.
        networkUtils.networkStatus.observe(viewLifecycleOwner, ::onNetworkStateChanged)

        // Close shows the loading state, Dismiss and Reset hide it, and every other target is
        // ignored.
        viewModel.addressLookupState.observe(viewLifecycleOwner, ::onAddressLookupStateChanged)
        viewModel.primaryFiltersState.observe(
            viewLifecycleOwner,
            ::onPrimaryFilterStateChanged
        )

        // Leaves the main content visible until a refresh or an address lookup shows the shimmer.
        hideLoading()
    }

    private fun onNetworkStateChanged(state: NetworkState) {
        if (state.connectionAvailable) {
            showStores()
        } else {
            showNoStores()
        }
    }

    private fun onAddressLookupStateChanged(state: NavigationTarget) {
        when (state) {
            NavigationTarget.Close -> showLoading()
            NavigationTarget.Dismiss, NavigationTarget.Reset -> hideLoading()
            else -> Unit
        }
    }

    private fun onPrimaryFilterStateChanged(primaryFilterState: CalberelStoreLocatorViewModel.PrimaryFiltersState) {
        updateFilterChips(primaryFilterState)
    }

    /**
     * Inner, so its holders can reach the fragment's getString, viewModel and startActivity.
     */
    private inner class StoreAdapter :
        PagingDataAdapter<CalberelStore, StoreViewHolder>(storeDiffCallback) {
        override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
            val item = getItem(position)
            // getItem returns null for placeholders; those rows keep whatever they showed before.
            item?.let { holder.bind(it) }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StoreViewHolder {
            val binding = StoreLocatorListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return StoreViewHolder(binding)
        }
    }

    private inner class StoreViewHolder(
        private val binding: StoreLocatorListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(store: CalberelStore) {
            with(binding) {
                storeAddressTextView.text = store.storeAddress

                storeDistanceInfoTextView.text =
                    getString(R.string.storeDistance, store.storeDistance)

                storeCityInfoTextView.text = store.storeCity

                // Hours show only when hasPharmacyHours is true. The open and close times are
                // formatted, then lowercased in the default locale; otherwise the row shows "-".
                val isOpenToday = store.hasPharmacyHours

                val todaysHours = if (isOpenToday) {
                    getString(
                        R.string.storeLocatorWorkHoursFormat,
                        store.pharmacyOpenTime, store.pharmacyCloseTime
                    ).lowercase(Locale.getDefault())

                } else {
                    "-"
                }

                storeWorkHoursTextView.text = todaysHours

                // The address serves as the place label passed into the maps intent.
                val storeName = store.storeAddress

                storeDirectionsButton.visibility = View.VISIBLE
                storeDirectionsButton.setOnClickListener {
                    val intent = CalberelStoreLocatorActivity.createMapsIntent(
                        storeName,
                        LatLng(store.latitude.toDouble(), store.longitude.toDouble())
                    )
                    // A device with no app for the intent throws ActivityNotFoundException; it is
                    // logged and the tap does nothing.
                    try {
                        this@CalberelStoreLocatorFragment.startActivity(intent)
                    } catch (exception: ActivityNotFoundException) {
                        Timber.d(IllegalStateException("Could not open maps", exception))
                    }
                }

                val phoneNumber = store.storePhoneNumber
                // The listener is cleared as well as hidden, because holders are recycled and a
                // row may have held another store's dial listener.
                if (phoneNumber.isNullOrEmpty()) {
                    callStoreButton.visibility = View.GONE
                    callStoreButton.setOnClickListener(null)
                } else {
                    callStoreButton.visibility = View.VISIBLE
                    callStoreButton.setOnClickListener {
                        val intent = CalberelStoreLocatorActivity.createDialIntent(phoneNumber)
                        try {
                            this@CalberelStoreLocatorFragment.startActivity(intent)
                        } catch (exception: ActivityNotFoundException) {
                            Timber.d(IllegalStateException("Could not start call", exception))
                        }
                    }
                }

                // A tap on the row opens this store's details through the view model.
                containerView.setOnClickListener {
                    viewModel.openStoreDetails(store)
                }
            }
        }
    }

    private class StoreLoadStateAdapter :
        LoadStateAdapter<LoadStateViewHolder>() {
        override fun onBindViewHolder(
            holder: LoadStateViewHolder,
            loadState: LoadState
        ) {
            holder.bind(loadState)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            loadState: LoadState
        ): LoadStateViewHolder {
            val binding = StoreLoadStateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoadStateViewHolder(binding)
        }
    }

    private class LoadStateViewHolder(private val binding: StoreLoadStateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // Shows the spinner only while Loading; NotLoading and Error both show an empty item.
            binding.progressBar.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns without a marker when the fragment is detached or the view model has no location
     * yet.
     */
    private fun addCurrentLocationMarker() {
        val context = activity ?: return
        val currentLocation = viewModel.currentLocation ?: return

        val markerIcon = markerIcon(R.drawable.ic_current_location_marker, context)

        storeMap.addMarker(
            MarkerOptions()
                .position(LatLng(currentLocation.latitude, currentLocation.longitude))
                .icon(markerIcon)
        )
    }

    private fun observeCameraMoves() {
        // Only moves started by a user gesture show the search-this-area button; camera moves made
        // in code do not. Nothing here hides it again.
        storeMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding?.searchThisAreaButton?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The permission is checked through permissionHelper instead of an inline check the lint tool
     * can see, hence the suppression.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        if (permissionHelper.isLocationPermissionGranted) {
            // A failed task or a null cached location falls back to one-fix updates on the main
            // looper; locationCallback stops them after the first result.
            fusedLocationProviderClient.lastLocation
                .addOnCompleteListener {
                    (if (it.isSuccessful) it.result else null)?.let {
                        onLocationFound(it)
                    } ?: kotlin.run {
                        // We haven't produced a location yet, but with location updates we'll catch it
                        fusedLocationProviderClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            Looper.getMainLooper()
                        )
                    }
                }
        } else {
            // Without permission the view model is told, and no location is requested.
            viewModel.onLocationPermissionDenied()
        }
    }

    private fun hideLoading() {
        // The binding is null-checked but the shimmer layouts are not, so this needs onViewCreated
        // to have assigned them.
        with(binding) {
            this?.loadingContent?.root?.visibility = View.GONE
            shimmerLoadingMap.stopShimmer()
            shimmerLoadingList.stopShimmer()
            this?.mainContent?.visibility = View.VISIBLE
        }
    }

    /**
     * Checked in order: location services off opens the filters; no permission notifies the view
     * model; offline shows a toast and hides loading; otherwise the last location is fetched.
     */
    private fun loadLocation() {
        if (!locationUtils.isLocationEnabled) {
            viewModel.openFilters()
            return
        }

        if (!permissionHelper.isLocationPermissionGranted) {
            viewModel.onLocationPermissionDenied()
            return
        }

        if (networkUtils.isConnected()) {
            fetchLastLocation()
        } else {
            showNoInternetToast()
            hideLoading()
        }
    }

    private fun updateSearchLocation(latLng: LatLng) {
        viewModel.setCurrentLocation(latLng)
    }

    private fun onLocationFound(location: Location) {
        viewModel.setCurrentLocation(LatLng(location.latitude, location.longitude))
        // Before the map is ready, only the view model is updated; onMapReady adds the marker
        // later from viewModel.currentLocation.
        if (::storeMap.isInitialized) addCurrentLocationMarker()
    }

    private fun showAddressNotFoundDialog() {

        hideLoading()

        // Not cancelable, so only the OK button closes it; the button has no action beyond
        // closing.
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.errorStoreLocatorAddressNotFoundDialogTitle)
            .setMessage(R.string.errorStoreLocatorAddressNotFoundDialogMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, null)

        dialogBuilder.show()
    }

    /**
     * Keeps the map and turns traffic off. When a location is already known, it adds the marker,
     * centres on it and limits zoom to 12 through 20, so the zoom 11 move in the page collector is
     * then clamped to 12.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        storeMap = googleMap

        storeMap.isTrafficEnabled = false
        observeCameraMoves()

        viewModel.currentLocation?.let {
            addCurrentLocationMarker()
            storeMap.moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                )
            )
            storeMap.setMinZoomPreference(12f)
            storeMap.setMaxZoomPreference(20f)
        }
    }

    private fun showStores() {
        // Runs whenever the network status reports a connection, so each reconnect fetches the
        // location again.
        fetchLastLocation()
        binding?.let {
            it.storesList.visibility = View.VISIBLE
            it.noStoresFoundContainer.visibility = View.GONE
        }

    }

    private fun showNoStores() {
        // The toast shows each time the network status reports no connection.
        showNoInternetToast()

        binding?.let {
            it.storesList.visibility = View.GONE
            it.noStoresFoundContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Copies the view model's filter state onto the four chips and the counter. Setting isChecked
     * here does not fire the click listeners, so no loop back to the view model follows.
     */
    private fun updateFilterChips(primaryFiltersState: CalberelStoreLocatorViewModel.PrimaryFiltersState) {

        binding?.let {
            it.twentyFourHourStoreChip.isChecked =
                primaryFiltersState.twentyFourHourStoreSelected
            it.driveThroughPharmacyChip.isChecked =
                primaryFiltersState.driveThroughPharmacySelected
            it.twentyFourHourPharmacyChip.isChecked =
                primaryFiltersState.twentyFourHourPharmacySelected
            it.healthcareClinicChip.isChecked = primaryFiltersState.healthCareClinicSelected

            it.filterCounterChip.text =
                getString(R.string.filterCount, primaryFiltersState.selectedFiltersCount)
            it.filterCounterChip.chipIcon = ContextCompat.getDrawable(
                it.filterCounterChip.context,
                R.drawable.ic_filter,
            )
        }

    }

    private fun showNoInternetToast() {
        Toast.makeText(
            requireActivity(),
            getString(R.string.errorNoInternetConnectionTryAgain),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Reached when a location batch holds no fixes; it also ends the loading state.
     */
    private fun showNoStoresState() {
        hideLoading()

        binding?.let {
            it.noStoresFoundContainer.visibility = View.VISIBLE
            it.storesList.visibility = View.GONE
        }
    }

    private fun unregisterFoundAddressReceiver() {
        // Does nothing when detached. Each unregister matches a register from onResume, since both
        // use the same receiver object.
        activity?.let { activity ->
            LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(foundAddressReceiver)
        }
    }

    private fun registerFoundAddressReceiver() {
        activity?.let { activity ->
            val intentFilter = IntentFilter("com.welnemex.android.service.action.FOUND_ADDRESS")
                .apply {
                    addAction("com.welnemex.android.service.action.FOUND_ADDRESSES")
                }
            LocalBroadcastManager.getInstance(activity)
                .registerReceiver(foundAddressReceiver, intentFilter)
        }
    }

    private fun showLoading() {
        // Hides the main content behind the shimmer until hideLoading runs.
        binding?.loadingContent?.root?.visibility = View.VISIBLE
        shimmerLoadingMap.startShimmer()
        shimmerLoadingList.startShimmer()

        binding?.mainContent?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentCalberelStoreLocatorBinding.inflate(inflater, container, false)
        // Stored in the base class's binding, which every other method reads through null-safe
        // calls.
        binding = viewBinding
        return viewBinding.root
    }

    companion object {

        /**
         * Rows count as the same store when storeNumber matches, and as unchanged when the two
         * store objects are equal.
         */
        private val storeDiffCallback = object : DiffUtil.ItemCallback<CalberelStore>() {
            override fun areItemsTheSame(
                oldItem: CalberelStore,
                newItem: CalberelStore
            ): Boolean {
                return oldItem.storeNumber == newItem.storeNumber
            }

            override fun areContentsTheSame(
                oldItem: CalberelStore,
                newItem: CalberelStore
            ): Boolean =
                oldItem == newItem
        }
    }
}
