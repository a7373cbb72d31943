/*
 * Immutable value of one user's delivery choices for a notification type, one Boolean each for
 * email, push and sms.
 */
package app.user

import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.datautil.UserId

data class UserNotification(
    val userId: UserId,
    val notificationType: NotificationType,
    val email: Boolean,
    val push: Boolean,
    val sms: Boolean
)
