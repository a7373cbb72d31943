package com.welnemex.android.ui.common

import android.app.Application
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.min

/**
 * Shows one location on a map: a single marker at the location, with the camera centred on it at
 * the given zoom. The map height (in dp) keeps the marker's pin inside small maps.
 */
class MapRenderer(private val application: Application) {

    fun showLocation(map: GoogleMap, mapHeightDp: Int, location: LatLng, zoom: Float) {
        val density = application.resources.displayMetrics.density
        map.clear()
        map.addMarker(MarkerOptions().position(location))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        // The pin stands on the location, so its body is above the centre; the camera is moved up
        // by half the pin height, but never more than a quarter of the map.
        val offsetPx = min(PIN_HALF_HEIGHT_DP * density, mapHeightDp * density / 4f)
        map.moveCamera(CameraUpdateFactory.scrollBy(0f, -offsetPx))
    }

    private companion object {
        const val PIN_HALF_HEIGHT_DP = 20f
    }
}
