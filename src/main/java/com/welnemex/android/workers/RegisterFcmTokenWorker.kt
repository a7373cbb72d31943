/*
 * Replaces a user's FCM token registration in the background. Enqueuer stores the user id and
 * token as input data and submits unique work named by TAG with REPLACE. Because the name does not
 * include the user, a newer request cancels an unfinished one for any user. doWork runs on the
 * injected IO dispatcher: it first deletes the existing token through FcmTokenManager and then
 * registers the new one.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.workers.NetworkConstraints
import com.welnemex.android.PropellerApplication
import com.welnemex.android.data.FcmTokenManager
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class RegisterFcmTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val fcmTokenManager: FcmTokenManager,
    private val dispatchers: CoroutineDispatchers
): BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(dispatchers.io()) {
        // Missing inputs throw IllegalArgumentException out of doWork instead of producing a
        // Result.
        val userId = inputData.getString(INPUT_USER_ID)?.let { UserId(it) } ?:
        throw IllegalArgumentException("userId is required")
        val fcmToken = inputData.getString(INPUT_FCM_TOKEN)
            ?: throw IllegalArgumentException("Fcm Token is required")

        // Both reads of runAttemptCount happen in the same run, so they give the same value.
        val deleteRunAttemptCount = runAttemptCount
        val deleteRegistrationResult = fcmTokenManager.deleteExistingToken(userId)
        // The Result computed for the delete is discarded, so a failed delete does not stop
        // registration; only the register outcome is returned.
        resultForResult(TAG, deleteRunAttemptCount, deleteRegistrationResult)
        val registerRunAttemptCount = runAttemptCount
        val refreshRegistrationResult = fcmTokenManager.registerUser(userId, fcmToken)
        return@withContext resultForResult(TAG, registerRunAttemptCount, refreshRegistrationResult)
    }

    class Enqueuer {

        fun enqueue(userId: String, fcmToken: String) {
            val data = Data.Builder()
                .putString(INPUT_USER_ID, userId)
                .putString(INPUT_FCM_TOKEN, fcmToken)
                .build()
            val request = OneTimeWorkRequestBuilder<RegisterFcmTokenWorker>()
                .setInputData(data)
                .addTag(TAG)
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
                .build()
            // REPLACE cancels any unfinished work under this name before the new request is
            // queued, so only the most recent token is registered.
            WorkManager.getInstance(PropellerApplication.getAppContext()).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }
    }

    companion object {
        private const val TAG = "com.welnemex.android.workers.RegisterFcmTokenWorker"
        private const val INPUT_USER_ID = "user_id"
        private const val INPUT_FCM_TOKEN = "fcm_token"
    }
}
