/*
 * Records whether the consent file named by filename was accepted, and when.
 */
package com.welnemex.data.common

import org.threeten.bp.OffsetDateTime

data class ConsentResponse(
        val filename: String,
        val date: OffsetDateTime,
        val accepted: Boolean
)
