/*
 * Small view helpers: inflating a layout against a parent, showing text or collapsing a label
 * whose text is null or empty, and choosing a ViewAnimator child by position or by view.
 */
package ui.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun TextView.setTextOrHide(text: String?) {
    if(!text.isNullOrEmpty()){
        this.text = text
        visibility = View.VISIBLE
    } else {
        // GONE also frees the label's space in the layout; any earlier text stays set.
        visibility = View.GONE
    }
}

fun ViewAnimator.switchToFirstView() {
    displayedChild = 0
}

fun ViewAnimator.switchToSecondView() {
    displayedChild = 1
}

fun ViewAnimator.switchToView(viewToSwitchTo: View) {
    displayedChild = indexOfChild(viewToSwitchTo)
}
