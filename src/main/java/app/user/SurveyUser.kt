/*
 * Pairs a user's ID with a given name that can never be null.
 */
package app.user

import com.welnemex.datautil.UserId

data class SurveyUser(
    val userId: UserId,
    val givenName: String
)
