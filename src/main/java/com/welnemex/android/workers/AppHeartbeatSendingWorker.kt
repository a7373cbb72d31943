/*
 * Sends a heartbeat payload to the server as a WorkManager job. The scheduler turns the payload
 * into JSON under the heartbeat_data_json key and enqueues a one-time request that waits for a
 * connected network. doWork parses that JSON back, sends it through the device repository, saves
 * the interval the server returns, and maps the repository result to a worker result.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.JsonSyntaxException
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.DataJsonHelper
import com.welnemex.repository.device.DeviceRepository
import app.workers.NetworkConstraints
import coroutines.CoroutineDispatchers
import app.analytics.AppEventPayload
import ui.extensions.requireString
import kotlinx.coroutines.withContext
import logging.Logger
import app.data.result.Result2
import androidx.work.WorkManager
import kotlin.time.DurationUnit

class AppHeartbeatSendingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val preferenceUtils: AppPreferenceStorage,
    private val dataJsonHelper: DataJsonHelper,
    private val deviceRepository: DeviceRepository,
    private val dispatchers: CoroutineDispatchers
) : BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        val heartbeatDataJson = inputData.requireString("heartbeat_data_json")
        // Malformed JSON fails the job for good, since retrying the same input would fail again.
        val heartbeatData = try {
            dataJsonHelper.fromJson(heartbeatDataJson, AppEventPayload::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.debug(IllegalStateException("AppHeartbeatSendingWorker inputData does not contain valid AppHeartbeatData JSON", e))
            return@withContext Result.failure()
        }
        // A parse that yields null is treated the same as malformed JSON.
        if (heartbeatData == null) {
            Logger.debug(IllegalStateException("AppHeartbeatSendingWorker inputData does not contain AppHeartbeatData"))
            return@withContext Result.failure()
        }

        // On success, the result carries a Duration. It is stored as whole seconds, so two minutes
        // is saved as 120.
        val result = deviceRepository.sendAppHeartbeat(heartbeatData)
        if (result is Result2.Success) {
            val intervalSeconds = result.data.toInt(DurationUnit.SECONDS)
            preferenceUtils.setAppHeartbeatInterval(intervalSeconds)
            Logger.info("App heartbeat sent and returned an interval of %d seconds (saved to prefs).", intervalSeconds)
        }

        "com.welnemex.android.workers.AppHeartbeatSendingWorker".toWorkerResult(id, result)
    }

    companion object {
        const val MAX_RUN_ATTEMPTS = 8
    }

    class AppHeartbeatSendingScheduler(private val context: Context,
                                       private val dataJsonHelper: DataJsonHelper) {

        /**
         * Each call adds a separate, non-unique request. Repeated heartbeats therefore queue side
         * by side and are never merged.
         */
        fun enqueue(appHeartbeatData: AppEventPayload) {
            val heartbeatDataJson = dataJsonHelper.toJson(appHeartbeatData)
            val data = workDataOf("heartbeat_data_json" to heartbeatDataJson)
            val request = OneTimeWorkRequestBuilder<AppHeartbeatSendingWorker>()
                .setInputData(data)
                .addTag("com.welnemex.android.workers.AppHeartbeatSendingWorker")
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
