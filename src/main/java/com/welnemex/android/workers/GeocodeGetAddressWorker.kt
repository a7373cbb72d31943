/*
 * Schedules and runs a background address lookup for one coordinate pair. Enqueuer packs latitude
 * and longitude into WorkManager input data under the companion's keys, requires a connected
 * network and submits a one-time request. The worker later reads the same keys back, rebuilds a
 * LatLng and passes it to the injected AddressLookup on the IO dispatcher; the lookup's return
 * value is not kept.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.geocode.AddressLookup
import app.workers.NetworkConstraints
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.PropellerApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeocodeGetAddressWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val geocodeHelper: AddressLookup
) : BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Missing keys default to 0.0, so a request built without inputs looks up (0.0, 0.0)
            // instead of failing.
            val lat = inputData.getDouble(INPUT_LATITUDE, 0.0)
            val lng = inputData.getDouble(INPUT_LONGITUDE, 0.0)
            val latLng = LatLng(lat, lng)
            geocodeHelper.lookupAddress(latLng)
            Result.success()
        } catch (ex: Exception) {
            // The value from resultForException is discarded, so any exception ends as failure and
            // WorkManager does not retry this request.
            resultForException(TAG, runAttemptCount, ex)
            Result.failure()
        }
    }

    class Enqueuer() {
        fun enqueue(latLng: LatLng) {
            val inputData = Data.Builder()
                .putDouble(INPUT_LATITUDE, latLng.latitude)
                .putDouble(INPUT_LONGITUDE, latLng.longitude)
                .build()
            // No unique name is used, so each call adds an independent request, even for a
            // repeated coordinate.
            val geocodeGetAddressRequest = OneTimeWorkRequestBuilder<GeocodeGetAddressWorker>()
                .setInputData(inputData)
                .addTag(TAG)
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .build()
            WorkManager.getInstance(PropellerApplication.getAppContext())
                .enqueue(geocodeGetAddressRequest)
        }
    }

    companion object {
        private const val TAG = "com.welnemex.android.workers.GeocodeGetAddressWorker"
        private const val INPUT_LATITUDE = "latitude"
        private const val INPUT_LONGITUDE = "longitude"
    }
}
