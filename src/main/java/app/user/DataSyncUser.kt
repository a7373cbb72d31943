package app.user

import com.welnemex.datautil.UserId

/**
 * Projection of a user used by the DataSync feature.
 *
 * @property userId user identifier
 * @property isPatient true if the user is a patient
 * @property isProspect true if the user is a prospect
 */
data class DataSyncUser(
    val userId: UserId,
    val isPatient: Boolean,
    val isProspect: Boolean
)
