package com.welnemex.datautil

import java.io.Serializable

/**
 * Identifies a group (sponsor programme) a user belongs to.
 *
 * Equal when the values are equal, so it serves as a map or set key. Serializable so it can be
 * passed in intent extras, bundles and navigation arguments.
 */
data class GroupId(val value: String) : Serializable
