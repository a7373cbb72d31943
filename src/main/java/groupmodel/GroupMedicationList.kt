package groupmodel

import com.welnemex.datautil.GroupId
import com.welnemex.repository.group.appmodel.GroupMedication
import java.io.Serializable

/**
 * The medications a group offers, in the order the server lists them, tagged with the group's id.
 */
data class GroupMedicationList(
    val groupId: GroupId,
    val medicationList: List<GroupMedication>,
) : Serializable
