/*
 * Fills a risk-outlook card from a DailyRiskViewModel. It sets the title and a line with the
 * location and how long ago the data was updated, then picks one of three body texts by risk
 * level. It also moves the progress box inside the progress indicator by applying a ConstraintSet
 * built by one of the companion factories. Transition names keyed by the card id go on the main
 * views, and a click on the layout sends expand events that carry those views as shared elements.
 * onItemSelected must run before any click, because it stores the model that sendExpandEvent
 * reads.
 */
package com.welnemex.android.ui.home.card.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import app.card.Card as Card2
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.ExpandCardEvent.SharedElement
import com.welnemex.android.ui.home.card.viewmodel.DailyRiskViewModel
import com.welnemex.data.card.data.DailyPredictionData
import app.ui.binding.AsthmaOutlookBinding
import app.ui.binding.CardviewAsthmaOutlookBinding
import card.event.CardEventListener
import app.trends.describeTimeSinceUpdate

/**
 * The view holder for the Asthma Outlook card.<br></br>
 * <br></br>
 * This uses a [DailyRiskViewModel], which in turn uses a
 * [DailyPredictionData]. Based on the risk interpretation, the progress box is
 * placed at the end, in the middle, or at the start for Low, Medium, or High risk, respectively.
 */
class AsthmaOutlookCardViewHolder(
    private var binding: CardviewAsthmaOutlookBinding,
    val cardEventListener: CardEventListener
) : BaseCardViewHolder(binding) {

    /**
     * Set only when onItemSelected receives a DailyRiskViewModel, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardViewModel: DailyRiskViewModel

    override fun onItemSelected(card: Card2) {
        // Set the fields
        if (card is DailyRiskViewModel) {
            cardViewModel = card

            with(binding) {
                titleTextView.text = card.title
                // The second format argument is a relative-age text built from the card's
                // updatedTime in the view's context.
                lastUpdatedTextView.text = getFormattedString(R.string.asthmaOutlookCardLocationAndLastUpdatedBody,
                    card.location,
                    describeTimeSinceUpdate(root.context, card.updatedTime))

                // There are 3 different body texts and constraints based on the status
                todayDescriptionTextView.text = when(card.riskInterpretation) {
                    // The when covers all three interpretations. Each branch applies its layout
                    // change as a side effect before it yields the text, so the body text and the
                    // box position always change together.
                    DailyPredictionData.RiskInterpretation.LOW -> {
                        applyConstraintSet(createLowRiskConstraints(progressIndicator))
                        titleTextView.context.resources.getText(R.string.asthmaOutlookCardLowRiskBody)
                    }
                    DailyPredictionData.RiskInterpretation.MEDIUM -> {
                        applyConstraintSet(createMediumRiskConstraints(progressIndicator))
                        titleTextView.context.resources.getText(R.string.asthmaOutlookCardMediumRiskBody)
                    }
                    DailyPredictionData.RiskInterpretation.HIGH -> {
                        applyConstraintSet(createHighRiskConstraints(progressIndicator))
                        titleTextView.context.resources.getText(R.string.asthmaOutlookCardHighRiskBody)
                    }
                }

                // Set the transition names
                val sharedElements: MutableList<SharedElement> = mutableListOf()

                // Adding the card id as a suffix keeps the names unique when several cards are on
                // screen, which shared-element transitions need. The cardView is named here but is
                // not added to the shared list.
                ViewCompat.setTransitionName(cardView, "cardView-${card.cardId}")

                ViewCompat.setTransitionName(lastUpdatedTextView, "lastUpdatedTextView-${card.cardId}")
                sharedElements.add(SharedElement(lastUpdatedTextView))

                ViewCompat.setTransitionName(titleTextView, "titleTextView-${card.cardId}")
                sharedElements.add(SharedElement(titleTextView))

                ViewCompat.setTransitionName(todayDescriptionTextView, "todayDescriptionTextView-${card.cardId}")
                sharedElements.add(SharedElement(todayDescriptionTextView))

                ViewCompat.setTransitionName(progressIndicator.root, "asthmaOutlookProgressView-${card.cardId}")
                sharedElements.add(SharedElement(progressIndicator.root))

                // Each click sends two events: first a plain ExpandCardEvent from sendExpandEvent,
                // then one that carries every shared element gathered above. The list and the
                // listener are rebuilt on every bind, so the listener always uses the current
                // card.
                constraintLayout.setOnClickListener {
                    sendExpandEvent()
                    cardEventListener.onCardEvent(
                        ExpandCardEvent(cardViewModel, *sharedElements.toTypedArray()))
                }
            }
        }
    }

    private fun sendExpandEvent() {
        cardEventListener.onCardEvent(ExpandCardEvent(cardViewModel))
    }

    /**
     * beginDelayedTransition must run before applyTo, so the box animates from its old constraints
     * to the new ones instead of jumping.
     */
    private fun applyConstraintSet(constraintSet: ConstraintSet) {
        with(binding.progressIndicator.root) {
            TransitionManager.beginDelayedTransition(this)
            constraintSet.applyTo(this)
        }
    }

    companion object {
        /**
         * Starts from a clone of the current constraints of every child of the indicator root, so
         * only the box's horizontal anchors change. The box is pinned to the parent start with
         * zero margin and its end anchor is cleared, which leaves it at the start.
         */
        fun createHighRiskConstraints(binding: AsthmaOutlookBinding): ConstraintSet {
            return ConstraintSet().apply {
                // Set constraints about start
                clone(binding.root)
                connect(binding.asthmaOutlookProgressViewBox.id, ConstraintSet.START, binding.root.id, ConstraintSet.START, 0)
                clear(binding.asthmaOutlookProgressViewBox.id, ConstraintSet.END)
            }
        }

        /**
         * Mirrors the high-risk set: the box is pinned to the parent end and its start anchor is
         * cleared. Clearing the start matters because the clone may still hold it from an earlier
         * medium or high bind.
         */
        fun createLowRiskConstraints(binding: AsthmaOutlookBinding): ConstraintSet {
            return ConstraintSet().apply {
                // Set constraints about end
                clone(binding.root)
                connect(binding.asthmaOutlookProgressViewBox.id, ConstraintSet.END, binding.root.id, ConstraintSet.END, 0)
                clear(binding.asthmaOutlookProgressViewBox.id, ConstraintSet.START)
            }
        }

        /**
         * With both sides anchored to the parent, ConstraintLayout places the box between start
         * and end at its horizontal bias, which is the centre unless the layout sets another bias.
         */
        fun createMediumRiskConstraints(binding: AsthmaOutlookBinding): ConstraintSet {
            return ConstraintSet().apply {
                // Set constraints about both start and end
                clone(binding.root)
                connect(binding.asthmaOutlookProgressViewBox.id, ConstraintSet.START, binding.root.id, ConstraintSet.START, 0)
                connect(binding.asthmaOutlookProgressViewBox.id, ConstraintSet.END, binding.root.id, ConstraintSet.END, 0)
            }
        }
    }
}
