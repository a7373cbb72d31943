/*
 * Holds the survey's authenticated user, patient, optional card and behavior. On each
 * createSurveyViewModel call it returns a new SurveyViewModelFactory that combines these with the
 * supplied dispatchers, repositories and PartialSurveys. The result is a SurveyViewModelFactory
 * rather than a view model, and the held values precede the services in its argument order.
 */
package app.survey2

import coroutines.CoroutineDispatchers
import app.survey.SurveyBehavior
import app.survey.SurveyViewModelFactory
import com.welnemex.android.data.surveys.PartialSurveys
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository
import com.welnemex.repository.user.UserRepository

class SurveyFactory(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val cardId: CardId?,
    private val surveyBehavior: SurveyBehavior
) {
    fun createSurveyViewModel(
        dispatchers: CoroutineDispatchers,
        userRepository: UserRepository,
        questionnaireRepository: QuestionnaireRepository,
        cardRepository: CardRepository,
        partialSurveys: PartialSurveys
    ) = SurveyViewModelFactory(
        authenticatedUserId,
        patientId,
        cardId,
        surveyBehavior,
        dispatchers,
        userRepository,
        questionnaireRepository,
        cardRepository,
        partialSurveys
    )
}
