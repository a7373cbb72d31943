/*
 * Three video playback states: playing, paused and stopped.
 */
package com.welnemex.android.ui.common

enum class VideoPlaybackState {
    PLAY, PAUSE, STOP
}
