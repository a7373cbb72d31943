/*
 * Holds a user's names, clinical trial fields, group permissions and a replaceable medication
 * list, where each medication has a changeable puff count.
 */
package app.user

import com.welnemex.data.group.GroupPermissions
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

data class QuickAddEventUser(
    val userId: UserId,
    val givenName: String,
    val familyName: String,
    var medications: List<Medication>,
    val isClinicalTrial: Boolean,
    val clinicalTrialArmId: String?,
    val groupPermissions: GroupPermissions
) {
    /**
     * puffs is a var, and data class equality and hashCode include it, so changing it alters how
     * this instance compares and hashes.
     */
    data class Medication(
        val medicationId: MedicationId,
        val name: String,
        val isDatalink: Boolean,
        val hasDevice: Boolean,
        val type: MedicationType,
        val hasUnsyncedOrEmptyDevice: Boolean,
        val formFactor: MedicationFormFactor,
        var puffs: Int
    )
}
