/*
 * Adds a divider decoration to a RecyclerView, with an optional custom drawable.
 */
package com.welnemex.util.extensions

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setDivider(@DrawableRes dividerResId: Int? = null, orientation: Int = DividerItemDecoration.VERTICAL) {
    val divider = DividerItemDecoration(this.context, orientation)
    // A null id, or a drawable that does not resolve, keeps the decoration's default drawable.
    dividerResId?.let { res ->
        this.context.getDrawable(res)?.let { drawable ->
            divider.setDrawable(drawable)
        }
    }
    // Each call adds another decoration, so repeated calls stack dividers.
    this.addItemDecoration(divider)
}
