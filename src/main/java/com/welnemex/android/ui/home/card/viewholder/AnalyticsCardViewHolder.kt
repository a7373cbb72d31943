/*
 * Binds a card's body text and optional image into the multiple-actions layout, and makes the
 * whole item expand the card on tap while logging an analytics hit. A DismissCardViewHolder
 * wrapping the same binding and listener binds the common parts first. Transition names keyed on
 * the card id are then set, and the shared elements for the expand event are collected. The image
 * comes from a non-empty link, otherwise from a drawable id other than -1 or 0, otherwise the
 * image and spinner are hidden.
 */
package com.welnemex.android.ui.home.card.viewholder

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.card.Card as Card2
import app.image.ImageLoader
import app.ui.binding.CardviewMultipleActionsCardBinding
import card.event.CardEventListener
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import ui.extensions.setTextOrHide

class AnalyticsCardViewHolder(
    private val binding: CardviewMultipleActionsCardBinding,
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsScreenName: String,
    val cardEventListener: CardEventListener
) : BaseCardViewHolder(binding) {

    /**
     * Created once per holder over this holder's binding, so both objects write to the same views.
     */
    private val cardCommonBinder = DismissCardViewHolder(binding, cardEventListener)

    override fun onItemSelected(card: Card2) {
        // Runs first, so the body, image and click settings below are applied after anything it
        // writes to those views.
        cardCommonBinder.onItemSelected(card)

        val body = card.body
        val link = card.link
        val defaultDrawableId = card.imageRes

        // Names carry the card id so each card's views get distinct names; card id 42 gives
        // "cardBody-42".
        ViewCompat.setTransitionName(binding.cardBody, "cardBody-${card.cardId}")
        ViewCompat.setTransitionName(binding.cardTitle, "cardTitle-${card.cardId}")

        val sharedElements = mutableListOf<ExpandCardEvent.SharedElement>()
        sharedElements.add(ExpandCardEvent.SharedElement(binding.cardBody))
        sharedElements.add(ExpandCardEvent.SharedElement(binding.cardTitle))

        binding.cardBody.setTextOrHide(body)
        // Branch order means a link wins over a drawable: a card with both a link and imageRes 5
        // loads the link.
        when {
            !link.isNullOrEmpty() -> {
                ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-${card.cardId}")

                // Inserted at index 0, so the image comes before the body and title in the event's
                // shared elements.
                sharedElements.add(0, ExpandCardEvent.SharedElement(binding.cardBodyImage))
                binding.cardBodyImage.isVisible = true
                ImageLoader.loadImageWithCallbacks(binding.cardBodyImage, binding.progressBar, link)
            }
            // Both -1 and 0 mean there is no drawable.
            defaultDrawableId != -1 && defaultDrawableId != 0 -> {
                ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-${card.cardId}")

                sharedElements.add(0, ExpandCardEvent.SharedElement(binding.cardBodyImage))
                binding.cardBodyImage.isVisible = true
                ImageLoader.setImageResourceWithSpinner(binding.cardBodyImage, binding.progressBar, defaultDrawableId)
            }
            else -> {
                // The spinner is hidden here because neither loader call runs in this branch.
                binding.progressBar.isVisible = false
                binding.cardBodyImage.isVisible = false
            }
        }
        // The listener captures the card and the list from this bind, so each rebind replaces it.
        // A tap sends the expand event first, then tracks the hit with the constructor's screen
        // name and the card's versionKey.
        itemView.setOnClickListener { view ->
            cardEventListener.onCardEvent(ExpandCardEvent(card, *sharedElements.toTypedArray()))
                analyticsHelper.trackExpandedCardHit(
                    analyticsScreenName,
                    "card",
                    "click",
                    "expanded",
                    card.versionKey
                )
            }
        }
    }
