/*
 * Reads a required string from WorkManager Data, throwing IllegalArgumentException when absent.
 */
package ui.extensions

import androidx.work.Data

fun Data.requireString(key: String) : String = requireNotNull(getString(key)) { "$key is required"}
