/*
 * Asks the fused location provider for periodic updates that arrive as broadcasts to
 * BackgroundLocationBroadcastReceiver, and turns the locations it is given into queued save jobs.
 * startLocationUpdates is the entry point. It runs only when fine location permission is granted,
 * saves the cached last location, and then registers the request. onLocationResult and
 * onLocationAvailabilityChanged take results passed in by callers. Each location becomes one
 * SaveLocationWorker job, and each report of lost availability becomes one
 * SaveLocationDisabledWorker job.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.welnemex.android.service.location.BackgroundLocationBroadcastReceiver
import com.welnemex.android.workers.SaveLocationDisabledWorker
import com.welnemex.android.workers.SaveLocationWorker
import java.util.concurrent.TimeUnit
import nh.Location as Location2
import logging.Logger as Logger2

/**
 * Requests location updates from the fused location provider and schedules saving of the received locations.
 */
class LocationUpdater(application: Application) : app.core.LocationHelper(application) {

    private val appContext = application.applicationContext
    private val locationClient = LocationServices.getFusedLocationProviderClient(appContext)

    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            // Updates are requested every 15 minutes (900,000 ms), but the provider may deliver
            // them as often as every 5 minutes (300,000 ms) when other apps request location.
            interval = TimeUnit.MINUTES.toMillis(15)
            fastestInterval = TimeUnit.MINUTES.toMillis(5)
        }
    }

    private fun createPendingIntent(): PendingIntent {
        val intent = Intent(appContext, BackgroundLocationBroadcastReceiver::class.java)
        // From Android 12 (S) on, a PendingIntent must state its mutability. FLAG_MUTABLE lets the
        // provider attach the location result extras to the broadcast.
        val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0 and an identical intent give back the same PendingIntent on every call.
        // Calling startLocationUpdates again therefore replaces the earlier registration instead
        // of adding a second one.
        return PendingIntent.getBroadcast(appContext, 0, intent, flags)
    }

    private fun saveLocation(location: Location) {
        SaveLocationWorker.enqueue(Location2(location))
    }

    /**
     * Schedules a record of the time when location becomes unavailable.
     */
    fun onLocationAvailabilityChanged(locationAvailability: LocationAvailability?) {
        locationAvailability?.run {
            if (!isLocationAvailable) {
                // The timestamp is the time this callback runs, in epoch milliseconds, not the
                // time availability actually changed. A null availability or an available state
                // enqueues nothing.
                SaveLocationDisabledWorker.enqueue(System.currentTimeMillis())
            }
        }
    }

    fun onLocationResult(locationResult: LocationResult?) {
        // A null result or a null list does nothing. Each location in a batch is enqueued as its
        // own job, in list order.
        locationResult?.locations?.forEach { saveLocation(it) }
    }

    /**
     * The permission is checked inline just below. Without it the method returns silently, with no
     * request and no error.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The last location arrives asynchronously and may be null when none is cached. It is
            // not guaranteed to be saved before the first periodic update.
            locationClient.lastLocation.addOnSuccessListener { location -> handleLastLocation(location) }
            Logger2.i("Requesting location updates")
            locationClient.requestLocationUpdates(createLocationRequest(), createPendingIntent())
        }
    }

    private fun handleLastLocation(location: Location?) {
        location?.run { saveLocation(this) }
    }
}
