/*
 * Schedules a background dismissal of one card for one user, and then runs it. Launcher or the
 * companion enqueue packs both ids as strings into the work input. When the device is connected,
 * WorkManager runs doWork, which rebuilds the typed ids, asks the card repository to dismiss the
 * card, and passes the outcome to resultForResult to get the work result.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welnemex.android.PropellerApplication
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import app.workers.NetworkConstraints
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Worker dismisses a card at a later time. */
class DismissCardWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val cardRepository: CardRepository,
) : BaseCoroutineWorker(appContext, workerParams) {

    /** Launcher. */
    class Launcher {
        /**
         * Unwraps the typed ids to their string values, because workDataOf holds only primitive
         * values and strings.
         */
        fun enqueue(userId: UserId, cardId: CardId) {
            DismissCardWorker.enqueue(userId.value, cardId.value)
        }
    }

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // A missing key throws IllegalArgumentException out of doWork, so the run ends without
            // reaching resultForResult.
            val userId = UserId(requireNotNull(inputData.getString(KEY_USER_ID)) { "User ID is required" })
            val cardId = CardId(requireNotNull(inputData.getString(KEY_CARD_ID)) { "Card ID is required" })
            val dismissCardResult = cardRepository.dismissCard(userId, cardId)
            resultForResult(TAG, runAttemptCount, dismissCardResult)
        }

    companion object {
        /**
         * The fully qualified class name serves as the work tag and as the tag passed to
         * resultForResult.
         */
        private const val TAG = "com.welnemex.android.workers.DismissCardWorker"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_CARD_ID = "card_id"

        /**
         * Each call enqueues a new request that is not unique, so two calls for the same card
         * schedule two dismissals.
         */
        fun enqueue(userId: String, cardId: String) {
            val parameters = workDataOf(KEY_USER_ID to userId, KEY_CARD_ID to cardId)

            // With exponential backoff the retry delay doubles from 180000 ms, giving about 3
            // minutes, then 6, then 12, up to WorkManager's own cap.
            val workRequest =
                OneTimeWorkRequestBuilder<DismissCardWorker>()
                    .addTag(TAG)
                    .setInputData(parameters)
                    .setConstraints(NetworkConstraints.createConnectedConstraints())
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        180000L,
                        TimeUnit.MILLISECONDS
                    )
                    .build()

            WorkManager.getInstance(PropellerApplication.getInstance()).enqueue(workRequest)
        }
    }
}
