/*
 * Records a location-disabled time in the location repository as WorkManager work. enqueue queues
 * each time under one unique name in append mode so saves run in order, and doWork saves it, then
 * prunes entries against the current time.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A worker for saving disabled location events
 */
class SaveLocationDisabledWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val locationRepository: LocationRepository
) : BaseCoroutineWorker(appContext, workerParams) {

    companion object {
        private const val WORK_TAG = "com.welnemex.android.workers.SaveLocationDisabledWorker"
        private const val INPUT_DATA_LOCATION_DISABLED_TIME = "location_disabled_time"

        fun enqueue(locationDisabledTime: Long) {
            val data = workDataOf(
                INPUT_DATA_LOCATION_DISABLED_TIME to locationDisabledTime
            )
            val request = OneTimeWorkRequest.Builder(SaveLocationDisabledWorker::class.java)
                .addTag(WORK_TAG)
                .setInputData(data)
                .build()
            WorkManager.getInstance(PropellerApplication.getInstance())
                .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // A missing value reads as 0 rather than failing the run, so the save still happens with
        // time 0.
        val locationDisabledTime = inputData.getLong(INPUT_DATA_LOCATION_DISABLED_TIME, 0)
        locationRepository.saveLocationDisabled(locationDisabledTime)
        // Pruning runs after every save and is given the current time in milliseconds; the run
        // reports success unless a repository call throws.
        locationRepository.deleteOldEntries(System.currentTimeMillis())
        Result.success()
    }
}
