/*
 * Data class holding a user id, a given name and three sync timestamps, of which lastSync is
 * private.
 */
package com.welnemex.android.data.sample

import com.welnemex.datautil.UserId
import org.threeten.bp.OffsetDateTime

data class SampleUser(
        val userId: UserId, val givenName: String, private val lastSync: OffsetDateTime,
        val lastControllerSync: OffsetDateTime, val lastRescueSync: OffsetDateTime)
