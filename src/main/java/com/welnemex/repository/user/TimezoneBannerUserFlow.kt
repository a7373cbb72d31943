package com.welnemex.repository.user

import app.garratix.toTimeZoneUser
import app.user.TimezoneBannerUser
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime

/**
 * Flow that reloads the user for every time emitted by [flow] and emits it
 * as a [TimezoneBannerUser], skipping emissions while no user is stored.
 */
class TimezoneBannerUserFlow(private val flow: Flow<OffsetDateTime>, private val repository: UserRepository,
                             private val id: UserId) : Flow<TimezoneBannerUser> {
    override suspend fun collect(collector: FlowCollector<TimezoneBannerUser>) {
        flow.collect {
            // Reading afresh per time means stored changes show up at the next tick.
            val user = repository.userDao.getById(id)?.toTimeZoneUser()
            // While no user exists, upstream times pass with no output and the flow stays open.
            if (user != null) {
                collector.emit(user)
            }
        }
    }

}
