/*
 * Builds a SurveyViewModel for ViewModelProvider, passing on the ids, survey behavior, dispatchers
 * and repositories captured when the factory is constructed. Every instance it creates shares the
 * same surveyBehavior and repository objects, and a null cardId is passed through unchanged.
 */
package app.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coroutines.CoroutineDispatchers
import com.welnemex.android.data.surveys.PartialSurveys
import com.welnemex.android.ui.survey.SurveyViewModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository
import com.welnemex.repository.user.UserRepository

class SurveyViewModelFactory (
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val cardId: CardId?,
    private val surveyBehavior: SurveyBehavior,
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val questionnaireRepository: QuestionnaireRepository,
    private val cardRepository: CardRepository,
    private val partialSurveys: PartialSurveys
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses exact class equality, so a subclass or any other ViewModel class falls
        // through to the exception. Inside this branch T can only be SurveyViewModel, which is why
        // the unchecked cast holds.
        if (modelClass == SurveyViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return SurveyViewModel(
                authenticatedUserId,
                patientId,
                cardId,
                surveyBehavior,
                dispatchers,
                userRepository,
                questionnaireRepository,
                cardRepository,
                partialSurveys
            ) as T
        }
        throw IllegalArgumentException("Unsupported model class: $modelClass")
    }
}
