package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import app.card.Card
import com.welnemex.android.ui.home.card.event.ViewUrlEvent
import com.welnemex.android.ui.home.card.viewmodel.IActionCardViewModel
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
        val extra = card.bodyExtra
        val imageUrl = card.imageUrl
        val imageUrlRes = card.imageRes
        binding.cardBodyTextTop.setTextOrHide(body)
        binding.cardBodyTextBottom.setTextOrHide(extra)

        card.bodyIconAltTextResource?.let {
            binding.cardBodyImage.contentDescription = getString(it)
        }

        // An image URL wins over a resource id. The resource is used only when it is neither -1
        // nor 0, and with neither source both the image and the spinner are hidden.
        if (!imageUrl.isNullOrEmpty()) {
            binding.cardBodyImageLayout.visibility = View.VISIBLE
            ImageLoader.loadImageWithCallbacks(binding.cardBodyImage,
                binding.progressBar,
                imageUrl, null)
        } else if (imageUrlRes != -1 && imageUrlRes != 0) {
            binding.cardBodyImageLayout.visibility = View.VISIBLE
            ImageLoader.setImageResourceWithSpinner(binding.cardBodyImage,
                binding.progressBar,
                imageUrlRes)
        } else {
            binding.cardBodyImageLayout.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
        bindActionButton(card)
    }

    /**
     * This cast throws if the card does not implement IActionCardViewModel.
     */
    private fun bindActionButton(card: Card) = (card as IActionCardViewModel).run {
        val actionButtonText = actionLabel
        val url = actionUrl
        // The button is shown only when both a label and a URL exist; a missing or empty one hides
        // it.
        if (actionButtonText.isNullOrEmpty() || url.isNullOrEmpty()) {
            binding.cardActionButton.visibility = View.GONE
        } else {
            binding.cardActionButton.visibility = View.VISIBLE
            binding.cardActionButton.text = actionButtonText
            binding.cardActionButton.setOnClickListener { view ->
                onActionClick(card,
                    view)
            }
        }
    }

    private fun onActionClick(card: IActionCardViewModel, view: View) {
        // Each tap sends a new ViewUrlEvent with a fixed "internalinfo" value alongside the card's
        // id, URL and analytics key.
        cardEventListener.onCardEvent(
                ViewUrlEvent(
                    card.cardId,
                    card.actionUrl,
                    "internalinfo",
                    card.versionKey))
    }
}
