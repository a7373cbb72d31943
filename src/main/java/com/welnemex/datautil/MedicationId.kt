package com.welnemex.datautil

import java.io.Serializable

/**
 * Identifies a medication by its medication code, e.g. "ventolin".
 *
 * Equal when the values are equal, so it serves as a map or set key. Serializable so it can be
 * passed in intent extras, bundles and navigation arguments.
 */
data class MedicationId(val value: String) : Serializable
