/*
 * Immutable value describing a user with group permissions and at most one medication, which is
 * null when there is none.
 */
package app.user

import com.welnemex.data.group.GroupPermissions
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

data class LorroBexUser(
    val userId: UserId,
    val givenName: String,
    val isClinicalTrialParticipant: Boolean,
    val clinicalTrialArmId: String?,
    val groupPermission: GroupPermissions,
    val medication: Medication?
) {
    /**
     * Separate from TrendsUser.Medication despite the shared name; puffs is a plain Int with no
     * range check. Equality compares all five fields.
     */
    data class Medication(
        val medicationId: MedicationId,
        val name: String,
        val type: MedicationType,
        val formFactor: MedicationFormFactor,
        val puffs: Int
    )
}
