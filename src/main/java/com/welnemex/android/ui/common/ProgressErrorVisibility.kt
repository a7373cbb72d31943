/*
 * Selects whether nothing, a progress indicator or an error is shown.
 */
package com.welnemex.android.ui.common

enum class ProgressErrorVisibility {
    HIDDEN, PROGRESS, ERROR
}
