/*
 * Hands location fixes to the location repository through WorkManager. enqueue flattens a
 * Location2 into six input values and queues them under one unique work name in append mode, so
 * saves run in the order they were queued; doWork rebuilds the Location2 from those values on the
 * dispatchers.io passed to the constructor, saves it and prunes entries against the current time.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welnemex.android.PropellerApplication
import com.welnemex.repository.location.LocationRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import nh.Location as Location2

/**
 * A worker for saving location events
 */
class SaveLocationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val locationRepository: LocationRepository,
    private val dispatchers: CoroutineDispatchers
) : BaseCoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Used as both the tag and the unique work name, so every request made by enqueue joins
         * one shared chain.
         */
        private const val WORK_TAG = "com.welnemex.android.workers.SaveLocationWorker"
        private const val INPUT_DATA_LOCATION_PROVIDER = "location_provider"
        private const val INPUT_DATA_LOCATION_TIME = "location_time"
        private const val INPUT_DATA_LOCATION_LATITUDE = "location_latitude"
        private const val INPUT_DATA_LOCATION_LONGITUDE = "location_longitude"
        private const val INPUT_DATA_LOCATION_ALTITUDE = "location_altitude"
        private const val INPUT_DATA_LOCATION_ACCURACY = "location_accuracy"

        fun enqueue(locationData: Location2) {
            val data = workDataOf(
                INPUT_DATA_LOCATION_PROVIDER to locationData.provider,
                INPUT_DATA_LOCATION_TIME to locationData.time,
                INPUT_DATA_LOCATION_LATITUDE to locationData.latitude,
                INPUT_DATA_LOCATION_LONGITUDE to locationData.longitude,
                INPUT_DATA_LOCATION_ALTITUDE to locationData.altitude,
                INPUT_DATA_LOCATION_ACCURACY to locationData.accuracy
            )
            val request = OneTimeWorkRequest.Builder(SaveLocationWorker::class.java)
                .addTag(WORK_TAG)
                .setInputData(data)
                .build()
            WorkManager.getInstance(PropellerApplication.getInstance())
                .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }

    override suspend fun doWork() = withContext(dispatchers.io) {
        val locationData = Location2(
            provider = inputData.getString(INPUT_DATA_LOCATION_PROVIDER),
            time = inputData.getLong(INPUT_DATA_LOCATION_TIME, 0),
            latitude = inputData.getDouble(INPUT_DATA_LOCATION_LATITUDE, 0.0),
            longitude = inputData.getDouble(INPUT_DATA_LOCATION_LONGITUDE, 0.0),
            altitude = inputData.getDouble(INPUT_DATA_LOCATION_ALTITUDE, 0.0),
            accuracy = inputData.getFloat(INPUT_DATA_LOCATION_ACCURACY, 0f)
        )
        locationRepository.save(locationData)
        // Pruning follows every save and is given the current time in milliseconds.
        locationRepository.deleteOldEntries(System.currentTimeMillis())
        Result.success()
    }
}
