/*
 * Binds a BradeLiaCardViewModel into its card layout. Title and dismiss handling go through a
 * shared DismissCardViewHolder, while body text, image, delta badge and action button are filled
 * directly from the card.
 */
package com.welnemex.android.ui.home.card.viewholder

import card.event.CardEventListener
import app.card.Card as Card2
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.event.ViewBradeLiaEvent
import com.welnemex.android.ui.home.card.viewmodel.BradeLiaCardViewModel
import app.ui.binding.BradeLiaCardBinding
import app.core.ViewUtils.setGone
import app.core.ViewUtils.setVisible

class BradeLiaCardViewHolder(private val binding: BradeLiaCardBinding, val cardEventListener: CardEventListener)
    : BaseCardViewHolder(binding) {

    /**
     * This is created eagerly on the same binding, so the title it manages is the one updated
     * below.
     */
    private val titleViewHolder = DismissCardViewHolder(binding, cardEventListener)

    override fun onItemSelected(card: Card2) {
        // A card of any other type throws ClassCastException here instead of being skipped.
        card as BradeLiaCardViewModel

        titleViewHolder.onItemSelected(card)
        titleViewHolder.updateTitle(card.getTitleText(itemView.context))
        binding.bodyTextView.text = card.getBodyText(itemView.context)
        binding.cardBodyImageView.setImageResource(card.getImageRes())

        // Only a strictly positive delta shows the badge. For example, deltaLast 3 shows the
        // formatted up text, while 0 or -2 hides it, so a reused holder cannot keep a stale badge.
        if (card.deltaLast > 0) {
            setVisible(binding.positiveDeltaTextView)
            binding.positiveDeltaTextView.text = getFormattedString(R.string.bradeLiaCardDeltaUp, card.deltaLast)
        } else {
            setGone(binding.positiveDeltaTextView)
        }
        binding.cardBodyImageView.contentDescription = getFormattedString(R.string.cardBodyImageAltText, card.getTitleText(itemView.context))
        binding.cardActionButton.setText(R.string.bradeLiaCardActionButton)
        binding.cardActionButton.setOnClickListener {
            cardEventListener.onCardEvent(ViewBradeLiaEvent(card))
        }
    }

}
