/*
 * Holds one user's notification state as value objects: the users they follow, a flag for each
 * notification type, and controller medications whose sensors carry reminder type, forced silence
 * and last sync time.
 */
package app.user

import com.welnemex.data.user.model.SensorReminderType
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.UserId
import org.threeten.bp.OffsetDateTime

data class NotificationSettingsUser(
    val userId: UserId,
    val isPatient: Boolean,
    val followedUsers: List<FollowedUser>,
    val notificationSettings: List<NotificationSetting>,
    val controllerMedications: List<ControllerMedication>,
    val groupSilenceSensors: Boolean
) {
    data class FollowedUser(
        val userId: UserId,
        val givenName: String
    )

    data class ControllerMedication(
        val name: String,
        val sensors: List<Sensor>
    ) {
        /**
         * lastSyncData is nullable, so a sensor may have no recorded sync time.
         */
        data class Sensor(
            val model: SensorModel,
            val reminderType: SensorReminderType,
            val isForceSilent: Boolean,
            val lastSyncData: OffsetDateTime?
        )
    }

    /**
     * Pairs one notification type with its flag; the list holding these does not stop duplicate
     * types.
     */
    data class NotificationSetting(
        val notificationType: NotificationType,
        val isEnabled: Boolean
    )
}
