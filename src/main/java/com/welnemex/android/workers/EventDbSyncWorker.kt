/*
 * Attaches locations to events that are not yet sent, then sends everything stored in the event
 * database. Scheduler enqueues one unique run that needs a network connection and can be delayed.
 * doWork first tags unsent events with the device's last known location and then with cached
 * locations; each step runs only when the location preference is on and location permission is
 * granted. It then always calls sendEvents. The send outcome decides whether a transmitted
 * broadcast goes out and is handed to resultForOutcome; an exception escaping these steps goes to
 * resultForException instead.
 */
package com.welnemex.android.workers

import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationServices
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.core.eventdb.EventSync
import com.welnemex.data.location.LocationCache
import com.welnemex.repository.location.LocationRepository
import app.workers.NetworkConstraints
import app.events.LocationData
import app.events.UsageDatabase
import androidx.work.WorkManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.Logger as Logger2
import org.threeten.bp.Duration
import app.data.result.Resource
import app.data.result.Result2
import coroutines.CoroutineDispatchers

/**
 * Worker that assigns locations to unsent events and sends the events saved in the eventDB.
 */
class EventDbSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val permissionHelper: PermissionHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val locationRepository: LocationRepository,
    private val eventDB: UsageDatabase,
    private val eventSync: EventSync,
    private val dispatchers: CoroutineDispatchers,
) : BaseCoroutineWorker(appContext, workerParams) {

    /** Scheduler. */
    class Scheduler {
        /**
         * getSeconds drops any fraction, so a delay of 1.5 seconds waits 1 second. Linear backoff
         * adds 10 minutes per attempt, giving retries 10, 20 and 30 minutes after successive
         * failures.
         */
        fun enqueueWithDelay(initialDelay: Duration) {
            val workRequest =
                OneTimeWorkRequestBuilder<EventDbSyncWorker>()
                    .addTag(EVENTDB_SYNC_WORKER_TAG)
                    .setConstraints(NetworkConstraints.createConnectedConstraints())
                    .setInitialDelay(initialDelay.getSeconds(), TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
                    .build()

            // With REPLACE, a sync that is already running under this name is cancelled too, not
            // only one that is still waiting.
            WorkManager.getInstance(PropellerApplication.getInstance())
                .enqueueUniqueWork(
                    EVENTDB_SYNC_WORKER_TAG,
                    ExistingWorkPolicy.REPLACE, // Replaces any pending sync with this one.
                    workRequest
                )
        }
    }

    override suspend fun doWork(): Result =
        withContext(dispatchers.background()) {
            try {
                // Neither skip branch returns early; both fall through to the send below.
                if (!preferenceUtils.isAssociateLocations()) {
                    Logger2.log(
                        "ASSOCIATE_LOCATIONS preference is set to false. Skip location" +
                            " gathering."
                    )
                } else if (!permissionHelper.isLocationPermissionGranted()) {
                    Logger2.log("no location permissions given. Performing sync.")
                } else {
                    val fusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(applicationContext)
                    // lastLocation is a Task; await suspends until it completes and yields null
                    // when no location is known, in which case no event is changed.
                    val lastLocation = fusedLocationClient.lastLocation
                    try {
                        val location = lastLocation.await()
                        if (location != null) {
                            val locationData = LocationData(location)
                            // Only a location that passes isValid reaches the database; an invalid
                            // one is logged and the events stay as they were.
                            if (locationData.isValid()) {
                                eventDB.applyLocationToUnsent(System.currentTimeMillis(), locationData)
                            } else {
                                Logger2.error(LocationCache.InvalidLocationException(locationData))
                            }
                        }
                    } catch (apiException: ApiException) {
                        // Ignored.
                    } catch (ex: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops rather than being
                        // logged; an ApiException from Play services is dropped silently and the
                        // sync goes on.
                        throw ex
                    } catch (ex: Exception) {
                        Logger2.error(ex, "Unexpected error assigning last location")
                    }
                }

                // The preference and permission are read again here, so this step follows their
                // current values rather than those checked above.
                if (preferenceUtils.isAssociateLocations() &&
                    permissionHelper.isLocationPermissionGranted()) {
                    when (val assignResult = locationRepository.assignCachedLocationsToUnsentEvents()) {
                        is Resource.Error<*> -> {
                            val cause = assignResult.cause
                            // A cancellation carried inside the error is rethrown; other errors
                            // are logged and the sync continues to the send.
                            if (cause is CancellationException) {
                                throw cause
                            }
                            Logger2.error(assignResult.cause, "Unexpected error assigning cached locations")
                        }
                        else -> assignResult
                    }
                }

                val syncMetaData = eventSync.sendEvents(eventDB)
                // Success is reported only when every event was transmitted; a partial send
                // becomes OtherError, even if some events went out.
                val syncResult =
                    if (syncMetaData.isAllTransmitted) Result2.Success(syncMetaData.transmittedCount)
                    else Result2.Error.OtherError(null)

                // For example, Success(0) after an empty queue sends no broadcast, while
                // Success(3) does.
                if (syncResult is Result2.Success && syncResult.data > 0) {
                    LocalBroadcastManager.getInstance(applicationContext)
                        .sendBroadcast(Intent(EVENT_TRANSMITTED_ACTION))
                }

                resultForOutcome(EVENTDB_SYNC_WORKER_TAG, runAttemptCount, syncResult)
            } catch (ex: Exception) {
                // Exceptions thrown by the location steps or by sendEvents end up here instead of
                // leaving doWork.
                resultForException(EVENTDB_SYNC_WORKER_TAG, runAttemptCount, ex)
            }
        }

    companion object {
        private const val EVENTDB_SYNC_WORKER_TAG = "com.welnemex.android.workers.EventDbSyncWorker"
        /**
         * The action is sent through LocalBroadcastManager, so only receivers registered within
         * this app's process get it.
         */
        private const val EVENT_TRANSMITTED_ACTION =
            "com.asthmapolis.mobile.service.eventdb.action.EVENT_TRANSMITTED"
    }
}
