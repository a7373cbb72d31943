package app.settings.dialog

import app.user.PatientUser
import com.welnemex.datautil.UserId

/**
 * POJO representation of the [PatientUser] object used for [SettingsInteractor]
 */
data class SettingsPatient(
    val userId: UserId,
    val givenName: String,
    val familyName: String
) {
    /**
     * Takes only the id and both names from the user.
     */
    constructor(user: PatientUser) : this(user.userId, user.givenName, user.familyName)
}
