/*
 * Turns each upstream timestamp into a freshly read notification-settings summary for one user,
 * built from the active medication plans, the stored user and its group's silence setting; the
 * timestamp value is unused and serves only as a trigger.
 */
package com.welnemex.repository.user

import com.welnemex.datautil.UserId
import app.garratix.toUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime
import app.user.NotificationSettingsUser

class NotificationSettingsUserFlowCollector(
        private val downstream: FlowCollector<NotificationSettingsUser>,
        private val repository: UserRepository,
        private val id: UserId
) : FlowCollector<OffsetDateTime> {
    override suspend fun emit(value: OffsetDateTime) {
        // Plans are fetched on every emit, even when the user is missing.
        val plans = repository.medicationDao.getAllActivePlans()
        // Nothing is emitted when the user is missing or its group has no silence setting
        val notificationSettingsUser = repository.userDao.getById(id)?.let { user ->
            val silenceSensors = repository.groupDataManager.getGroupPermissions(user.groupId).silenceSensors
            silenceSensors?.let { user.toUserSummary(plans, it) }
        }

        notificationSettingsUser?.let { downstream.emit(it) }
    }

}
