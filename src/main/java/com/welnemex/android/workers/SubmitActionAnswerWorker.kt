/*
 * Sends a user's chosen answer for a card's action to CardRepository in the background. enqueue
 * stores the user ID, card ID and answer text under the companion keys. doWork reads them on
 * Dispatchers.IO and wraps the IDs in UserId and CardId. It then calls submitActionAnswer and
 * turns the attempt count and result into a Result through resultForResult.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welnemex.android.PropellerApplication
import app.workers.NetworkConstraints
import androidx.work.WorkManager
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import ui.extensions.requireString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class SubmitActionAnswerWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val cardRepository: CardRepository
) : BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val userId = UserId(inputData.requireString(INPUT_USER_ID))
        val cardId = CardId(inputData.requireString(INPUT_CARD_ID))
        // The answer is not wrapped in a type. It is passed unchanged as selectionOptionId.
        val actionAnswer = inputData.requireString(INPUT_ACTION_ANSWER)

        val result = cardRepository.submitActionAnswer(
            appUserId = userId,
            cardId = cardId,
            selectionOptionId = actionAnswer
        )
        // runAttemptCount is 0 on the first run, so resultForResult can tell first attempts from
        // retries.
        BaseCoroutineWorker.resultForResult(SubmitActionAnswerWorker::class.java.name, runAttemptCount, result)
    }

    companion object {
        private const val INPUT_USER_ID = "user_id"
        private const val INPUT_CARD_ID = "card_id"
        private const val INPUT_ACTION_ANSWER = "action_answer"

        /**
         * Each call enqueues an independent request with no unique name. Calling twice with the
         * same answer queues two submissions.
         */
        fun enqueue(userId: String, cardId: String, actionAnswer: String) {
            val parameters = arrayOf(
                INPUT_USER_ID to userId,
                INPUT_CARD_ID to cardId,
                INPUT_ACTION_ANSWER to actionAnswer
            )

            val data = workDataOf(*parameters)

            // A retried run waits 180000 ms (3 minutes) at first, and each later wait grows
            // exponentially.
            val request = OneTimeWorkRequestBuilder<SubmitActionAnswerWorker>()
                .addTag(SubmitActionAnswerWorker::class.java.name)
                .setInputData(data)
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    180000L,
                    TimeUnit.MILLISECONDS
                )
                .build()

            // The context comes from PropellerApplication.getInstance(), so callers pass no
            // Context, but the application instance must already exist.
            WorkManager.getInstance(PropellerApplication.getInstance()).enqueue(request)
        }
    }
}
