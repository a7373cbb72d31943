/*
 * Serializable card event carrying a card id, a URL and two analytics strings.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.CardId

import java.io.Serializable

data class ViewUrlEvent(val cardId: CardId, val url: String, val analyticsTypeLabel: String, val analyticsKey: String): ICardEvent, Serializable
