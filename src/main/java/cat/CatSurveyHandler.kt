/*
 * Connects the CAT survey to the shared SurveyBehavior flow. It hands out a Cat survey and
 * forwards card scores and answers to the repositories. Each user step is logged as an analytics
 * event with category and action "cat".
 */
package cat

import app.data.result.Resource
import app.survey.SurveyBehavior
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.data.surveys.ISurvey
import com.welnemex.android.data.surveys.cat.Cat
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository

class CatSurveyHandler(private val analyticsHelper: AnalyticsHelper) : SurveyBehavior {

    private val titleResId = R.string.catCardStartPageTitle

    companion object {}

    /**
     * Returns the string resource id of the CAT start-page title.
     */
    override fun getSurveyIndex(): Int = titleResId

    override suspend fun submitCardScore(cardRepository: CardRepository, cardId: CardId, score: Int) {
        // Delegates to the repository's local CAT card update with the given card id and score.
        cardRepository.updateLocalCatCard(cardId, score)
    }

    override fun getSurvey(): ISurvey {
        // Each call builds a new Cat instance.
        return Cat()
    }

    override fun setScore(score: Int) {
        // A score of 12 is logged with the label "cat_load_12".
        analyticsHelper.trackEventHit("cat", "cat", "load", String.format("cat_load_%d", score))
    }

    override fun setQuestionNumber(questionNumber: Int) {
        // The label uses the back-click prefix, so question 3 gives "cat_click_back_3".
        analyticsHelper.trackEventHit("cat", "cat", "click", String.format("cat_click_back_%d", questionNumber))
    }

    override fun goBack() {
        analyticsHelper.trackEventHit("cat", "cat", "click", "exit_cat")
    }

    override fun skipQuestion() {
        analyticsHelper.trackEventHit("cat", "cat", "click", "cat_click_submit")
    }

    override suspend fun submitSurvey(
        questionnaireRepository: QuestionnaireRepository,
        userId: UserId,
        answers: List<Int>,
        score: Int
    ): Resource<Unit, Unit> {
        // Returns the repository's Resource unchanged, which leaves success or failure handling to
        // the caller.
        return questionnaireRepository.submitCatResponse(userId, answers, score)
    }

    override fun saveAnswer(questionNumber: Int, answer: String) {
        // Question number 2 with answer "4" logs "cat_click_answer_2_4".
        analyticsHelper.trackEventHit("cat", "cat", "click", String.format("cat_click_answer_%d_%s", questionNumber, answer))
    }
}
