package com.welnemex.android.ui.alnonex

import android.app.Activity
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Proxy
import java.util.Locale

/*
 * Test-side stand-ins for the device services the store locator uses: the Google Maps renderer
 * (Play services, absent under Robolectric), the platform geocoder and the fused location provider.
 * Find My Inhaler's and the event summary's maps use the map ones too.
 * Enabled per test with @Config(shadows = [...], instrumentedPackages = [...]).
 */

/** The map view: the map becomes ready on the main thread, as Play services delivers it. */
@Implements(MapView::class, isInAndroidSdk = false)
class ShadowMapView : ShadowViewGroup() {
    val map: GoogleMap by lazy { Shadow.newInstanceOf(GoogleMap::class.java) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

/** The map: keeps the markers drawn and the camera position. */
@Implements(GoogleMap::class, isInAndroidSdk = false)
class ShadowGoogleMap {
    val markers = mutableListOf<MarkerOptions>()
    var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    var cameraMoveStartedListener: GoogleMap.OnCameraMoveStartedListener? = null

    @Implementation
    fun addMarker(options: MarkerOptions): Marker? {
        markers += options
        return null
    }

    @Implementation
    fun clear() = markers.clear()

    @Implementation
    fun moveCamera(update: CameraUpdate) {
        val move = Shadow.extract<ShadowCameraUpdate>(update)
        camera = CameraPosition(move.target ?: camera.target, move.zoom ?: camera.zoom, 0f, 0f)
    }

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener?) {
        cameraMoveStartedListener = listener
    }

    @Implementation
    fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener?) = Unit

    @Implementation
    fun getUiSettings(): UiSettings = Shadow.newInstanceOf(UiSettings::class.java)

    @Implementation
    fun setTrafficEnabled(enabled: Boolean) = Unit

    @Implementation
    fun setBuildingsEnabled(enabled: Boolean) = Unit

    @Implementation
    fun setMinZoomPreference(zoom: Float) = Unit

    @Implementation
    fun setMaxZoomPreference(zoom: Float) = Unit
}

/** The map's gesture and control settings: a map that draws nothing has none to turn off. */
@Implements(UiSettings::class, isInAndroidSdk = false)
class ShadowUiSettings {
    @Implementation
    fun setAllGesturesEnabled(enabled: Boolean) = Unit

    @Implementation
    fun setMapToolbarEnabled(enabled: Boolean) = Unit

    @Implementation
    fun setCompassEnabled(enabled: Boolean) = Unit

    @Implementation
    fun setIndoorLevelPickerEnabled(enabled: Boolean) = Unit

    @Implementation
    fun setMyLocationButtonEnabled(enabled: Boolean) = Unit

    @Implementation
    fun setZoomControlsEnabled(enabled: Boolean) = Unit
}

/** A camera move: to a target, a zoom, or (a scroll by pixels, which a map that draws nothing ignores) neither. */
@Implements(CameraUpdate::class, isInAndroidSdk = false)
class ShadowCameraUpdate {
    var target: LatLng? = null
    var zoom: Float? = null
}

@Implements(CameraUpdateFactory::class, isInAndroidSdk = false)
class ShadowCameraUpdateFactory {
    companion object {
        @JvmStatic @Implementation
        fun newLatLng(latLng: LatLng): CameraUpdate = update(latLng, null)

        @JvmStatic @Implementation
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = update(latLng, zoom)

        @JvmStatic @Implementation
        fun scrollBy(xPixel: Float, yPixel: Float): CameraUpdate = update(null, null)

        private fun update(latLng: LatLng?, zoom: Float?): CameraUpdate =
            Shadow.newInstanceOf(CameraUpdate::class.java).also {
                Shadow.extract<ShadowCameraUpdate>(it).apply { target = latLng; this.zoom = zoom }
            }
    }
}

@Implements(BitmapDescriptorFactory::class, isInAndroidSdk = false)
class ShadowBitmapDescriptorFactory {
    companion object {
        @JvmStatic @Implementation
        fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = Shadow.newInstanceOf(BitmapDescriptor::class.java)
    }
}

/** The platform geocoding service (a network service of the device): it knows one place, Boston. */
@Implements(Geocoder::class)
class OnePlaceGeocoder {
    companion object {
        val BOSTON = LatLng(42.35, -71.05)

        @JvmStatic @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        if (locationName.contains("Boston")) listOf(Address(Locale.US).apply { latitude = BOSTON.latitude; longitude = BOSTON.longitude })
        else emptyList()
}

/** The device's location service (Google Play services, absent under Robolectric): a fix in New York. */
@Implements(LocationServices::class)
class NewYorkLocationServices {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                when {
                    method.name == "getLastLocation" -> Tasks.forResult(Location("fused").apply { latitude = 40.71; longitude = -74.0 })
                    method.returnType == Task::class.java -> Tasks.forResult(null)
                    else -> null
                }
            } as FusedLocationProviderClient
    }
}
