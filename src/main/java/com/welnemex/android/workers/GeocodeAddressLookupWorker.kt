/*
 * Runs a background lookup of a partial address through AddressLookup once a network connection is
 * available. Launcher packs the address into the work input and enqueues a one-time request.
 * doWork reads the address back, calls lookupPartialAddress, and reports success whenever the call
 * returns without throwing. Nothing the lookup produces is placed in the work output.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welnemex.android.PropellerApplication
import app.workers.NetworkConstraints
import androidx.work.WorkManager
import app.geocode.AddressLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Worker that looks up a partial address with the geocode helper. */
class GeocodeAddressLookupWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val geocodeHelper: AddressLookup
) : BaseCoroutineWorker(appContext, workerParams) {

    /** Launcher. */
    class Launcher {
        /**
         * Each call enqueues a separate request that is not unique, so repeated calls queue
         * repeated lookups, even for identical text.
         */
        fun enqueue(partialAddress: String) {
            val parameters = workDataOf(KEY_PARTIAL_ADDRESS to partialAddress)

            val workRequest =
                OneTimeWorkRequestBuilder<GeocodeAddressLookupWorker>()
                    .addTag(TAG)
                    .setInputData(parameters)
                    .setConstraints(NetworkConstraints.createConnectedConstraints())
                    .build()

            WorkManager.getInstance(PropellerApplication.getInstance()).enqueue(workRequest)
        }
    }

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            try {
                // A missing key falls back to an empty string, which is still passed to the lookup
                // instead of ending the run.
                val partialAddress = inputData.getString(KEY_PARTIAL_ADDRESS) ?: ""
                geocodeHelper.lookupPartialAddress(partialAddress)
                Result.success()
            } catch (e: Exception) {
                // resultForException is called for its side effects here. The result returned is the one
                // on the next line, not the value from resultForException.
                resultForException(TAG, runAttemptCount, e)
                // Because failure is returned here, a run that throws is never retried from this
                // path, whatever resultForException would have chosen.
                Result.failure()
            }
        }

    companion object {
        /**
         * The fully qualified class name serves as the work tag and as the tag passed to
         * resultForException.
         */
        private const val TAG = "com.welnemex.android.workers.GeocodeAddressLookupWorker"
        private const val KEY_PARTIAL_ADDRESS = "partial_address"
    }
}
