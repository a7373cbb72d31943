/*
 * Card event carrying only its analytics key; its type names the request.
 */
package com.welnemex.android.ui.home.card.event

data class GrantBackgroundLocationPermissionEvent(
    val analyticsKey: String
) : ICardEvent
