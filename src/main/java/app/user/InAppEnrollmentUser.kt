package app.user

import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.UserId
import medication2.UserMedicationSensor2

/**
 * Projection of a user used by the InAppEnrollment feature
 *
 * @property userId User identifier.
 * @property diseases Diseases associated with the user.
 * @property groupId Group identifier.
 * @property groupName Group name.
 * @property plan the user's plan holding all of its medication sensors.
 */
data class InAppEnrollmentUser(
    val userId: UserId,
    val diseases: Set<Disease>,
    val groupId: GroupId,
    val groupName: String,
    val plan: Plan
) {
    /**
     * Medication sensors are kept in a list, so order is kept and duplicates are not removed,
     * unlike the diseases set.
     */
    data class Plan(
        val allSensors: List<UserMedicationSensor2>
    )
}
