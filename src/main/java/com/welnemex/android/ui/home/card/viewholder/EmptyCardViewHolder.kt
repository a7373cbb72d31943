/*
 * Binds nothing: the holder only keeps the layout from its binding and ignores every card passed
 * to onItemSelected.
 */
package com.welnemex.android.ui.home.card.viewholder

import app.card.Card as Card2
import app.ui.binding.CardViewHomeCardBinding
import card.event.CardEventListener

/**
 * For cards that are empty
 */
class EmptyCardViewHolder(binding: CardViewHomeCardBinding,
                          cardEventListener: CardEventListener):
    BaseCardViewHolder(binding) {

    @Suppress("unused")
    private val eventListener = cardEventListener

    override fun onItemSelected(card: Card2) {
        // Empty
    }

}
