package com.welnemex.android.util

/**
 * Flow-related preference access over the app's preference storage; the debug settings screen
 * receives one through injection.
 */
class FlowPreferenceUtils(private val preferenceUtils: AppPreferenceStorage)
