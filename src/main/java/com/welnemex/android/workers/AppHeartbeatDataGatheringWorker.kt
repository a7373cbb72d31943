/*
 * Gathers heartbeat data in the background and passes it on for sending. The nested scheduler
 * enqueues this worker either once with a launch type or periodically with a heartbeat type, and
 * passes the type and a work tag through the input data. doWork reads them back, starts an event
 * sync on periodic runs, reads the last known location when permission allows, builds the payload
 * with the creator, and queues the sending worker only when the payload reports a signed-in user.
 * Any exception other than a failed location lookup is logged and ends the run as a failure.
 */
package com.welnemex.android.workers

import android.content.Context
import android.location.Location
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationServices
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.datautil.device.PacketType
import app.navigation6.AppHeartbeatCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.Logger
import org.threeten.bp.Duration
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlin.math.max

class AppHeartbeatDataGatheringWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val permissionHelper: PermissionHelper,
    private val appHeartbeat: AppHeartbeatCreator,
    private val heartbeatSendingScheduler: AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler,
    private val eventDbSyncWorkerScheduler: EventDbSyncWorker.Scheduler,
) : BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val eventType = PacketType.getTypeFromSerializedValue(inputData.getString("type"))
        // A missing tag becomes an empty string, so the error log further down always gets a
        // non-null tag.
        val workTag = inputData.getString("work_tag").orEmpty()
        if (eventType == PacketType.HEARTBEAT) {
            // Only periodic heartbeat runs start the event sync, with no delay. It is queued
            // before the location and sign-in steps, so it happens whatever they later decide.
            eventDbSyncWorkerScheduler.enqueueWithDelay(Duration.ZERO)
        }

        try {
            var location: Location? = null
            if (permissionHelper.isLocationPermissionGranted()) {
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(appContext)

                // Awaits the last known location task. An ApiException leaves location null, so
                // the payload is built without one; any other exception goes to the outer catch.
                fusedLocationProviderClient
                    .lastLocation
                    .also {
                        try {
                            location = it.await()
                        } catch (e: ApiException) {
                            // The heartbeat is still sent without a location.
                        }
                    }
            }

            val heartbeatData = appHeartbeat.create(eventType, location)

            // Compared with true so that a null signedIn counts as signed out and nothing is sent.
            if (heartbeatData.signedIn == true) {
                heartbeatSendingScheduler.enqueue(heartbeatData)
            } else {
                Logger.info("User not signed in. App heartbeat no-op.")
            }

            Result.success()
        } catch (e: Exception) {
            // Every failure from location, payload creation or enqueueing ends here and returns
            // failure rather than retry.
            logError(workTag, id, e)
            Result.failure()
        }
    }

    companion object {
        const val MAX_RUN_ATTEMPTS = 8
        /**
         * The lower bound on the periodic interval, 3600 seconds.
         */
        private val MIN_PERIOD_SECONDS = TimeUnit.HOURS.toSeconds(1)
        /**
         * The flex window at the end of each period, 900 seconds.
         */
        private val FLEX_SECONDS = TimeUnit.MINUTES.toSeconds(15)
    }

    class AppHeartbeatDataGatheringScheduler {

        fun scheduleImmediate() {
            Logger.info("Scheduling immediate app heartbeat data gathering work.")
            val data = workDataOf(
                "type" to PacketType.LAUNCH.serializedValue,
                "work_tag" to "com.welnemex.android.workers.AppHeartbeatDataGatheringWorker_Immediate",
            )
            val request = OneTimeWorkRequestBuilder<AppHeartbeatDataGatheringWorker>()
                .addTag("com.welnemex.android.workers.AppHeartbeatDataGatheringWorker_Immediate")
                .setInputData(data)
                .build()

            // Under APPEND_OR_REPLACE, a new launch run is chained after an unfinished one of the
            // same name, and it replaces the chain if that earlier work failed or was cancelled.
            WorkManager.getInstance(PropellerApplication.getInstance())
                .enqueueUniqueWork(
                    "com.welnemex.android.workers.AppHeartbeatDataGatheringWorker_Immediate",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    request
                )
        }

        fun schedulePeriodic(intervalSeconds: Long) {
            Logger.info("Scheduling periodic app heartbeat data gathering work.")
            val data = workDataOf(
                "type" to PacketType.HEARTBEAT.serializedValue,
                "work_tag" to "com.welnemex.android.workers.AppHeartbeatDataGatheringWorker_Periodic",
            )
            // A requested interval is raised to the one-hour floor: 600 becomes 3600, while 7200
            // stays 7200.
            val intervalToUse = max(intervalSeconds, MIN_PERIOD_SECONDS)
            val request = PeriodicWorkRequestBuilder<AppHeartbeatDataGatheringWorker>(
                intervalToUse, TimeUnit.SECONDS, FLEX_SECONDS, TimeUnit.SECONDS
            )
                .addTag("com.welnemex.android.workers.AppHeartbeatDataGatheringWorker_Periodic")
                .setInputData(data)
                .build()

            // REPLACE cancels any existing periodic run of this name, so a newly supplied interval
            // takes effect at once.
            WorkManager.getInstance(PropellerApplication.getInstance())
                .enqueueUniquePeriodicWork(
                    "com.welnemex.android.workers.AppHeartbeatDataGatheringWorker_Periodic",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    request
                )
        }
    }
}
