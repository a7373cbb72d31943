/*
 * Splits clicks into single and double by comparing each click's time with the previous click
 * against the system double-tap timeout. A double click always follows a single-click callback,
 * and the very first click is always single.
 */
package com.welnemex.android.ui.common

import android.view.View
import android.view.ViewConfiguration

abstract class DoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            onDoubleClick(v)
        } else {
            onSingleClick(v)
        }
        lastClickTime = clickTime
    }

    abstract fun onSingleClick(view: View?)
    abstract fun onDoubleClick(view: View?)
}
