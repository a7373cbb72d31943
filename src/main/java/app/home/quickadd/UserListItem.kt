/*
 * Rows for the quick-add user list, each carrying a user id, first name and session-user flag; the
 * sealed hierarchy allows a header row or a row that also holds one QuickAddEventUser.Medication.
 */
package app.home.quickadd

import app.user.QuickAddEventUser
import com.welnemex.datautil.UserId

sealed class UserListItem(
    val userId: UserId,
    val userFirstName: String,
    val isSessionUser: Boolean
) {
    class UserHeaderItem(
        userId: UserId,
        userFirstName: String,
        isSessionUser: Boolean
    ) : UserListItem(userId, userFirstName, isSessionUser)

    class MedicationItem(
        userId: UserId,
        userFirstName: String,
        isSessionUser: Boolean,
        val medication: QuickAddEventUser.Medication
    ) : UserListItem(userId, userFirstName, isSessionUser)
}
