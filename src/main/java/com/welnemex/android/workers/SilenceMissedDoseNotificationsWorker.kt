/*
 * Queues and runs a job that turns off missed-dose notifications for one user through
 * UserRepository. enqueue stores the user ID under INPUT_USER_ID. doWork reads it back, calls
 * updateUserNotification with MISSED_DOSE and false, and hands the attempt count and outcome to
 * resultForResult.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welnemex.android.PropellerApplication
import app.workers.NetworkConstraints
import androidx.work.WorkManager
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import ui.extensions.requireString
import java.util.concurrent.TimeUnit

class SilenceMissedDoseNotificationsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val userRepository: UserRepository
) : BaseCoroutineWorker(appContext, workerParams) {

    /**
     * This worker does not switch dispatchers. The suspend repository call runs in whatever
     * context doWork is called in.
     */
    override suspend fun doWork(): Result {
        val userId = UserId(inputData.requireString(INPUT_USER_ID))
        return BaseCoroutineWorker.resultForResult(
            SilenceMissedDoseNotificationsWorker::class.java.name,
            runAttemptCount,
            userRepository.updateUserNotification(userId, NotificationType.MISSED_DOSE, false)
        )
    }

    companion object {
        private const val INPUT_USER_ID = "user_id"

        fun enqueue(userId: UserId) {
            val parameters = arrayOf(
                INPUT_USER_ID to userId.value,
            )

            val data = workDataOf(*parameters)

            // Retries back off exponentially from 180000 ms: 3 minutes, then 6, then 12.
            val request = OneTimeWorkRequestBuilder<SilenceMissedDoseNotificationsWorker>()
                .addTag(SilenceMissedDoseNotificationsWorker::class.java.name)
                .setInputData(data)
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    180000L,
                    TimeUnit.MILLISECONDS
                )
                .build()
            // The unique work name is the class name alone, not one per user. With KEEP, a new
            // request is dropped while any earlier one, for any user, is still pending or running.
            WorkManager.getInstance(PropellerApplication.getInstance())
                .enqueueUniqueWork(SilenceMissedDoseNotificationsWorker::class.java.name, ExistingWorkPolicy.KEEP, request)
        }
    }
}
