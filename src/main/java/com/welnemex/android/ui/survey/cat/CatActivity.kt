/*
 * Supplies the CAT survey screen to BaseSurveyActivity: a CatQuestionView, a CatSurveyHandler
 * presenter and the analytics screen name "cat". Unlike the ACT screen, every question is bound
 * the same way, with no split by who answers. start accepts only CardType.CAT, stores the ids and
 * type in intent extras, and launches the activity.
 */
package com.welnemex.android.ui.survey.cat

import android.content.Context
import android.content.Intent
import app.survey.BaseSurveyActivityArgs
import app.survey.SurveyArgs
import app.survey.SurveyBehavior
import app.survey.SurveyView
import cat.CatSurveyHandler
import com.welnemex.android.ui.survey.BaseSurveyActivity
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

class CatActivity : BaseSurveyActivity() {

    override fun createPresenter(cardType: CardType): SurveyBehavior {
        return CatSurveyHandler(analyticsHelper)
    }

    override fun getAnalyticsScreenName(): String {
        return "cat"
    }

    override fun createSurveyView(surveyArgs: SurveyArgs): SurveyView {
        return CatQuestionView(this).apply {
            setOnAnswerClickListener(this@CatActivity)
            // Passes the total count and the zero-based questionNumber, which also indexes survey
            // to pick the question shown.
            bindQuestion(surveyArgs.survey.size, surveyArgs.questionNumber, surveyArgs.survey[surveyArgs.questionNumber])
        }
    }

    companion object {

        fun start(context: Context, authenticatedUserId: UserId, patientId: UserId, id: CardId?, cardType: CardType) {
            require(cardType == CardType.CAT) {"Invalid CAT card type ${cardType.serializedValue}"}
            val intent = Intent(context, CatActivity::class.java)
            val args = BaseSurveyActivityArgs(authenticatedUserId, patientId, id, cardType)
            intent.putExtras(args.toBundle())
            context.startActivity(intent)
        }
    }
}
