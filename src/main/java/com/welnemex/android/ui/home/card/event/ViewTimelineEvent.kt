package com.welnemex.android.ui.home.card.event

/**
 * Opens the Timeline tab from a card; sync and withRefresh say whether the timeline syncs or
 * refreshes when shown.
 */
data class ViewTimelineEvent(
    val analyticsTypeLabel: String,
    val analyticsKey: String,
    val sync: Boolean,
    val withRefresh: Boolean
) : ICardEvent
