/*
 * Supplies the ACT-specific pieces of a survey screen to BaseSurveyActivity: a question view, a
 * presenter and the analytics screen name "act". start checks that the card type is an adult or
 * child ACT, packs the user ids, card id and type into a Bundle of intent extras, and launches the
 * activity. When the survey is a ChildAct, createSurveyView splits the questions by index between
 * the patient and the signed-in user, and picks the label and instruction text from that split.
 */
package com.welnemex.android.ui.survey.act

import android.content.Context
import android.content.Intent
import app.survey.BaseSurveyActivityArgs
import app.survey.SurveyArgs
import app.survey.SurveyBehavior
import app.survey.SurveyView
import app.survey.act.ActCardSurvey
import act.ActSurveyView
import com.asthmapolis.mobile.R
import com.welnemex.android.data.surveys.act.ChildAct
import com.welnemex.android.ui.survey.BaseSurveyActivity
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

class ActActivity : BaseSurveyActivity() {

    /**
     * Binds only the question at surveyArgs.questionNumber, which is used as a zero-based index
     * into survey, so each view shows one question out of survey.size.
     */
    override fun createSurveyView(surveyArgs: SurveyArgs): SurveyView {
        return ActSurveyView(this).apply {
            setOnAnswerClickListener(this@ActActivity)
            if (surveyArgs.survey is ChildAct) {
                val numberOfQuestions = surveyArgs.survey.size
                val questionIndex = surveyArgs.questionNumber
                // The first four child questions are addressed to the patient, the rest to the signed-in user
                val isControllerQuestion = surveyArgs.questionNumber < 4
                // With questionNumber 3 the patient's given name fills both strings, while with 4
                // the signed-in user's name does and the final-questions instruction is used.
                val questionLabel = if (isControllerQuestion) {
                    getString(R.string.actScreenWhoText, surveyArgs.patientGivenName)
                } else {
                    getString(R.string.actScreenWhoText, surveyArgs.authenticatedUserGivenName)
                }
                val instructionText = if (isControllerQuestion) {
                    getString(R.string.actScreenInstructionFirst4Questions, surveyArgs.patientGivenName)
                } else {
                    getString(R.string.actScreenInstructionFinal3Questions, surveyArgs.authenticatedUserGivenName)
                }
                bindChildQuestion(numberOfQuestions, questionIndex, surveyArgs.survey[surveyArgs.questionNumber], questionLabel, instructionText, isControllerQuestion)
            } else {
                bindQuestion(surveyArgs.survey.size, surveyArgs.questionNumber, surveyArgs.survey[surveyArgs.questionNumber])
            }
        }
    }

    override fun createPresenter(cardType: CardType): SurveyBehavior {
        // The card type is handed on, so one presenter class serves both adult and child ACT.
        return ActCardSurvey(analyticsHelper, cardType)
    }

    override fun getAnalyticsScreenName(): String {
        return "act"
    }


    companion object {
        fun start(context: Context, authenticatedUserId: UserId, patientId: UserId, id: CardId?, cardType: CardType) {
            // Any other card type throws IllegalArgumentException before an intent is built.
            require(cardType == CardType.ADULT_ACT || cardType == CardType.CHILD_ACT) {"Invalid ACT card type ${cardType.serializedValue}"}
            val intent = Intent(context, ActActivity::class.java)
            val args = BaseSurveyActivityArgs(authenticatedUserId, patientId, id, cardType)
            intent.putExtras(args.toBundle())
            context.startActivity(intent)
        }
    }

}
