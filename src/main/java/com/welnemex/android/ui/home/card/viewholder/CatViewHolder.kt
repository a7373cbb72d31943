/*
 * Adapts the stacked CAT card layout to SurveyCardViewHolder by supplying its views, strings,
 * texts built from the card, and event. The superclass reads these overrides to drive the card's
 * states, so this holder mainly maps layout pieces onto abstract slots. The shown code that acts
 * directly is showStep, which writes the score and hides the start content.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import card.event.CardEventListener
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.SurveyProgressBar
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.OpenCatEvent
import app.ui.binding.CatStackedCardBinding

/**
 * The listener is passed only to the superclass and is not stored here.
 */
class CatViewHolder(private val binding: CatStackedCardBinding, cardEventListener: CardEventListener) : SurveyCardViewHolder(binding, cardEventListener) {
    /**
     * Each string is fetched from the item view's resources on first access and then cached for
     * the life of this holder.
     */
    private val completeTitle by lazy { getString(R.string.catCardSummaryPageTitle) }
    private val startTitle by lazy { getString(R.string.catCardStartPageTitle) }
    override val startButtonText: String by lazy { getString(R.string.catCardStartPageButton) }
    private val continueButtonText by lazy { getString(R.string.catCardContinuationPageButton) }
    private val footnoteText by lazy { getString(R.string.catCardStartPageFootnoteText) }
    private val continueMessage by lazy { getString(R.string.catCardContinuationPageBody) }

    /**
     * The binding views are wrapped lazily so the overrides below can return them as stable
     * references.
     */
    private val resultsLayout by lazy { binding.resultsLayout }
    private val cardActionButton by lazy { binding.cardActionButton }
    override val progressBar: SurveyProgressBar by lazy { binding.surveyProgress }
    private val cardBodyImage by lazy { binding.cardBodyImage }
    private val cardBodyImageLayout by lazy { binding.cardBodyImageLayout }
    private val cardBodyTextFootnote by lazy { binding.cardBodyTextFootnote }
    private val cardBodyTextBottom by lazy { binding.cardBodyTextBottom }
    private val cardBodyTextTop by lazy { binding.cardBodyTextTop }
    private val cardView by lazy { binding.cardView }
    private val bottomCard by lazy { binding.bottomCard }
    private val middleCard by lazy { binding.middleCard }

    /**
     * The three stacked CardViews map as primary to cardView, secondary to middleCard and tertiary
     * to bottomCard.
     */
    override val titleView: TextView
        get() = cardBodyTextTop
    override val primaryCard: CardView
        get() = cardView
    override val dismissedTitleText: String
        get() = completeTitle
    /**
     * completedText returns the continuation button label and inProgressText returns the
     * continuation body text.
     */
    override val completedText: String
        get() = continueButtonText
    override val inProgressText: String
        get() = continueMessage
    override val footerText: String
        get() = footnoteText
    override val secondaryCard: CardView
        get() = middleCard
    override val surveyContainer: View
        get() = resultsLayout

    /**
     * This is rebuilt on every read from the superclass's nullable card. With no card, it formats
     * 0 questions and an empty given name.
     */
    override val notStartedText: String
        get() = getFormattedString(R.string.catCardStartPageBodyCaregiver, card?.questions?.size ?: 0, card?.payloadTag?.givenName ?: "")

    /**
     * This takes only the question count, which is 0 when card or questions is null.
     */
    override val continueText: String
        get() = getFormattedString(R.string.catCardStartPageBodyPatient, card?.questions?.size ?: 0)

    override val imageAltText: String
        get() = startTitle

    /**
     * A new OpenCatEvent is built from the current card on each read.
     */
    override val cardEvent: ICardEvent
        get() = OpenCatEvent(card)

    // Shows the score and hides the start image and bottom text.
    override fun showStep(step: Int) {
        // The step number is passed through unchanged as the displayed score.
        binding.resultsLayout.setScore(step)
        binding.cardBodyImageLayout.visibility = View.GONE
        binding.cardBodyTextBottom.visibility = View.GONE
    }

    override val tertiaryCard: CardView
        get() = bottomCard
    override val actionButton: Button
        get() = cardActionButton
    override val iconView: ImageView
        get() = cardBodyImage
    override val startContainer: View
        get() = cardBodyImageLayout
    override val percentText: TextView
        get() = cardBodyTextBottom
    override val footerView: TextView
        get() = cardBodyTextFootnote
}
