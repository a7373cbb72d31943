/*
 * Card event carrying only an analytics type label and key.
 */
package com.welnemex.android.ui.home.card.event

data class AlnoNexEvent(
    val analyticsTypeLabel: String,
    val analyticsKey: String
) : ICardEvent
