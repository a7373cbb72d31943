/*
 * Carries a user's ID with two independent flags, admin and physician, which may both be true.
 */
package app.user

import com.welnemex.datautil.UserId

data class SettingsUser(
    val userId: UserId,
    val isAdmin: Boolean,
    val isPhysician: Boolean
)
