package com.welnemex.android.ui.home.card.event

import java.io.Serializable

/**
 * Sealed, so all implementations share this module and package and `when` over it can be
 * exhaustive.
 */
@Suppress("EmptyClassBlock")
sealed interface ICardEvent : Serializable
