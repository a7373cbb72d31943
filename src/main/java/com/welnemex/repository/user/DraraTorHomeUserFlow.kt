package com.welnemex.repository.user

import app.garratix.toActiveSensorsUser
import app.user.DraraTorHomeUser
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime

/**
 * Flow that reloads the user for every time emitted by [flow] and emits it
 * as a [DraraTorHomeUser], skipping emissions while no user is stored.
 */
class DraraTorHomeUserFlow(private val flow: Flow<OffsetDateTime>, private val repository: UserRepository,
                             private val id: UserId) : Flow<DraraTorHomeUser> {
    override suspend fun collect(collector: FlowCollector<DraraTorHomeUser>) {
        flow.collect {
            val user = repository.userDao.getById(id)?.toActiveSensorsUser()
            // A missing user is skipped without error, so collectors may receive nothing until one
            // is stored.
            if (user != null) {
                // Nothing is deduplicated: an unchanged user is sent again for every upstream
                // time.
                collector.emit(user)
            }
        }
    }
}
