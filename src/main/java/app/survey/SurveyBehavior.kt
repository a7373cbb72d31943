/*
 * Contract for survey logic: recording or skipping answers, stepping back, tracking question
 * number and score, and submitting results to the questionnaire and card repositories.
 */
package app.survey

import app.data.result.Resource
import com.welnemex.android.data.surveys.ISurvey
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository

interface SurveyBehavior {
    fun saveAnswer(questionNumber: Int, answer: String)

    fun goBack()

    fun skipQuestion()

    fun getSurveyIndex(): Int
    fun getSurvey(): ISurvey

    /**
     * Suspends while posting; the Resource result tells the caller about success or failure,
     * whereas submitCardScore returns nothing.
     */
    suspend fun submitSurvey(
        questionnaireRepository: QuestionnaireRepository,
        userId: UserId,
        answers: List<Int>,
        score: Int
    ): Resource<Unit, Unit>

    suspend fun submitCardScore(
        cardRepository: CardRepository,
        cardId: CardId,
        score: Int
    )

    fun setQuestionNumber(questionNumber: Int)
    fun setScore(score: Int)
}
