/*
 * Holds a user's ID plus contact and group details, any of which may be null.
 */
package app.user

import com.welnemex.datautil.UserId

data class SupportUser(
    val userId: UserId,
    val email: String?,
    val familyName: String?,
    val givenName: String?,
    val groupName: String?
)
