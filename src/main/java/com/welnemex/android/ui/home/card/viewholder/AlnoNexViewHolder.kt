/*
 * Binds AlnoNexCardViewModel cards by handing the title and dismiss handling to a
 * DismissCardViewHolder that shares this binding. It then forces the title visible and makes a tap
 * anywhere on the card send the card's own event.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import card.event.CardEventListener
import app.card.Card as Card2
import app.card.AlnoNexCardViewModel
import app.ui.binding.AlnoNexCardBinding

open class AlnoNexViewHolder(val binding: AlnoNexCardBinding, open val cardEventListener: CardEventListener) : BaseCardViewHolder(binding) {
    private val cardTitleViewHolder by lazy { DismissCardViewHolder(binding, cardEventListener) }

    override fun onItemSelected(card: Card2) {
        // Any other card type is ignored, so the views keep whatever they last showed.
        if (card !is AlnoNexCardViewModel) return
        cardTitleViewHolder.onItemSelected(card)
        binding.cardTitle.visibility = View.VISIBLE
        binding.root.setOnClickListener {
            cardEventListener.onCardEvent(card.createEvent())
        }
    }
}
