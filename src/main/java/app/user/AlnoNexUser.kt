/*
 * Immutable value holding a user's id, given name and isUserCalberelOptIn flag.
 */
package app.user

import com.welnemex.datautil.UserId

data class AlnoNexUser(
    val userId: UserId,
    val givenName: String,
    val isUserCalberelOptIn: Boolean
)
