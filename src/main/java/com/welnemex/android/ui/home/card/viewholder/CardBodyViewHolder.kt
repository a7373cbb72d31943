/*
 * Binds an article card. A DismissCardViewHolder that shares the same binding handles the dismiss
 * button, icon and title; this holder then fills the body text, optionally loads an image and sets
 * up an expand click. Transition names keyed by the card id mark the body, title and image as
 * shared elements, and each click also reports an analytics hit.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import app.card.Card as Card2
import app.card.ContentArticleCardViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.ExpandCardEvent.SharedElement
import app.ui.binding.CardArticleBinding
import card.event.CardEventListener
import ui.extensions.setTextOrHide
import app.image.ImageLoader

/**
 * Holder that is just with header and body
 */
class CardBodyViewHolder(private val binding: CardArticleBinding,
                         val cardEventListener: CardEventListener,
                         private val analyticsHelper: AnalyticsHelper,
                         private val analyticsScreenName: String):
        BaseCardViewHolder(binding) {

    // Common header elements
    private var dismissCardViewHolder = DismissCardViewHolder(binding, cardEventListener)

    override fun onItemSelected(card: Card2) {
        // Runs for every card type, before the ContentArticleCardViewModel check, so the header is
        // bound even when the body part is skipped.
        dismissCardViewHolder.onItemSelected(card)
        if (card is ContentArticleCardViewModel) {
            val body = card.body
            // The card's link is the value loaded as the body image.
            val imageUrl = card.link
            with(binding) {
                // Set text fields. Use the transition name, and hide the views that are empty.
                cardBody.setTextOrHide(body)
                ViewCompat.setTransitionName(cardBody, "cardBody-${card.cardId}")
                ViewCompat.setTransitionName(cardTitle, "cardTitle-${card.cardId}")

                val sharedElements = mutableListOf<SharedElement>(
                        SharedElement(cardBody),
                        SharedElement(cardTitle))

                // Hide the image if the card doesn't have an image
                if (!TextUtils.isEmpty(imageUrl)){
                    ViewCompat.setTransitionName(cardBodyImage, "cardBodyImage-${card.cardId}")
                    // Inserted at index 0, so the image comes before the body and title in the
                    // shared list.
                    sharedElements.add(0, SharedElement(cardBodyImage))
                    cardBodyImage.visibility = View.VISIBLE
                    ImageLoader.loadImageWithCallbacks(cardBodyImage, progressBar, imageUrl)
                } else {
                    // Both the image and its progress bar are hidden, so no loading indicator is
                    // left on a card without an image.
                    progressBar.visibility = View.GONE
                    cardBodyImage.visibility = View.GONE
                }

                // Make the entire card clickable
                itemView.setOnClickListener {
                    cardEventListener.onCardEvent(ExpandCardEvent(card, *sharedElements.toTypedArray()))
                    // Each hit takes the screen name given at construction, three fixed labels and
                    // the card's versionKey.
                    analyticsHelper.trackExpandedCardHit(analyticsScreenName,
                            "card",
                            "click",
                            "expanded",
                            card.versionKey)
                }
            }
        }

    }

}
