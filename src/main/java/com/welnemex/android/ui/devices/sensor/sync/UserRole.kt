/*
 * Two roles, patient or caregiver, with no behaviour attached here.
 */
package com.welnemex.android.ui.devices.sensor.sync

enum class UserRole {
    PATIENT,
    CAREGIVER
}
