package com.welnemex.android.ui.devices.sensor

/**
 * Represents the state of the reminder chimes preference.
 */
enum class ReminderChimesState {
  /**
   * Reminder chimes should be on.
   */
  ON,

  /**
   * Reminder chimes should be off.
   */
  OFF,

  /**
   * Reminder chimes preference is not supported.
   */
  NONE
}
