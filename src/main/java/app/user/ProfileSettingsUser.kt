/*
 * Value object with a user's email, names, language and an optional time zone kept as a string id.
 */
package app.user

import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.UserId

data class ProfileSettingsUser(
    val userId: UserId,
    val emailAddress: String,
    val familyName: String,
    val givenName: String,
    val language: Language,
    val timeZoneId: String?
)
