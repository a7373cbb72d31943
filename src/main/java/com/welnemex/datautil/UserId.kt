package com.welnemex.datautil

import java.io.Serializable

/**
 * Identifies a user (an account, patient or caregiver) by the server's user id.
 *
 * Equal when the values are equal, so it serves as a map or set key. Serializable so it can be
 * passed in intent extras, bundles and navigation arguments.
 */
data class UserId(val value: String) : Serializable
