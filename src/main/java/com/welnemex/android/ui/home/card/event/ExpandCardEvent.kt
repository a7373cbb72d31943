package com.welnemex.android.ui.home.card.event

import android.annotation.SuppressLint
import android.view.View
import androidx.core.util.Pair
import app.card.Card as Card2

/**
 * Describes event that will expand UI component of [card] and
 * animate [arrayOfSharedElements] from collapsed to the expanded state.
 */
class ExpandCardEvent(
    val card: Card2,
    vararg val arrayOfSharedElements: SharedElement
) : ICardEvent {

    /**
     * Rebuilt on every read, so each access maps the views again.
     */
    val transitionPairs: Array<Pair<View, String>>
        get() = arrayOfSharedElements.map {
            // A view with no transition name is paired with an empty string, never null.
            Pair(it.view, it.view.transitionName ?: "")
        }.toTypedArray()

    @SuppressLint("ParcelCreator")
    data class SharedElement(val view: View)
}
