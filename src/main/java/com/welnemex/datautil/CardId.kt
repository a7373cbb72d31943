package com.welnemex.datautil

import java.io.Serializable

/**
 * Identifies a home feed card.
 *
 * Equal when the values are equal, so it serves as a map or set key. Serializable so it can be
 * passed in intent extras, bundles and navigation arguments.
 */
data class CardId(val value: String) : Serializable
