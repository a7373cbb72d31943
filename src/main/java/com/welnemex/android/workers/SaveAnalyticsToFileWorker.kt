/*
 * Appends analytics events to an app-private cache file through WorkManager. enqueue queues each
 * event under one unique work name in append mode, so runs execute one after another, and doWork
 * writes one entry per run; isWorkPending reports whether a run is queued or active.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welnemex.android.PropellerApplication
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import logging.Logger

/**
 * A worker for saving Analytics events to a cache file
 */
class SaveAnalyticsToFileWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : BaseCoroutineWorker(appContext, workerParams) {

    companion object {
        private const val WORK_TAG = "com.welnemex.android.workers.SaveAnalyticsToFileWorker"
        private const val INPUT_DATA_NAME = "name"
        private const val INPUT_DATA_DATE = "date"
        private const val INPUT_DATA_PROPERTIES = "properties"

        /**
         * Blocks on the future until WorkManager answers; only RUNNING or ENQUEUED counts as
         * pending, and a failed or interrupted lookup is logged and gives false.
         */
        fun isWorkPending(): Boolean {
            val future = (WorkManager.getInstance(PropellerApplication.getInstance()).getWorkInfosByTag(WORK_TAG))
            try {
                val workInfos = future.get()
                return workInfos.find { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED } != null
            } catch (e: ExecutionException) {
                Logger.d(e)
            } catch (e: InterruptedException) {
                Logger.d(e)
            }
            return false
        }

        fun enqueue(name: String, properties: String) {
            val data = workDataOf(
                INPUT_DATA_NAME to name,
                INPUT_DATA_DATE to OffsetDateTime.now().format(DateTimeFormatter.ofPattern("hh:mm:ss a MM-dd-yyyy")),
                INPUT_DATA_PROPERTIES to properties
            )
            val request = OneTimeWorkRequest.Builder(SaveAnalyticsToFileWorker::class.java)
                .addTag(WORK_TAG)
                .setInputData(data)
                .build()
            WorkManager.getInstance(PropellerApplication.getInstance())
                .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }

    override suspend fun doWork(): Result = withContext(CoroutineName("writeAnalyticsToFile") + Dispatchers.IO) {
        // A missing input fails the run without touching the file.
        val name = inputData.getString(INPUT_DATA_NAME) ?: return@withContext Result.failure()
        val date = inputData.getString(INPUT_DATA_DATE) ?: return@withContext Result.failure()
        val properties = inputData.getString(INPUT_DATA_PROPERTIES) ?: return@withContext Result.failure()

        try {
            appContext.openFileOutput("AnalyticsCache", Context.MODE_APPEND).use {
                val newObject = JSONObject()
                        .put(name, properties)

                val newJsonEntry = JSONObject().put(date, newObject)
                // properties goes in as a string value, not a nested object, so name "open" with
                // properties {"a":1} writes ,{"<date>":{"open":"{\"a\":1}"}} plus a blank line;
                // the file is a run of comma-prefixed objects, not one JSON document.
                it.write(",$newJsonEntry\n\n".toByteArray())
            }
            Result.success()
        } catch (e: Exception) {
            logFailure(WORK_TAG, id, e)
        }
    }
}
