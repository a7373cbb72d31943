/*
 * Holds a user's ID, given name, group and medications as one immutable value; equality compares
 * all four fields.
 */
package app.user

import com.welnemex.data.user.model.UserMedication
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.UserId

data class DraraTorUser(
    val userId: UserId,
    val givenName: String,
    val groupId: GroupId,
    val medications: List<UserMedication>
)
