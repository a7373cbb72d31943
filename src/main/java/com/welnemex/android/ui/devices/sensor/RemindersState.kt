package com.welnemex.android.ui.devices.sensor

/**
 * Represents the state of the reminders preference.
 */
enum class RemindersState {
    /**
     * Reminders should be enabled.
     */
    ENABLED,

    /**
     * Reminders should be disabled.
     */
    DISABLED,

    /**
     * Reminders preference is not supported.
     */
    NONE
}
