/*
 * Abstract base for stacked survey cards: subclasses supply the views, texts, event and step
 * display, and this class lays them out from the card's state. A dismissible card shows a single
 * card with the current step and a button tagged with a DismissCardEvent. Otherwise the number of
 * stacked cards follows the steps remaining, and the body shows either a start prompt or a
 * progress bar with a percentage. Progress uses a scale of 100 per step; it is animated from zero
 * in onRecycle while the base class's isEnabled flag is set, and snapped to its final value in
 * onDetach.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import app.card.Card
import app.card.SurveyCard
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.SurveyProgressBar
import com.welnemex.android.ui.home.card.event.DismissCardEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import ui.extensions.setTextOrHide
import app.image.CompletionListener
import card.event.CardEventListener

abstract class SurveyCardViewHolder(binding: ViewBinding,
                                             private val cardEventListener: CardEventListener) :
    BaseCardViewHolder(binding), View.OnClickListener, CompletionListener {

    private val header = DismissCardViewHolder(binding, cardEventListener)

    /**
     * Animation length and stack geometry are read from resources once per holder, with dimensions
     * truncated to whole pixels.
     */
    private val animationDuration: Int = itemView.resources.getInteger(R.integer.card_content_animation_duration)
    private val stackOffset: Int = itemView.resources.getDimension(R.dimen.stacked_card_offset).toInt()

    /**
     * The showOneCard, showTwoCards and showThreeCards methods assign these three levels so that
     * the front card sits highest.
     */
    private val topElevation: Int = itemView.resources.getDimension(R.dimen.stacked_card_top_elevation).toInt()
    private val middleElevation: Int = itemView.resources.getDimension(R.dimen.stacked_card_middle_elevation).toInt()
    private val bottomElevation: Int = itemView.resources.getDimension(R.dimen.stacked_card_bottom_elevation).toInt()

    private var progressAnimator: ValueAnimator? = null

    protected abstract val cardEvent: ICardEvent
    protected abstract val dismissedTitleText: String
    protected abstract val imageAltText: String
    protected abstract val footerText: String

    protected abstract val footerView: TextView
    protected abstract val titleView: TextView
    protected abstract val progressBar: SurveyProgressBar
    protected abstract val percentText: TextView
    protected abstract val primaryCard: CardView
    protected abstract val secondaryCard: CardView
    protected abstract val tertiaryCard: CardView
    protected abstract val actionButton: Button

    protected abstract val iconView: ImageView
    protected abstract val startContainer: View
    protected abstract val surveyContainer: View

    protected abstract val startButtonText: String
    protected abstract val completedText: String
    protected abstract val continueText: String
    protected abstract val notStartedText: String
    protected abstract val inProgressText: String

    /**
     * Set on each bind and cleared by onComplete. While it is null, onRecycle starts no animation,
     * updateProgress changes nothing and isUserMatch returns true.
     */
    var card: SurveyCard? = null
        private set

    override val isSwipeable: Boolean get() = true

    override fun onItemSelected(card: Card) {
        this.card = card as SurveyCard
        header.onItemSelected(card)

        // Re-arms the button, because onClick disables it and removes its listener after a tap.
        actionButton.isClickable = true
        actionButton.setOnClickListener(this)

        this.card?.apply {
            when {
                // Dismissible cards hide the title and progress views, let the subclass render the
                // current step, and give the button a DismissCardEvent with the action dismiss.
                isDismissible() -> {
                    val step = getCurrentStep()
                    header.updateTitle(dismissedTitleText)
                    showOneCard()
                    titleView.visibility = View.GONE
                    startContainer.visibility = View.VISIBLE
                    iconView.visibility = View.VISIBLE
                    surveyContainer.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    percentText.visibility = View.GONE
                    footerView.visibility = View.GONE
                    showStep(step)
                    actionButton.setText(R.string.dismiss)
                    actionButton.tag =
                            DismissCardEvent(card.cardId, card.typeKey, card.versionKey, "dismiss")

                    // The cast requires the primary card to sit in a FrameLayout, and wrapping its
                    // height lets the single card fit the step view.
                    val layoutParams = primaryCard.layoutParams
                            as FrameLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    primaryCard.layoutParams = layoutParams
                }
                else -> {
                    // The stack shows one card per remaining step, up to three. For example, 5
                    // total with 3 completed leaves 2 and shows three cards, 4 completed leaves 1
                    // and shows two, and 5 or more completed shows one.
                    val stepsRemaining = getTotalSteps() - getCompletedSteps()
                    if (stepsRemaining < 1) {
                        showOneCard()
                    } else if (stepsRemaining == 1) {
                        showTwoCards()
                    } else {
                        showThreeCards()
                    }
                    header.updateTitle(imageAltText)
                    surveyContainer.visibility = View.GONE
                    when {
                        // With no steps completed, the start prompt appears, worded by
                        // isUserMatch; once any step is done, the progress bar and percentage
                        // replace it.
                        getCompletedSteps() == 0 -> {
                            titleView.setTextOrHide(
                                if (isUserMatch()) continueText
                                else notStartedText
                            )
                            startContainer.visibility = View.VISIBLE
                            iconView.visibility = View.VISIBLE
                            iconView.setImageResource(R.drawable.ic_survey_card_start)
                            iconView.contentDescription =
                                    getFormattedString(R.string.cardBodyImageAltText, imageAltText)
                            progressBar.visibility = View.GONE
                            percentText.visibility = View.GONE
                            actionButton.text = startButtonText
                        }
                        else -> {
                            titleView.setTextOrHide(inProgressText)
                            startContainer.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                            percentText.visibility = View.VISIBLE
                            // Shows zero while an animation is pending, otherwise the final value.
                            updateProgress()
                            actionButton.text = completedText
                        }
                    }

                    footerView.visibility = View.VISIBLE
                    footerView.text = footerText
                    // onClick sends whatever event is stored in this tag.
                    actionButton.tag = cardEvent
                }
            }
        }
    }

    /**
     * Clearing the card turns later progress updates and animations into no-ops.
     */
    override fun onComplete() {
        card = null
    }

    override fun onRecycle() {
        // The flag is cleared before animating, so repeated calls do nothing while it stays false.
        if (isEnabled) {
            isEnabled = false
            cancelAnimation()
            // Animates from 0 to 100 per completed step, matching the bar's max as set by
            // updateProgress; card is non-null whenever totalProgress is above zero.
            val totalProgress = card?.getCompletedSteps() ?: 0
            if (totalProgress > 0 && !card!!.isDismissible()) {
                progressAnimator = ValueAnimator.ofInt(0, totalProgress * 100).apply {
                    addUpdateListener { value -> onProgressUpdate(value) }
                    duration = animationDuration.toLong()
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
            }
        }
    }

    /**
     * Stops any running animation and sets the bar straight to the value that updateProgress
     * picks.
     */
    override fun onDetach() {
        cancelAnimation()
        updateProgress()
    }

    /**
     * The button is disabled and unhooked on the first tap, so one tap sends at most one event
     * until the next bind re-arms it; tags that are not an ICardEvent are ignored.
     */
    override fun onClick(v: View) {
        v.isClickable = false
        v.setOnClickListener(null)
        val tag = v.tag
        if (tag is ICardEvent) {
            cardEventListener.onCardEvent(tag)
        }
    }

    protected abstract fun showStep(step: Int)

    /**
     * A single card gets no bottom offset and the middle elevation.
     */
    private fun showOneCard() {
        secondaryCard.visibility = View.GONE
        tertiaryCard.visibility = View.GONE
        setCardBottomMargin(primaryCard, 0)
        primaryCard.cardElevation = middleElevation.toFloat()
    }

    /**
     * Does nothing while the card has no layout params yet; otherwise those params must be
     * FrameLayout params.
     */
    private fun setCardBottomMargin(cardView: CardView, bottomMargin: Int) {
        if (cardView.layoutParams != null) {
            val params = cardView.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = bottomMargin
            cardView.layoutParams = params
        }
    }

    /**
     * The primary card gets a bottom margin of two offsets and the secondary one offset, so the
     * cards behind show as strips below the front one.
     */
    private fun showThreeCards() {
        tertiaryCard.visibility = View.VISIBLE
        tertiaryCard.cardElevation = bottomElevation.toFloat()

        secondaryCard.visibility = View.VISIBLE
        setCardBottomMargin(secondaryCard, stackOffset)
        secondaryCard.cardElevation = middleElevation.toFloat()

        setCardBottomMargin(primaryCard, stackOffset * 2)
        primaryCard.cardElevation = topElevation.toFloat()
    }

    private fun showTwoCards() {
        tertiaryCard.visibility = View.GONE
        secondaryCard.visibility = View.VISIBLE
        setCardBottomMargin(secondaryCard, 0)
        secondaryCard.cardElevation = bottomElevation.toFloat()
        setCardBottomMargin(primaryCard, stackOffset)
        primaryCard.cardElevation = middleElevation.toFloat()
    }

    /**
     * Converts the animated value into a percentage of the bar's max; for example, a value of 200
     * with a max of 500 gives 40.
     */
    private fun onProgressUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        progressBar.progress = progress
        percentText.text = getFormattedString(
                R.string.catCardContinuationPagePercent,
                (100f * progress / progressBar.max).toInt())
    }

    /**
     * Uses a scale of 100 per step: 2 of 5 steps completed gives a max of 500, progress 200 and 40
     * percent. While isEnabled is set, the bar is held at zero for the pending animation.
     * Dismissible cards and a null card are left unchanged.
     */
    private fun updateProgress() = card?.run {
        if (!isDismissible()) {
            val completedSteps = getCompletedSteps()
            val totalSteps = getTotalSteps()
            progressBar.max = 100 * totalSteps
            val percentString: String
            if (this@SurveyCardViewHolder.isEnabled) {
                progressBar.progress = 0
                percentString = getFormattedString(R.string.catCardContinuationPagePercent, 0)
            } else {
                progressBar.progress = 100 * completedSteps
                percentString = getFormattedString(R.string.catCardContinuationPagePercent,
                        (100.0f * completedSteps / totalSteps).toInt())
            }
            percentText.text = percentString
        }
    }

    /**
     * Listeners are removed only from an animator that is still running, but the reference is
     * always cleared.
     */
    private fun cancelAnimation() = progressAnimator?.let {
        if (it.isRunning) {
            it.cancel()
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }
        progressAnimator = null
    }

    /**
     * Compares the user id of the payload tag with that of the payload data, which is null when
     * the data is missing; with no card bound, the result is true.
     */
    protected fun isUserMatch()
            = card?.run { payloadTag.userId == payloadData?.userId } ?: true

    private companion object {
        const val MAX_STACKED_CARDS = 8
    }
}
