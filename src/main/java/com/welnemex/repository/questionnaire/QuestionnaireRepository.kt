/*
 * Sends questionnaire answers to the remote data source on the IO dispatcher and turns each
 * outcome into a Resource. Act submissions also emit the user's id into a shared flow. Per-user
 * flows filter that stream so collectors learn when that user's act data changed. Cat submissions
 * emit nothing.
 */
package com.welnemex.repository.questionnaire

import com.welnemex.data.common.ActType
import com.welnemex.datautil.UserId
import com.welnemex.remote.questionnaire.QuestionnaireDataSource
import com.welnemex.repository.toRepositoryResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import app.data.result.Resource

class QuestionnaireRepository(
    private val dispatchers: CoroutineDispatchers,
    private val questionnaireDataSource: QuestionnaireDataSource
) {
    /**
     * Has no replay or buffer, so ids emitted while nobody collects are lost, and emit suspends
     * until every current collector has taken the value.
     */
    private val actUpdates = MutableSharedFlow<UserId>()

    /**
     * Only ids equal to userId pass: a collector for user A ignores B's submissions and receives
     * Unit for each of A's.
     */
    fun getActUpdatedFlow(userId: UserId): Flow<Unit> = actUpdates.transform {
        if (userId == it) {
            emit(Unit)
        }
    }

    suspend fun submitActResponse(
        userId: UserId,
        actType: ActType,
        answers: List<Int>,
        questionId: Int
    ): Resource<Unit, Unit> = withContext(dispatchers.io()) {
        // The id is emitted from inside the lambda given to toRepositoryResult, so whether
        // collectors hear of the update depends on how that conversion runs its lambda.
        questionnaireDataSource.postAct(userId, actType, answers, questionId).toRepositoryResult {
            actUpdates.emit(userId)
        }
    }

    suspend fun submitCatResponse(
        userId: UserId,
        answers: List<Int>,
        questionId: Int
    ): Resource<Unit, Unit> = withContext(dispatchers.io()) {
        // The empty lambda means cat submissions signal no collectors.
        questionnaireDataSource.postCat(userId, answers, questionId).toRepositoryResult { }
    }
}
