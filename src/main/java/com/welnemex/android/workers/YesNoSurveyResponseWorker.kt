/*
 * Submits a yes/no survey answer for a card in the background through WorkManager. enqueue packs
 * the user id, card id and answer into input data under three string keys and schedules a one-time
 * request that waits for a network connection. When the request runs, doWork reads the same keys
 * back on the IO dispatcher, wraps the ids in their typed forms and calls the card repository. It
 * then hands the submission result to the base class's resultForResult, which turns it into the
 * WorkManager Result.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.workers.NetworkConstraints
import com.welnemex.android.PropellerApplication
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import ui.extensions.requireString

class YesNoSurveyResponseWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val cardRepository: CardRepository,
) : BaseCoroutineWorker(appContext, workerParams)
{

    companion object
    {
        fun enqueue(userId: String, cardId: String, surveyResponse: String)
        {
            // These keys must match the ones doWork reads back.
            val input = workDataOf("user_id" to userId, "card_id" to cardId, "survey_response" to surveyResponse)
            // With exponential backoff, the first retry waits 180000 ms (three minutes), and the
            // wait doubles on each later retry.
            val work = OneTimeWorkRequestBuilder<YesNoSurveyResponseWorker>()
                .addTag(YesNoSurveyResponseWorker::class.java.name)
                .setInputData(input)
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 180000L, TimeUnit.MILLISECONDS)
                .build()
            val wm = WorkManager.getInstance(PropellerApplication.getInstance())
            wm.enqueue(work)
        }
    }

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            val userId = UserId(inputData.requireString("user_id"))
            val cardId = CardId(inputData.requireString("card_id"))
            val response = inputData.requireString("survey_response")
            val submissionResult =
                cardRepository.submitYesNoSurveyResponse(userId, cardId, response)
            // The attempt count is passed along with the result for resultForResult to use.
            resultForResult(YesNoSurveyResponseWorker::class.java.name, runAttemptCount, submissionResult)
        }
}
