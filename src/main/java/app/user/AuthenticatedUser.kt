/*
 * Immutable value of a user id, role, trial flag and nullable time zone text.
 */
package app.user

import com.welnemex.data.user.model.enums.Role
import com.welnemex.datautil.UserId

data class AuthenticatedUser(
    val userId: UserId,
    val timeZone: String?,
    val role: Role,
    val isClinicalTrialParticipant: Boolean
)
