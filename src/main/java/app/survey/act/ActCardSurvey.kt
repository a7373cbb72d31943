/*
 * Adapts the ACT questionnaire to the SurveyBehavior interface for one card type, adult or child.
 * It picks the question set, maps the card type to the ActType sent with the submission, writes
 * the score to the local card, and reports each user step as an analytics event. Any other card
 * type makes getSurvey and submitSurvey throw IllegalArgumentException.
 */
package app.survey.act

import app.data.result.Resource
import app.survey.SurveyBehavior
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.data.surveys.ISurvey
import com.welnemex.android.data.surveys.act.AdultAct
import com.welnemex.android.data.surveys.act.ChildAct
import com.welnemex.data.card.CardType
import com.welnemex.data.common.ActType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository

class ActCardSurvey(private val analyticsHelper: AnalyticsHelper, private val cardType: CardType) : SurveyBehavior{
    companion object {}

    private val titleResId = R.string.actCardStartPageTitle

    /**
     * The survey index is the start page title string resource id, not a position.
     */
    override fun getSurveyIndex(): Int = titleResId

    override suspend fun submitCardScore(cardRepository: CardRepository, cardId: CardId, score: Int) {
        cardRepository.updateLocalActCard(cardId, score)
    }

    override fun getSurvey(): ISurvey {
        return when (cardType) {
            CardType.ADULT_ACT -> AdultAct()
            CardType.CHILD_ACT -> ChildAct()
            else -> throw IllegalArgumentException("Invalid card type ${cardType.serializedValue}")
        }
    }

    override fun saveAnswer(questionNumber: Int, answer: String) {
        // For question 2 and answer "3" the label is act_click_answer_, then cardType's string
        // form, then _2_3.
        analyticsHelper.trackEventHit("act", "act", "click", String.format("act_click_answer_%s_%d_%s", cardType, questionNumber, answer))
    }

    override fun setScore(score: Int) {
        analyticsHelper.trackEventHit("act", "act", "load", String.format("act_load_%s_%d", cardType, score))
    }

    override fun setQuestionNumber(questionNumber: Int) {
        analyticsHelper.trackEventHit("act", "act", "click", String.format("act_click_back_%s_%d", cardType, questionNumber))
    }

    override fun goBack() {
        analyticsHelper.trackEventHit("act", "act", "click", String.format("exit_act_%s", cardType))
    }

    override fun skipQuestion() {
        // Logged as a submit click, labelled act_click_submit_ followed by the card type.
        analyticsHelper.trackEventHit("act", "act", "click", String.format("act_click_submit_%s", cardType))
    }

    override suspend fun submitSurvey(questionnaireRepository: QuestionnaireRepository, userId: UserId, answers: List<Int>, totalScore: Int): Resource<Unit, Unit> {
        // The card type is checked again here, so an unsupported type fails before any repository
        // call.
        val actType = when (cardType) {
            CardType.ADULT_ACT -> ActType.ADULT
            CardType.CHILD_ACT -> ActType.CHILD
            else -> throw IllegalArgumentException("Invalid card type ${cardType.serializedValue}")
        }
        return questionnaireRepository.submitActResponse(userId, actType, answers, totalScore)
    }
}
