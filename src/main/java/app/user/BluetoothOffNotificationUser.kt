/*
 * Immutable value of a user id, nullable given name and a set of diseases.
 */
package app.user

import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.UserId

data class BluetoothOffNotificationUser(
    val userId: UserId,
    val givenName: String?,
    val diseases: Set<Disease>
)
