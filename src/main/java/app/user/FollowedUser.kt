/*
 * Immutable value pairing a followed user's id and names with their access level and role.
 */
package app.user

import com.welnemex.data.user.model.enums.AccessLevel
import com.welnemex.data.user.model.enums.Role
import com.welnemex.datautil.UserId

data class FollowedUser(
    val userId: UserId,
    val familyName: String,
    val givenName: String,
    val accessLevel: AccessLevel,
    val role: Role,
) {
}
