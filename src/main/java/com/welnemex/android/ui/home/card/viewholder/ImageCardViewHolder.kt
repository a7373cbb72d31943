/*
 * Binds an info card with optional body text and image, and makes the item expand the card on tap
 * while logging an analytics hit. A DismissCardViewHolder over the same binding runs the common
 * binding first. Transition names keyed on the card id mark the body, title and, when shown, the
 * image as shared elements. The image source is a non-empty link, then a drawable id other than -1
 * or 0, otherwise the image and spinner are hidden.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.text.TextUtils
import androidx.core.view.ViewCompat
import app.card.Card as Card2
import app.core.ViewUtils
import app.image.ImageLoader
import app.ui.binding.CardviewInfoCardBinding
import card.event.CardEventListener
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.home.card.event.ExpandCardEvent

class ImageCardViewHolder(
    private val binding: CardviewInfoCardBinding,
    val cardEventListener: CardEventListener,
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsScreenName: String
) : BaseCardViewHolder(binding) {

    /**
     * Built once over this holder's binding and listener, so it and this holder write to the same
     * views.
     */
    private var cardCommonBinder = DismissCardViewHolder(binding, cardEventListener)

    override fun onItemSelected(card: Card2) {
        cardCommonBinder.onItemSelected(card)

        val body = card.body
        val link = card.link
        val defaultDrawableId = card.imageRes

        ViewUtils.setTextOrGone(binding.cardBody, body)

        ViewCompat.setTransitionName(binding.cardBody, "cardBody-${card.cardId}")
        ViewCompat.setTransitionName(binding.cardTitle, "cardTitle-${card.cardId}")

        val sharedElements = mutableListOf<ExpandCardEvent.SharedElement>()
        sharedElements.add(ExpandCardEvent.SharedElement(binding.cardBody))
        sharedElements.add(ExpandCardEvent.SharedElement(binding.cardTitle))

        when {
            // TextUtils.isEmpty treats null and "" alike, so a null link falls through to the
            // drawable check.
            !TextUtils.isEmpty(link) -> {
                ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-${card.cardId}")

                // Added at index 0, so the expand event lists the image before the body and title.
                sharedElements.add(0, ExpandCardEvent.SharedElement(binding.cardBodyImage))
                ViewUtils.setVisible(binding.cardBodyImage)

                ImageLoader.loadImageWithCallbacks(binding.cardBodyImage, binding.progressBar, link)
            }
            // Both -1 and 0 are treated as no drawable.
            defaultDrawableId != -1 && defaultDrawableId != 0 -> {
                ViewCompat.setTransitionName(binding.cardBodyImage, "cardBodyImage-${card.cardId}")

                sharedElements.add(0, ExpandCardEvent.SharedElement(binding.cardBodyImage))
                ViewUtils.setVisible(binding.cardBodyImage)

                ImageLoader.setImageResourceWithSpinner(binding.cardBodyImage, binding.progressBar, defaultDrawableId)
            }
            else -> {
                // No loader call runs in this branch, so the spinner is hidden here.
                ViewUtils.setGone(binding.progressBar)
                ViewUtils.setGone(binding.cardBodyImage)
            }
        }

        // A tap sends the expand event with this bind's shared elements, then tracks the hit using
        // the card's versionKey.
        itemView.setOnClickListener { view ->
            cardEventListener.onCardEvent(ExpandCardEvent(card, *sharedElements.toTypedArray()))
            analyticsHelper.trackExpandedCardHit(analyticsScreenName, "card", "click", "expanded", card.versionKey)
        }
    }
}
