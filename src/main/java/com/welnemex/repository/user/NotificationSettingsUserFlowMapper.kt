/*
 * Adapts a timestamp flow into a flow of notification-settings summaries for one user: each
 * collect subscribes to the source anew and routes every timestamp through a new collector, so
 * each tick re-reads the repository.
 */
package com.welnemex.repository.user

import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime
import app.user.NotificationSettingsUser

class NotificationSettingsUserFlowMapper(
    private val sourceFlow: Flow<OffsetDateTime>,
    private val repository: UserRepository,
    private val id: UserId,
) : Flow<NotificationSettingsUser> {

    override suspend fun collect(collector: FlowCollector<NotificationSettingsUser>) {
        sourceFlow.collect(
            NotificationSettingsUserFlowCollector(collector, repository, id)
        )
    }
}
