/*
 * View extensions for hiding the keyboard, toggling visibility, announcing new text to
 * accessibility services, choosing a ViewAnimator child and inflating layouts into a parent.
 */
package com.welnemex.util.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

fun View.hideSoftKeyboard() {
    // The safe cast means nothing happens when the service is missing or is not an
    // InputMethodManager.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The default is false, so a bare call hides the view with GONE, which also removes it from
 * layout.
 */
fun View.setVisibility(visible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Sets a [View] visibility to [View.VISIBLE] or [View.GONE] and optionally clears focus.
 *
 * @param visible Whether the view should be [View.VISIBLE] or [View.GONE]
 * @param clearFocus Whether the view should clear focus or not
 */
fun View.setVisibilityAndFocusState(visible: Boolean = false, clearFocus: Boolean? = false) {
    visibility = if (visible) View.VISIBLE else View.GONE
    // A null clearFocus is treated the same as false.
    if (clearFocus == true) clearFocus()
}

fun TextView.setTextAndSendAccessibilityFocused(text: CharSequence) {
    setText(text)
    // The event is sent after the text is set, so accessibility services move to the view holding
    // the new content.
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
}

fun TextView.setTextAndSendAccessibilityFocused(@StringRes textRes: Int) {
    setText(textRes)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
}

/**
 * Indexes 0 and 1 assume the animator has at least that many children.
 */
fun ViewAnimator.switchToFirstView() { displayedChild = 0 }
fun ViewAnimator.switchToSecondView() { displayedChild = 1 }
/**
 * indexOfChild gives -1 for a view that is not a child of this animator.
 */
fun ViewAnimator.switchToView(viewToSwitchTo: View) { displayedChild = indexOfChild(viewToSwitchTo) }

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // The parent is passed so its layout params apply, while attachToRoot false leaves adding the
    // view to the caller.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
