/*
 * Shows the details of one store. The map has the store's marker and, once a device location is
 * known, a second marker for it. Address, city, distance and pharmacy hours come from the
 * navigation argument, and store and pharmacy schedules come from the view model. onViewCreated
 * wires the view model, map, bottom sheet, buttons and helpers, and each onResume runs
 * checkLocationAndNetwork, which can lead to fetchLastLocation and to periodic location updates
 * that onPause removes. The view model's viewState switches between loading shimmer, error dialog,
 * no-network toast and schedule views. The map view's lifecycle is forwarded from the fragment's
 * own callbacks.
 */
package com.welnemex.android.ui.alnonex.storelocator.destinations

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.binding.StoreLocationDetailsBinding
import app.core.LocationHelper
import logging.Logger as Logger2
import maps.markerIcon
import app.storelocator.LocationDetailsFragmentArgs
import app.storedetails.CalberelStoreDetails
import app.storelocator2.CalberelScheduleView
import com.asthmapolis.mobile.R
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.calberel.storelocator.CalberelPharmacyInfo
import com.welnemex.data.calberel.storelocator.CalberelStoreInfo
import com.welnemex.repository.calberel.appmodel.CalberelStore
import com.welnemex.util.extensions.setVisibility
import java.util.Locale
import java.util.concurrent.TimeUnit

class CalberelStoreLocationDetailsFragment:
    ViewModelBindingFragment<CalberelStoreLocationDetailsViewModel, StoreLocationDetailsBinding>() {

    /**
     * Assigned only inside mapReadyCallback, so it stays uninitialized until the asynchronous map
     * load completes; addCurrentLocationMarker checks isInitialized because a location can arrive
     * earlier.
     */
    private lateinit var storeMap: GoogleMap

    /**
     * Assigned from the navigation args in onViewCreated, after getMapAsync has been requested;
     * the map callback and both button listeners read it only when they later run.
     */
    private lateinit var store: CalberelStore
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationUtils: LocationHelper
    private lateinit var networkUtils: NetworkUtils
    private lateinit var permissionHelper: PermissionHelper
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var shimmerLoadingMap: ShimmerFrameLayout
    private lateinit var shimmerLoadingList: ShimmerFrameLayout

    /**
     * Latest device location from either the one-shot lastLocation query or the update callback;
     * null until one of them delivers.
     */
    private var lastLocation: Location? = null

    private val args: LocationDetailsFragmentArgs by navArgs()

    /**
     * Places the selected-store icon at the store's coordinates, centers the camera there and
     * limits zoom to the 12 to 16 range. Nothing is drawn while the fragment has no activity,
     * because markerIcon needs it.
     */
    private val mapReadyCallback = OnMapReadyCallback { googleMap ->
        storeMap = googleMap

        val storeLatLng = LatLng(store.latitude.toDouble(), store.longitude.toDouble())

        activity?.let {
            storeMap.addMarker(
                MarkerOptions()
                    .position(storeLatLng)
                    .icon(
                        markerIcon(R.drawable.ic_selected_store, it)
                    )
            )
            storeMap.moveCamera(CameraUpdateFactory.newLatLng(storeLatLng))
            storeMap.setMinZoomPreference(12f)
            storeMap.setMaxZoomPreference(16f)
        }
    }

    /**
     * Used only by fetchLastLocation's fallback path: balanced power accuracy, updates requested
     * about every 5 seconds (5000 ms) and accepted no faster than every 1 second (1000 ms).
     */
    private val locationRequest =
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = TimeUnit.SECONDS.toMillis(5L)
            fastestInterval = TimeUnit.SECONDS.toMillis(1L)
        }

    private val locationCallback = object : LocationCallback() {
        // An empty result is ignored; otherwise the first entry replaces lastLocation and a
        // current-location marker is added for it.
        override fun onLocationResult(result: LocationResult) {
            if (result.locations.isNotEmpty()) {
                lastLocation = result.locations.first()
                addCurrentLocationMarker()
            }
        }
    }

    override fun getAnalyticsScreenName(): String = "calberel_store_locator_store_details"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoreLocationDetailsBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // MapView requires the host to forward its lifecycle events; the safe calls skip
        // forwarding when the binding is already gone.
        binding?.locationDetailsMap?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.locationDetailsMap?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding?.locationDetailsMap?.onPause()
        // Stops the fallback updates that fetchLastLocation may have started; the next onResume
        // can start them again through checkLocationAndNetwork.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission helper matches the request and reports back; a grant goes straight to
        // fetchLastLocation, while a denial leaves the screen unchanged.
        component.permissionHelper().onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    fetchLastLocation()
                }

                override fun onPermissionDenied() {
                    // do nothing
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        binding?.locationDetailsMap?.onResume()
        // Runs on every resume, so each return to the screen rechecks location services,
        // permission and connectivity.
        checkLocationAndNetwork()
    }

    override fun onStop() {
        super.onStop()
        binding?.locationDetailsMap?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is CalberelStoreLocatorActivity. Any other host throws
        // ClassCastException here.
        val viewModelFactory = (activity as CalberelStoreLocatorActivity).storeLocatorComponent.getStoreLocator()
        // The factory comes from the host activity's component, and the view model is scoped to
        // this fragment.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CalberelStoreLocationDetailsViewModel::class.java]
        fusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(requireActivity())

        binding?.run {
            shimmerLoadingMap = loadingContent.mapLoadingShimmer
            shimmerLoadingList = loadingContent.listLoadingShimmer

            // The sheet cannot be swiped away and opens collapsed.
            bottomSheetBehavior = BottomSheetBehavior.from(storeInfoContainer).apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            locationDetailsMap.run {
                // MapView needs onCreate with the saved state before getMapAsync can deliver the
                // map.
                onCreate(savedInstanceState)
                getMapAsync(mapReadyCallback)
            }
        }

        setupCallButton()
        setupDirectionsButton()
        store = args.store
        // Must follow the store assignment above, since every field shown is read from store.
        populateStoreInfo()

        locationUtils = component.locationHelper()
        permissionHelper = component.permissionHelper()
        networkUtils = component.networkUtils()

        observeViewModel()
    }

    /**
     * Swaps the map and info sheet for shimmer placeholders; hideLoading reverses this. Both need
     * the shimmer fields set in onViewCreated.
     */
    private fun showLoading() {
        binding?.loadingContent?.root?.setVisibility(true)
        shimmerLoadingMap.startShimmer()
        shimmerLoadingList.startShimmer()
        binding?.run {
            locationDetailsMap.setVisibility(false)
            storeInfoContainer.setVisibility(false)
        }
    }

    private fun hideLoading() {
        binding?.loadingContent?.root?.setVisibility(false)
        shimmerLoadingMap.stopShimmer()
        shimmerLoadingList.stopShimmer()
        binding?.run {
            locationDetailsMap.setVisibility(true)
            storeInfoContainer.setVisibility(true)
        }
    }

    private fun showNoInternetError() {
        Toast.makeText(
            requireActivity(),
            getString(R.string.errorNoInternetConnectionTryAgain),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun setupCallButton() {
        binding?.run {
            // A store without a phone number makes the tap do nothing. When no app can handle the
            // dial intent, the failure is logged instead of crashing.
            callStoreButton?.setOnClickListener {
                val phoneNumber = store.storePhoneNumber
                if (phoneNumber != null) {
                    val dialIntent = CalberelStoreLocatorActivity.createDialIntent(phoneNumber)
                    try {
                        startActivity(dialIntent)
                    } catch (anfe: ActivityNotFoundException) {
                        Logger2.error(IllegalStateException("Could not start call", anfe))
                    }
                }
            }
        }
    }

    private fun setupDirectionsButton() {
        binding?.run {
            // Needs a non-null address, so the tap does nothing without one. The same coordinates
            // as the map marker go into the maps intent, and a missing handler is only logged.
            storeDirectionsButton?.setOnClickListener {
                val address = store.storeAddress
                if (address != null) {
                    val storeLatLng = LatLng(store.latitude.toDouble(), store.longitude.toDouble())
                    val mapsIntent = CalberelStoreLocatorActivity.createMapsIntent(address, storeLatLng)
                    try {
                        startActivity(mapsIntent)
                    } catch (anfe: ActivityNotFoundException) {
                        Logger2.error(IllegalStateException("Could not open maps", anfe))
                    }
                }
            }
        }
    }

    /**
     * Shows the static pharmacy hours text together with its layout; hidePharmacyHours below hides
     * the same pair.
     */
    private fun showPharmacyHours() {
        binding?.run {
            pharmacyWorkHoursLayout.setVisibility(true)
            pharmacyHoursText.setVisibility(true)
        }
    }

    private fun hidePharmacyHours() {
        binding?.run {
            pharmacyWorkHoursLayout.setVisibility(false)
            pharmacyHoursText.setVisibility(false)
        }
    }

    @SuppressLint("MissingPermission")
    private fun checkLocationAndNetwork() {
        if (!locationUtils.isLocationEnabled()) {
            viewModel.onLocationPermissionGranted()
            return
        }

        if (!permissionHelper.isLocationPermissionGranted()) {
            viewModel.onLocationPermissionDenied()
            return
        }

        if (networkUtils.isConnected()) {
            fetchLastLocation()
        } else {
            showNoInternetError()
            hideLoading()
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        if (permissionHelper.isLocationPermissionGranted()) {
            fusedLocationProviderClient.lastLocation
                .addOnCompleteListener { task ->
                    val location = if (task.isSuccessful) task.result else null
                    if (location != null) {
                        Logger2.info("Current Location: $location")
                        lastLocation = location
                        addCurrentLocationMarker()
                        val storeDetails =
                            viewModel.getDetailsInformationForStore(store.storeNumber)
                        if (storeDetails != null) {
                            // Returns from the completion lambda only, skipping the update request
                            // below.
                            return@addOnCompleteListener
                        }
                    }

                    // Missing location or store details. Waiting for a location update.
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }
        } else {
            viewModel.onLocationPermissionDenied()
        }
    }

    /**
     * Each call adds a new marker at lastLocation with the current-location icon.
     */
    private fun addCurrentLocationMarker() {
        // Returns quietly when detached or before the map callback has set `storeMap`.
        val currentActivity = activity ?: return

        val location = lastLocation
        if (location != null && ::storeMap.isInitialized) {
            storeMap.addMarker(
                MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
                    .icon(
                        markerIcon(R.drawable.ic_store_location_marker, currentActivity)
                    )
            )
        }
    }

    /**
     * The dialog is not cancelable, so OK, which asks the view model to go back, is the only way
     * out.
     */
    private fun showAddressNotFoundDialog() {
        hideLoading()
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.errorStoreLocatorAddressNotFoundDialogTitle)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.onBackPressed()
            }.show()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the handlers stop running once the view is destroyed and
        // binding-based calls are not made on a dead view.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CalberelStoreLocationDetailsViewModel.ViewState.Loading ->
                    showLoading()
                is CalberelStoreLocationDetailsViewModel.ViewState.Error ->
                    showAddressNotFoundDialog()
                is CalberelStoreLocationDetailsViewModel.ViewState.NoNetwork ->
                    showNoInternetError()
                is CalberelStoreLocationDetailsViewModel.ViewState.Success ->
                    showStoreDetails(state.storeDetails)
            }
        }
    }

    /**
     * Hides loading first. A null or unavailable pharmacyInfo shows the pharmacy hours views,
     * whose text was set in populateStoreInfo; otherwise the pharmacy schedule rows are rebuilt
     * from it. A null or unavailable storeInfo hides the label, layout and text for store hours;
     * otherwise the store schedule rows are rebuilt.
     */
    private fun showStoreDetails(storeDetails: CalberelStoreDetails) {
        hideLoading()
        val pharmacyInfo = storeDetails.pharmacyInfo
        if (pharmacyInfo == null || !pharmacyInfo.isAvailable) {
            showPharmacyHours()
        } else {
            populateWorkHours(pharmacyInfo)
        }

        val storeInfo = storeDetails.storeInfo
        if (storeInfo == null || !storeInfo.isAvailable) {
            binding?.run { listOf(storeWorkHoursLabelText, storeWorkHoursLayout, storeWorkHoursText).forEach { it.setVisibility(false) } }
        } else {
            populateStoreWorkHours(storeInfo)
        }
    }

    private fun populateStoreInfo() {
        binding?.run {
            storeAddressText.text = store.storeAddress
            // The distance is passed as a format argument to the storeDistance string resource.
            storeDistanceInfoText.text = getString(R.string.storeDistance, store.storeDistance)
            storeCityInfoText.text = store.storeCity
            // With pharmacy hours, the open and close times are filled into the hours format
            // resource and the result is lowercased in the default locale; without them a single
            // "-" is shown.
            pharmacyHoursText.text = if (store.hasPharmacyHours) {
                getString(
                    R.string.storeLocatorWorkHoursFormat,
                    store.pharmacyOpenTime,
                    store.pharmacyCloseTime
                ).lowercase(Locale.getDefault())
            } else {
                "-"
            }
        }
    }

    private fun populateWorkHours(pharmacyInfo: CalberelPharmacyInfo) {
        binding?.run {
            // Cleared first so that a repeated Success state does not duplicate rows; one
            // CalberelScheduleView is added per schedule entry, in list order.
            pharmacyWorkHoursLayout.removeAllViews()
            for (schedule in pharmacyInfo.schedule) {
                CalberelScheduleView(requireContext()).also {
                    it.setWorkSchedule(schedule)
                    pharmacyWorkHoursLayout.addView(it)
                }
            }
        }
    }

    private fun populateStoreWorkHours(storeInfo: CalberelStoreInfo) {
        binding?.run {
            // Same rebuild pattern as for pharmacy hours: clear, then one CalberelScheduleView per
            // store schedule entry, keeping the list's order.
            storeWorkHoursLayout.removeAllViews()
            for (schedule in storeInfo.schedule) {
                CalberelScheduleView(requireContext()).also {
                    it.setWorkSchedule(schedule)
                    storeWorkHoursLayout.addView(it)
                }
            }
        }
    }
}
