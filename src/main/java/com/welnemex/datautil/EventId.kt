package com.welnemex.datautil

import java.io.Serializable

/**
 * Identifies a usage or symptom event.
 *
 * Equal when the values are equal, so it serves as a map or set key. Serializable so it can be
 * passed in intent extras, bundles and navigation arguments.
 */
data class EventId(val value: String) : Serializable
