/*
 * Lets the user pick an event location on a map and returns it to the caller as a fragment result.
 * The view model holds the current location as a Result; once the map is ready, each Success
 * centres the camera on the address and either shows its formatted text or queues a reverse lookup
 * for it. Map gestures and taps show a progress overlay and set cameraPending, and when the camera
 * settles its centre is queued with AddressLookup. FOUND_ADDRESS broadcasts and the
 * "addressLookupResult" fragment result from the search screen both feed new addresses back into
 * the view model. The Done menu item publishes the Success value under RESULT_REQUEST_KEY and goes
 * back, and the lifecycle overrides forward each callback to the MapView.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.repository.event.appmodel.Event.EventAddress
import app.geocode.AddressLookup
import app.ui.lorrobex.NavigatorOwner
import app.ui.binding.EditLocationBinding
import lorrobex.EditLocationFragmentArgs
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.livedata.Result2 as Result

class EditLocationFragment : AnalyticsScreenFragment<EditLocationViewModel, EditLocationBinding>() {

    companion object {
        const val RESULT_REQUEST_KEY: String = "editLocationResult"

        const val RESULT_KEY: String = "eventLocation"
    }

    private val navArgs: EditLocationFragmentArgs by navArgs()

    /**
     * Stays null until getMapAsync delivers the map and its listeners are attached, so the
     * location observer skips any Success that arrives before then.
     */
    private var googleMap: GoogleMap? = null

    //Whether we are waiting for the camera to stop moving after a map click or drag.
    private var cameraPending: Boolean = false

    /**
     * Hides the overlay for every broadcast it receives, including failures, so the spinner cannot
     * stay on. Only a successful result with a non-null LatLng reaches the view model, and its
     * address label may still be null.
     */
    private val foundAddressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            applyOverlayVisibility(false)

            if (intent?.action == "com.welnemex.android.service.action.FOUND_ADDRESS") {
                val latlng: LatLng? = intent.getParcelableExtra("com.welnemex.android.service.extra.LATLNG")
                val address: String? = intent.getStringExtra("com.welnemex.android.service.extra.ADDRESS")
                val success: Boolean = intent.getBooleanExtra("com.welnemex.android.service.extra.SUCCESS", false)
                if (latlng != null) {
                    if (success) {
                        viewModel.setAddressFromLatLng(latlng, address)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setFragmentResultListener("addressLookupResult") { _, bundle ->
            bundle.getParcelable<Address?>("address")?.let { address ->
                val addressLabel = if (address.maxAddressLineIndex > -1) address.getAddressLine(0) else null
                viewModel.setAddressFromLatLng(LatLng(address.latitude, address.longitude), addressLabel)
            }
        }

        val editLocationBinding = EditLocationBinding.inflate(inflater, container, false)
        binding = editLocationBinding
        // The MapView must get onCreate with the saved state before the other forwarded lifecycle
        // calls reach it.
        editLocationBinding.mapView.onCreate(savedInstanceState)
        return editLocationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity must implement NavigatorOwner or this cast throws. The address from the
        // navigation args is set on the factory before the provider is asked, so a newly created
        // view model starts from it.
        val viewModelFactory = (activity as NavigatorOwner).navigator.getFactory()
        viewModelFactory.setEventAddress(navArgs.selectedAddress)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditLocationViewModel::class.java)

        setHasOptionsMenu(true)

        binding?.apply {
            // Gaining focus opens the search screen with the current text instead of editing the
            // field in place.
            editLayout.addressEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.navigateToSearch(editLayout.addressEditText.text.toString())
                }
            }
            editLayout.searchImageView.setOnClickListener {
                viewModel.navigateToSearch(editLayout.addressEditText.text.toString())
            }
            editLayout.clearSearchImageView.setOnClickListener {
                editLayout.addressEditText.setText("")
                viewModel.navigateToSearch("")
            }

            // setLoading is called with false before waiting for the map and with true only after
            // the map is fully configured.
            lifecycleScope.launchWhenCreated {
                viewModel.setLoading(false)

                // Bridges the getMapAsync callback into the coroutine, resuming once with the
                // ready map.
                val map = suspendCoroutine<GoogleMap> { continuation ->
                    mapView.getMapAsync { continuation.resume(it) }
                }

                map.apply {
                    uiSettings.apply {
                        isTrafficEnabled = false

                        // Make sure gestures are present to move / zoom the map
                        setAllGesturesEnabled(true)
                        isMapToolbarEnabled = false
                        isCompassEnabled = true
                        isIndoorLevelPickerEnabled = false
                        isMyLocationButtonEnabled = true
                        isZoomControlsEnabled = true
                    }

                    // Camera moves made through the API report REASON_DEVELOPER_ANIMATION and are
                    // ignored, so centring on an address in showAddress does not start another
                    // lookup; gestures do.
                    setOnCameraMoveStartedListener { reason ->
                        if (reason != GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
                            applyOverlayVisibility(true)
                            cameraPending = true
                        }
                    }
                    // The flag ensures that only moves started by a gesture or tap send the centre
                    // for lookup, and only once, when the camera settles.
                    setOnCameraIdleListener {
                        if (cameraPending) {
                            reportMapCenter(this)
                            cameraPending = false
                        }
                    }
                    // The animation started here counts as developer-initiated and is ignored by
                    // the move-started listener, so the flag and overlay are set directly.
                    setOnMapClickListener { latLng ->
                        applyOverlayVisibility(true)
                        animateCamera(CameraUpdateFactory.newLatLng(latLng))
                        cameraPending = true
                    }
                }

                viewModel.setLoading(true)
                // Assigned last so that the observer only uses the map after all its listeners are
                // in place.
                googleMap = map
            }

            // An Error puts an error message in the address field, and Loading leaves the screen
            // unchanged.
            viewModel.editLocationStateLiveData.observe(viewLifecycleOwner) { location ->
                when (location) {
                    is Result.Error -> editLayout.addressEditText.setText(getString(R.string.locationErrorFindingAddress))
                    is Result.Success -> googleMap?.let { showAddress(location.data, it) }
                    is Result.Loading -> Unit
                }
            }
        }
    }

    /**
     * The progress view and the search icon swap places; isInvisible keeps the icon's layout
     * space, so the row does not shift.
     */
    private fun applyOverlayVisibility(visible: Boolean) {
        binding?.let {
            it.editLayout.addressSearchProgressView.isVisible = visible
            it.editLayout.searchImageView.isInvisible = visible
        }
    }

    private fun reportMapCenter(map: GoogleMap) {
        AddressLookup.enqueueGetAddress(map.cameraPosition.target)
    }

    /**
     * Only a Success is returned, as a Serializable EventAddress; for any other state no result is
     * set, but the screen still closes through the back press.
     */
    private fun returnLocationResult() {
        viewModel.editLocationStateLiveData.value?.also {
            val bundle = Bundle()
            when (it) {
                is Result.Success -> {
                    bundle.putSerializable(RESULT_KEY, it.data)
                    setFragmentResult(RESULT_REQUEST_KEY, bundle)
                }
                else -> Unit
            }
        }
        requireActivity().onBackPressed()
    }

    private fun showAddress(address: EventAddress, map: GoogleMap) {
        binding?.apply {
            markerImageView.visibility = View.VISIBLE
            mapView.visibility = View.VISIBLE
            editLayout.root.visibility = View.VISIBLE

            // Center the map on the address
            val targetLatLng = LatLng(address.latitude, address.longitude)
            // moveCamera jumps without animation and counts as API-initiated, so it does not set
            // cameraPending.
            map.moveCamera(CameraUpdateFactory.newLatLng(targetLatLng))

            // Update the address text view
            if (address.formattedAddress == null) {
                // With no formatted text the field is filled later, when the lookup's
                // FOUND_ADDRESS broadcast updates the view model.
                AddressLookup.enqueueGetAddress(LatLng(address.latitude, address.longitude))

            } else {
                editLayout.addressEditText.setText(address.formattedAddress)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_event_subscreen, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            analyticsHelper.trackTrackProperty(viewModel.editLocationScreen.doneTrack.trackProperty)
            returnLocationResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()

        // The receiver is registered only between onResume and onPause, so a lookup that finishes
        // while the screen is paused is not applied.
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                foundAddressReceiver,
                IntentFilter("com.welnemex.android.service.action.FOUND_ADDRESS")
            )
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()

        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(foundAddressReceiver) }
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    /**
     * Reads viewModel, so it is only valid after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.editLocationScreen.screenProperty
}
