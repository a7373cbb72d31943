/*
 * Immutable value bundling a user's id, creation time, notification entries and medications;
 * equality compares all four fields.
 */
package app.user

import com.welnemex.data.user.model.UserMedication
import com.welnemex.datautil.UserId

import org.threeten.bp.OffsetDateTime

data class AddSensorUser(
    val userId: UserId,
    val createdDate: OffsetDateTime,
    val notifications: List<UserNotification>,
    val planMedications: List<UserMedication>
)
