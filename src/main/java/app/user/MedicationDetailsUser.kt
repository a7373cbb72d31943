package app.user

import com.welnemex.datautil.UserId

/**
 * Projection of a user used by the MedicationDetails feature.
 *
 * @property userId user identifier
 * @property groupName group name
 */
data class MedicationDetailsUser(
    val userId: UserId,
    val groupName: String
)
