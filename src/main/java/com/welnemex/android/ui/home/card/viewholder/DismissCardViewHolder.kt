/*
 * Binds the shared header of a card (dismiss button, icon and title) to whatever layout the
 * generic ViewBinding holds. Each view is looked up by id and may be absent, in which case that
 * part is skipped. CardBodyViewHolder creates one of these over its own binding and calls
 * onItemSelected first. updateTitle can rewrite the title after binding.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.card.Card as Card2
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.event.DismissCardEvent
import card.event.CardEventListener
import ui.extensions.setTextOrHide
import app.image.ImageLoader
import ui.extensions.setInvisible

/**
 * Behavior that includes potentially dismissing the card.
 */
class DismissCardViewHolder(private val binding: ViewBinding,
                            val cardEventListener: CardEventListener):
    BaseCardViewHolder(binding) {

    override fun onItemSelected(card: Card2) {

        // A card counts as dismissible only when it allows it and has a cardId, since the dismiss
        // event is keyed by that id.
        val dismissible = card.isDismissible && card.cardId != null
        // The card's subtitle is the value loaded as the icon URL.
        val iconUrl = card.subtitle
        val iconRes = card.iconRes
        val title = card.title

        // Do dismiss
        val cardDismissButton: View? = itemView.findViewById(R.id.cardDismissButton)
        if (cardDismissButton != null) {
            if (dismissible) {
                cardDismissButton.visibility = View.VISIBLE
                // A null title becomes an empty format argument instead of the text "null".
                cardDismissButton.contentDescription = getFormattedString(R.string.dismissCardButtonAltText, title
                        ?: "")
                cardDismissButton.setOnClickListener {
                    cardEventListener.onCardEvent(DismissCardEvent(card.cardId, card.typeKey, card.versionKey, "dismiss"))
                }
            } else {
                cardDismissButton.setInvisible()
            }
        }

        // Icon url or resource
        val cardIconImage: ImageView? = binding.root.findViewById(R.id.cardIconImage)
        val hasIconUrl = !iconUrl.isNullOrEmpty()
        // -1 marks a card with no icon resource.
        val hasIconRes = iconRes != -1
        if (cardIconImage != null) {
            // A URL takes priority over a resource when both are set. With neither, the icon is
            // set to GONE.
            when {
                hasIconUrl -> {
                    cardIconImage.visibility = View.VISIBLE
                    ImageLoader.loadImage(cardIconImage, iconUrl)
                }
                hasIconRes -> {
                    cardIconImage.visibility = View.VISIBLE
                    cardIconImage.setImageResource(iconRes)
                }
                else -> cardIconImage.visibility = View.GONE
            }
        }

        val cardTitle: TextView? = binding.root.findViewById(R.id.cardTitle)
        if (cardTitle != null) {
            cardTitle.setTextOrHide(title)
        }
    }


    /**
     * Update the title in the holder
     */
    fun updateTitle(title: String) {
        // Uses the same lookup as onItemSelected, so the call does nothing on layouts without a
        // cardTitle view.
        val cardTitle: TextView? = binding.root.findViewById(R.id.cardTitle)
        if (cardTitle != null) {
            cardTitle.setTextOrHide(title)
        }
    }

}
