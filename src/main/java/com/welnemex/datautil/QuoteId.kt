package com.welnemex.datautil

import java.io.Serializable

/**
 * Identifies a sensor order quote.
 *
 * Equal when the values are equal, so it serves as a map or set key. Serializable so it can be
 * passed in intent extras, bundles and navigation arguments.
 */
data class QuoteId(val value: String) : Serializable
