/*
 * Uploads one recorded zalsaren session in the background. ZalsarenUploadScheduler serializes the
 * session to JSON and puts it, with the user id, into the input data of a network-constrained
 * one-time request. doWork reads both values back, parses the session and hands it to
 * ZalsarenRepository. Each upload is an independent request, not part of a chain.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.welnemex.android.PropellerApplication
import com.welnemex.data.DataJsonHelper
import com.welnemex.datautil.UserId
import com.welnemex.repository.zalsaren.ZalsarenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import zalsaren.ZalsarenSession
import app.workers.NetworkConstraints
import java.util.concurrent.TimeUnit

/**
 * Posts one zalsaren session for one user. The input data is filled in by
 * ZalsarenUploadScheduler.
 */
class SubmitZalsarenWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val zalsarenRepository: ZalsarenRepository,
        private val dataJsonHelper: DataJsonHelper
) : BaseCoroutineWorker(appContext, workerParams) {

    /**
     * Serves only as a namespace for the exception logged when input data is incomplete.
     */
    class ZalsarenException {
        class MissingZalsarenDataException(message: String) : Exception(message)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val uid = inputData.getString(USER_ID)?.let(::UserId)
        val result = inputData.getString(ZALSAREN_DATA)
                ?.let { dataJsonHelper.fromJson(it, ZalsarenSession::class.java) }
        // Missing input cannot improve on retry, so the run fails permanently, and the log records
        // which of the two values was absent.
        if (uid == null || result == null) {
            Logger.error(
                    ZalsarenException.MissingZalsarenDataException(
                            message = String.format(
                                    "uid missing = %b, result missing = %b",
                                    uid == null,
                                    result == null)))
            return@withContext Result.failure()
        }

        Logger.debug("Zalsaren: Worker run called")
        val response = zalsarenRepository.addZalsarenSession(uid, result)
        // The repository response and the attempt count are mapped to the worker result by
        // resultForResult.
        return@withContext resultForResult(SubmitZalsarenWorker::class.java.name, runAttemptCount, response)
    }

    class ZalsarenUploadScheduler(private val dataJsonHelper: DataJsonHelper) {

        fun enqueue(userId: UserId, zalsarenSession: ZalsarenSession) {
            // WorkManager caps the serialized size of input Data, so a very large session makes
            // build throw here instead of being enqueued.
            val data = dataJsonHelper.toJson(zalsarenSession)
            val worker = OneTimeWorkRequest
                    .Builder(SubmitZalsarenWorker::class.java)
                    .addTag(SubmitZalsarenWorker::class.java.getName())
                    .setInputData(Data.Builder()
                            .putString(USER_ID, userId.value)
                            .putString(ZALSAREN_DATA, data)
                            .build())
                    .setConstraints(NetworkConstraints.createConnectedConstraints())
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            BACKOFF_DELAY,
                            TimeUnit.MILLISECONDS)
                    .build()
            // This is a plain enqueue, so several sessions can upload at the same time and a
            // failure of one does not stop the others.
            WorkManager.getInstance(PropellerApplication.getInstance()).enqueue(worker)
        }
    }

    companion object {

        private const val USER_ID = "user_id"
        private const val ZALSAREN_DATA = "zalsaren_data"
        /**
         * Three minutes, growing exponentially with each retry.
         */
        private const val BACKOFF_DELAY = 180000L
    }
}
