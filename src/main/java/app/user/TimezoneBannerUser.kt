/*
 * Immutable value of a user id, a nullable ZoneId and a first-sync flag.
 */
package app.user

import com.welnemex.datautil.UserId

import org.threeten.bp.ZoneId

data class TimezoneBannerUser(
    val userId: UserId,
    val zoneId: ZoneId?,
    val hasFirstSync: Boolean
)
