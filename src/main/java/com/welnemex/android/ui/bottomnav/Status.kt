package com.welnemex.android.ui.bottomnav

/**
 * Loading state carried by [app.tooltip.Resource]: nothing requested yet, in progress, done, failed.
 */
enum class Status {
    INIT,
    LOADING,
    SUCCESS,
    ERROR
}
