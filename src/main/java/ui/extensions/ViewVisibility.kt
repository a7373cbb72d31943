package ui.extensions

import android.view.View

/**
 * Receiver forms of app.core.ViewUtils.setVisible/setInvisible/setGone, for chained Kotlin calls.
 */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * The view keeps its space in the layout, unlike setGone.
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * VISIBLE when visible is true, else GONE.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
