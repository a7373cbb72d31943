/*
 * Binds an action card. The dismiss header is delegated to a DismissCardViewHolder that shares the
 * same binding, and the holder then fills two body text views, chooses between a URL image, a
 * drawable resource or no image, and sets up an action button. The card must also be a LinkedCard,
 * whose action label and secondary label drive the button. A tap sends a ViewUrlEvent to the
 * listener, with the card's secondary label as the target.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import app.card.Card
import com.welnemex.android.ui.home.card.event.ViewUrlEvent
import app.card.LinkedCard
import app.ui.binding.WelcomeCardBinding
import ui.extensions.setTextOrHide
import app.image.ImageLoader
import card.event.CardEventListener

internal class ActionCardViewHolder(private val binding: WelcomeCardBinding,
                                    val cardEventListener: CardEventListener) :
    BaseCardViewHolder(binding) {

    private val header = DismissCardViewHolder(binding, cardEventListener)

    override fun onItemSelected(card: Card) {
        header.onItemSelected(card)
        val body = card.body
        val extra = card.extraText
        val imageUrl = card.link
        val imageUrlRes = card.imageRes
        binding.bodyTextTop.setTextOrHide(body)
        binding.bodyTextBottom.setTextOrHide(extra)

        // The progress value is used as a string resource for the image's accessibility
        // description; when it is null, the previous description is left as it was.
        card.progress?.let {
            binding.bodyImage.contentDescription = getString(it)
        }

        // A non-empty link wins over the resource. The resource is used only when it is neither -1
        // nor 0; otherwise the image area and its spinner are both hidden.
        if (!imageUrl.isNullOrEmpty()) {
            binding.bodyImageLayout.visibility = View.VISIBLE
            ImageLoader.loadImageWithCallbacks(binding.bodyImage,
                binding.progressBar,
                imageUrl, null)
        } else if (imageUrlRes != -1 && imageUrlRes != 0) {
            binding.bodyImageLayout.visibility = View.VISIBLE
            ImageLoader.setImageResourceWithSpinner(binding.bodyImage,
                binding.progressBar,
                imageUrlRes)
        } else {
            binding.bodyImageLayout.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
        bindActionButton(card)
    }

    /**
     * This cast throws if the card does not implement LinkedCard.
     */
    private fun bindActionButton(card: Card) = (card as LinkedCard).run {
        val actionButtonText = actionLabel
        val url = secondaryLabel
        // The button needs both a label and a target; if either is null or empty the button is
        // hidden instead of sending an event without a URL.
        if (actionButtonText.isNullOrEmpty() || url.isNullOrEmpty()) {
            binding.actionButton.visibility = View.GONE
        } else {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = actionButtonText
            binding.actionButton.setOnClickListener { view ->
                onActionClick(card,
                    view)
            }
        }
    }

    private fun onActionClick(card: LinkedCard, view: View) {
        cardEventListener.onCardEvent(
                ViewUrlEvent(
                    card.cardId,
                    card.secondaryLabel,
                    "internalinfo",
                    card.versionKey))
    }
}
