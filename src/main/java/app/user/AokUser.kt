/*
 * Immutable value holding a user's id, names, group name and quote strings.
 */
package app.user

import com.welnemex.datautil.UserId

data class AokUser(
    val userId: UserId,
    val givenName: String,
    val familyName: String,
    val activeSponsorshipQuotes: List<String>,
    val groupName: String
)
