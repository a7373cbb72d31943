/*
 * Binds a stacked, three-card survey layout for an ACT score into the shared survey card view
 * holder. The base class reads the overridden view and text properties to fill the card's states,
 * and calls showStep to draw a finished score. Strings load lazily on first access, and views come
 * from the binding. The current card may be null: question counts then fall back to 0 and names to
 * an empty string.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.SurveyProgressBar
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.OpenActEvent
import app.ui.binding.CardviewActStackedCardBinding
import ui.extensions.setTextOrHide
import card.event.CardEventListener

class ActViewHolder(private val binding: CardviewActStackedCardBinding, cardEventListener: CardEventListener) :
    SurveyCardViewHolder(binding, cardEventListener) {

    /**
     * Each string is loaded once, on first read, and later reads reuse it.
     */
    private val completeTitle by lazy { getString(R.string.actCardSummaryPageTitle) }
    private val startTitle by lazy { getString(R.string.actCardStartPageTitle) }
    override val startButtonText: String by lazy { getString(R.string.actCardStartPageButton) }
    private val continueButtonText by lazy { getString(R.string.actCardContinuationPageButton) }
    private val footnoteText by lazy { getString(R.string.actCardStartPageFootnoteText) }
    private val continueMessage by lazy { getString(R.string.actCardContinuationPageBody) }
    private val resultsLayout by lazy { binding.progressLayout }
    private val cardActionButton by lazy { binding.actionButton }
    private val surveyProgressBar by lazy { binding.surveyProgress }
    private val cardBodyImage by lazy { binding.bodyImage }
    private val cardBodyImageLayout by lazy { binding.bodyImageLayout }
    private val cardBodyTextFootnote by lazy { binding.bodyFootnote }
    private val cardBodyTextBottom by lazy { binding.bodyBottomText }
    private val cardBodyTextTop by lazy { binding.bodyTopText }
    private val cardView by lazy { binding.cardView }
    private val bottomCard by lazy { binding.bottomCard }
    private val middleCard by lazy { binding.middleCard }


    /**
     * These getters only map the binding's views and the cached strings onto the slots the base
     * class expects. The summary title serves as the dismissed title, and the continuation button
     * text serves as the completed text.
     */
    override val titleView get() = cardBodyTextTop

    override val primaryCard get() = cardView

    override val dismissedTitleText get() = completeTitle

    override val completedText get() = continueButtonText

    override val inProgressText get() = continueMessage

    override val footerText get() = footnoteText

    override val secondaryCard: CardView get() {
        return middleCard
    }

    override val surveyContainer: View get() {
        return resultsLayout
    }

    /**
     * Formats the caregiver start body with the question count and the tagged given name. For
     * example, a card with 5 questions yields a count of 5, and a null card yields 0.
     */
    override val notStartedText: String get() {
        return getFormattedString(
            R.string.actCardStartPageBodyCaregiver,
            card?.questions?.size ?: 0,
            card?.payloadTag?.givenName ?: ""
        )
    }

    /**
     * Same as notStartedText, but uses the patient string with only the question count.
     */
    override val continueText: String get() {
        return getFormattedString(R.string.actCardStartPageBodyPatient, card?.questions?.size ?: 0)
    }

    /**
     * Reuses the start page title as the image's accessible description.
     */
    override val imageAltText: String get() {
        return startTitle
    }

    override val progressBar: SurveyProgressBar get() {
        return surveyProgressBar
    }

    /**
     * Draws a finished score: range labels, progress bar position and thumb, accessibility text,
     * body image and a body sentence chosen by score band and by who answered.
     */
    override fun showStep(score: Int) = binding.run {
        // Shifts the score so MIN_SCORE maps to 0 on the bar.
        val scaledMinScore = score - MIN_SCORE

        minLabel.text = MIN_SCORE.toString()
        maxLabel.text = MAX_SCORE.toString()

        // ACT Result Progress Bar
        actResultsProgress.setScore(score)
        actResultsProgress.setActType(card?.type)

        progressLayout.contentDescription = getFormattedString(
            R.string.actCardControlTestResultScoreAltText, score, MIN_SCORE, MAX_SCORE
        )

        actResultsProgress.max = MAX_PROGRESS
        // This is integer arithmetic: 2000 / (25 - 5) = 100 units per point. A score of 20 gives
        // 100 * 15 = 1500 of 2000.
        actResultsProgress.progress = MAX_PROGRESS / (MAX_SCORE - MIN_SCORE) * scaledMinScore

        // Card Body Text
        val isUserResultMatch = isUserMatch()
        val completedBy = card?.payloadTag?.givenName

        // The not-well-controlled image is the default, and it stays for both the 13-19 and 5-12
        // bands.
        @DrawableRes var imageRes = R.drawable.ic_act_card_not_well_controlled
        // The bands are 24-25 very well, 20-23 well, 13-19 not well and 12 or below very poorly.
        // Within each band, isUserMatch picks the patient wording, and otherwise the caregiver
        // wording adds completedBy, which may be null.
        val cardBodyText =
            if (score > 23) { // 24 - 25
                imageRes = R.drawable.ic_act_card_very_well_controlled
                if (isUserResultMatch) {
                    getFormattedString(
                        R.string.actCardSummaryPageVeryWellControlledBodyPatientUpdated,
                        score
                    )
                } else {
                    getFormattedString(
                        R.string.actCardSummaryPageVeryWellControlledBodyCaregiverUpdated,
                        score,
                        completedBy
                    )
                }
            } else if (score <= 19) { // 5 - 19
                if (score > 12) { // 13-19
                    if (isUserResultMatch) {
                        getFormattedString(
                            R.string.actCardSummaryPageNotWellControlledBodyPatientUpdated,
                            score
                        )
                    } else {
                        getFormattedString(
                            R.string.actCardSummaryPageNotWellControlledBodyCaregiverUpdated,
                            score,
                            completedBy
                        )
                    }
                } else { // 5-12
                    if (isUserResultMatch) {
                        getFormattedString(
                            R.string.actCardSummaryPageVeryPoorlyControlledBodyPatientUpdated,
                            score
                        )
                    } else {
                        getFormattedString(
                            R.string.actCardSummaryPageVeryPoorlyControlledBodyCaregiverUpdated,
                            score,
                            completedBy
                        )
                    }
                }
            } else {
                imageRes = R.drawable.ic_act_card_well_controlled
                if (isUserResultMatch) { //20-23
                    getFormattedString(
                        R.string.actCardSummaryPageWellControlledBodyPatientUpdated,
                        score,
                        completedBy
                    )
                } else {
                    getFormattedString(
                        R.string.actCardSummaryPageWellControlledBodyCaregiverUpdated,
                        score,
                        completedBy
                    )

                }
            }
        // Set the thumb
        if (score > 19) {
            // The thumb threshold matches the well/not-well band edge, so a score of 20 gets the
            // well-controlled thumb and 19 does not.
            actResultsProgress.setThumbDrawable(R.drawable.act_results_progress_thumb_well_controlled)
        } else {
            actResultsProgress.setThumbDrawable(R.drawable.act_results_progress_thumb_not_well_controlled)
        }


        cardBodyImage.setImageResource(imageRes)

        // The same view is exposed to the base class as percentText, so showStep and the base
        // class write into one TextView.
        cardBodyTextBottom.setTextOrHide(cardBodyText)
    }

    /**
     * Builds a new OpenActEvent from the current card each time it is read.
     */
    override val cardEvent: ICardEvent get() {
        return OpenActEvent(card)
    }

    override val tertiaryCard: CardView get() {
        return bottomCard
    }

    override val actionButton: Button get() {
        return cardActionButton
    }

    override val iconView: ImageView get() {
        return cardBodyImage
    }

    override val startContainer: View get() {
        return cardBodyImageLayout
    }

    override val percentText: TextView get() {
        return cardBodyTextBottom
    }

    override val footerView: TextView get() {
        return cardBodyTextFootnote
    }


    /**
     * MIN_SCORE and MAX_SCORE bound the labels and the bar. MAX_PROGRESS divides evenly by their
     * 20-point span, so each point has the same bar width.
     */
    private companion object {
        const val MAX_PROGRESS = 2000
        const val MIN_SCORE = 5
        const val MAX_SCORE = 25
    }

}
