/*
 * Receives the card a user picked, typed as app.card.Card.
 */
package app.image

import app.card.Card as Card2

interface ItemSelectionListener {
    fun onItemSelected(card: Card2)
}
