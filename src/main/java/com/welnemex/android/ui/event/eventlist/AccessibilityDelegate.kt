/*
 * Adds a click action with the given label to the view's accessibility node, after the default
 * node setup, so accessibility services announce that label for clicking.
 */
package com.welnemex.android.ui.event.eventlist

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class AccessibilityDelegate(
    private val label: String
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(
            AccessibilityNodeInfo.AccessibilityAction(
                AccessibilityNodeInfo.ACTION_CLICK,
                label
            )
        )
    }
}
