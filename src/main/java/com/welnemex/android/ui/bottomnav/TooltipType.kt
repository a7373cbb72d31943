/*
 * Names the six kinds of tooltip, one constant each, with no extra data.
 */
package com.welnemex.android.ui.bottomnav

enum class TooltipType {
    SWITCHER,
    HOME,
    TRENDS,
    TIMELINE,
    RECORDS,
    DEVICES
}
