package app.home.quickadd

import com.welnemex.datautil.UserId

/**
 * What the event picker lists for one patient: the patient's name and whether they are the session
 * user, and the rows to pick from.
 */
data class EventPicker(
    val userId: UserId,
    val givenName: String,
    val familyName: String,
    val isSessionUser: Boolean,
    val items: List<UserListItem>
)
