/*
 * Card event dismissing one card, with analytics label, key and action value.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.CardId

data class DismissCardEvent(
    val cardId: CardId,
    val analyticsTypeLabel: String,
    val analyticsKey: String,
    val actionValue: String
) : ICardEvent
