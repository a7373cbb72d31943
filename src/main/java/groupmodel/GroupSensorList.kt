package groupmodel

import com.welnemex.repository.group.appmodel.GroupSensor
import java.io.Serializable

/**
 * The sensors a group supports, in the order the server lists them.
 */
data class GroupSensorList(
    val groupsensors: List<GroupSensor>,
) : Serializable
