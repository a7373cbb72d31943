/*
 * Binds a local-action card: body text, an image with an accessibility description, and an
 * optional button that sends the card's own event. A DismissCardViewHolder over the same binding
 * binds the common parts first. The image comes from a link, then a drawable id other than -1 or
 * 0, otherwise it is hidden. This holder sets no transition names and no expand listener.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.text.TextUtils
import app.card.Card as Card2
import app.card.LocalActionCard
import app.core.ViewUtils
import app.image.ImageLoader
import app.ui.binding.LocalActionCardBinding
import app.util.text.StringHelper
import card.event.CardEventListener
import com.asthmapolis.mobile.R

class LocalActionCardViewHolder(
    private val binding: LocalActionCardBinding,
    val cardEventListener: CardEventListener
) : BaseCardViewHolder(binding) {

    private var cardCommonBinder = DismissCardViewHolder(binding, cardEventListener)

    private fun bindLocalAction(card: Card2) {
        // This unchecked cast throws ClassCastException for any other card type, so this holder
        // must receive only LocalActionCard items.
        val localActionCard = card as LocalActionCard
        val buttonText = localActionCard.actionLabel
        if (!TextUtils.isEmpty(buttonText)) {
            ViewUtils.setVisible(binding.primaryCardActionButton)
            binding.primaryCardActionButton.text = buttonText
            // createEvent runs at each tap, not at bind time.
            binding.primaryCardActionButton.setOnClickListener { v -> cardEventListener.onCardEvent(localActionCard.createEvent()) }
        } else {
            // A null or empty label hides the button.
            ViewUtils.setGone(binding.primaryCardActionButton)
        }
    }

    override fun onItemSelected(card: Card2) {
        cardCommonBinder.onItemSelected(card)

        val body = card.body
        val link = card.link
        val defaultDrawableId = card.imageRes

        ViewUtils.setTextOrGone(binding.cardBody, body)

        // A non-null progress is passed to getString as the image description. Otherwise the title
        // fills cardBodyImageAltText, with a null title replaced by "".
        card.progress?.apply {
            binding.cardBodyImage.contentDescription = getString(card.progress!!)
        } ?: run {
            val alt = if (StringHelper.isNullOrEmpty(card.title)) "" else card.title
            binding.cardBodyImage.contentDescription =
                getFormattedString(R.string.cardBodyImageAltText, alt)
        }


        when {
            // A null link counts as empty here, so it falls through to the drawable check.
            !TextUtils.isEmpty(link) -> {
                ViewUtils.setVisible(binding.cardBodyImage)
                ImageLoader.loadImageWithCallbacks(binding.cardBodyImage, binding.progressBar, link)
            }
            defaultDrawableId != -1 && defaultDrawableId != 0 -> {
                ViewUtils.setVisible(binding.cardBodyImage)
                ImageLoader.setImageResourceWithSpinner(binding.cardBodyImage, binding.progressBar, defaultDrawableId)
            }
            else -> {
                ViewUtils.setGone(binding.progressBar)
                ViewUtils.setGone(binding.cardBodyImage)
            }
        }

        // Bound last, after the common binder and the image have been set.
        bindLocalAction(card)
    }
}
