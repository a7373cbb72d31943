/*
 * Card event for a drill-down from one card: the source user, card id and DrillDownAction, with an
 * analytics type label and card key.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.data.card.data.action.DrillDownAction
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

data class MultipleDrillDownEvent(
    val fromUserId: UserId,
    val cardId: CardId,
    val drillDownAction: DrillDownAction,
    @Suppress("Unused") val analyticsTypeLabel: String,
    @Suppress("Unused") val cardAnalyticsKey: String
) : ICardEvent
