package com.welnemex.android.ui.common

/**
 * Progress/error visibility together with optional progress and error text resource ids
 */
data class ProgressErrorState(
    val visibility: ProgressErrorVisibility,
    val progressTextId: Int? = null,
    val errorTextId: Int? = null
)
