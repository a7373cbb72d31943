/*
 * Saves a user's chosen triggers in the background and records them as recently used. The
 * companion's enqueue turns each Trigger into its serializedValue and stores the strings with the
 * user id in WorkManager input data. It then submits a one-time, network-constrained request with
 * exponential backoff. doWork reverses this: it reads the id and strings back, converts the
 * strings to Trigger values and sends them to UserRepository.updateFenleZo, then saves them
 * through RecentTriggersRepository. Only the first call's outcome decides the work result; a
 * failed save is just logged.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.EnumUtils
import app.data.result.Result2 as Outcome
import app.workers.NetworkConstraints
import com.welnemex.android.PropellerApplication
import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.UserId
import com.welnemex.repository.triggers.RecentTriggersRepository
import com.welnemex.repository.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.concurrent.TimeUnit

class InputFenleZoWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val userRepository: UserRepository,
    private val recentTriggersRepository: RecentTriggersRepository
) : BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing id throws here rather than returning a Result, so the exception leaves doWork
        // without being converted.
        val userId = inputData.getString(INPUT_USER_ID)?.let { UserId(it) } ?:
        throw RuntimeException("User ID is required!")
        val  triggersStringArray = inputData.getStringArray(INPUT_TRIGGERS) ?:
        throw RuntimeException("Input triggers is required!")
        // Entries for which valueOfOrNull returns null are dropped. The list can therefore be
        // shorter than the input, or empty, and is still passed to both repositories.
        val triggers = triggersStringArray
            .mapNotNull { EnumUtils.valueOfOrNull(Trigger::class.java, it) }

        val selectResult = userRepository.updateFenleZo(userId, triggers)
        // Runs whether or not updateFenleZo succeeded.
        val saveRecentTriggersResult = recentTriggersRepository.saveTriggers(userId, triggers.toList())
        when (saveRecentTriggersResult) {
            is Outcome.Error -> {
                Logger.d(Throwable("Could not save most recently used triggers", saveRecentTriggersResult.cause))
            }
            is Outcome.Success -> {
            }
        }

        // Only the updateFenleZo outcome reaches resultForResult; the save result above never
        // changes what WorkManager sees.
        return@withContext resultForResult(TAG, runAttemptCount, selectResult)
    }

    companion object {
        private const val TAG = "com.welnemex.android.workers.InputFenleZoWorker"
        private const val INPUT_USER_ID = "user_id"
        private const val INPUT_TRIGGERS = "triggers"

        /**
         * userId stays a raw string here and is only wrapped in UserId when the worker runs.
         */
        fun enqueue(userId: String, triggers: List<Trigger>) {
            val serializedTriggers = triggers.map { it.serializedValue }

            val data = Data.Builder()
                .putString(INPUT_USER_ID, userId)
                .putStringArray(INPUT_TRIGGERS, serializedTriggers.toTypedArray())
                .build()
            val workRequest = OneTimeWorkRequestBuilder<InputFenleZoWorker>()
                .setInputData(data)
                .addTag(TAG)
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
                .build()

            WorkManager.getInstance(PropellerApplication.getAppContext())
                .enqueue(workRequest)
        }
    }
}
