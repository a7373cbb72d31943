package com.welnemex.android.ui.common

import androidx.annotation.DrawableRes

/**
 * What the play/pause/replay overlay on a video shows: its visibility (a View visibility constant)
 * and the icon drawn in it.
 */
data class PlaybackControlsState(
    val visibility: Int,
    @DrawableRes val iconRes: Int
)
