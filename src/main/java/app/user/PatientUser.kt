/*
 * Value object with a patient user's names, group display name and optional time zone.
 */
package app.user

import com.welnemex.datautil.UserId
import org.threeten.bp.ZoneId

data class PatientUser(
    val userId: UserId,
    val familyName: String,
    val givenName: String,
    val groupDisplayName: String,
    val zoneId: ZoneId?,
    val isPatient: Boolean
)
