/*
 * Hosts a read-only Google map centred on the sensor's stored address, as an open base for
 * find-my-inhaler screens that differ in their view binding. A subclass hands over its MapView
 * through setMapView before calling super.onViewCreated, which builds the MapReadyHelper around
 * that view and fetches the MapRenderer. The fragment forwards each lifecycle event to the MapView
 * and starts or stops the helper with onStart and onStop. Once the map is ready, onMapReady locks
 * its controls and draws the address.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.common.MapRenderer
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.core.LatLngUtils.latLngFromArray
import app.navigation.MapReadyHelper

open class FindMyInhalerMapFragment<T : ViewBinding> : ViewModelBindingFragment<FindMyInhalerViewModel, T>(),
        MapReadyHelper.MapReadyCallback {

    companion object {
        private fun handleMapClick(latLng: LatLng) {
            // nothing
        }
    }

    /**
     * Assigned in onViewCreated, and showAddressOnMap reads it, so the map-ready callback must not
     * arrive before then.
     */
    private lateinit var mapViewHelper: MapRenderer
    private var mapView: MapView? = null
    private var mapReadyHelper: MapReadyHelper? = null

    private fun showAddressOnMap(map: GoogleMap) {
        mapView?.let { view ->
            viewModel.sensorModel.address?.let { address ->
                val scale = view.context.resources.displayMetrics.density
                // Converts the view's measured height from pixels to dp for the renderer; for
                // example, 600 px at density 2.0 gives 300. When the view or the address is null,
                // nothing is drawn.
                val dp = (view.measuredHeight / scale).toInt()
                mapViewHelper.showLocation(map, dp, latLngFromArray(address.coordinates), address.precision)

                map.isBuildingsEnabled = false
            }
        }
    }

    /**
     * Must be called before super.onViewCreated, which dereferences mapView with !! when it builds
     * the MapReadyHelper.
     */
    protected fun setMapView(mapView: MapView?) {
        this.mapView = mapView
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.apply {
            // Set gesture controls to be readonly
            isTrafficEnabled = false
            // Turns off every gesture so the map cannot be panned or zoomed; the flags below hide
            // the built-in buttons.
            this.uiSettings.setAllGesturesEnabled(false)
            this.uiSettings.isMapToolbarEnabled = false
            this.uiSettings.isCompassEnabled = false
            this.uiSettings.isIndoorLevelPickerEnabled = false
            this.uiSettings.isMyLocationButtonEnabled = false
            this.uiSettings.isZoomControlsEnabled = false

            this.setOnMapClickListener { latLng -> handleMapClick(latLng) }

            showAddressOnMap(googleMap)
        }
    }
    override fun getAnalyticsScreenName(): String{
        return "find_my_inhaler"
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        mapReadyHelper?.start()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        mapReadyHelper?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapReadyHelper = MapReadyHelper(mapView!!, this@FindMyInhalerMapFragment)
        mapView?.onCreate(savedInstanceState)

        mapViewHelper = component.mapRenderer()

    }
}
