package com.welnemex.repository.user

import app.garratix.toContactUser
import app.user.ProfileSettingsUser
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime

/**
 * Flow that reloads the user for every time emitted by [flow] and emits it
 * as a [ProfileSettingsUser], skipping emissions while no user is stored.
 */
class ProfileUserFlow(private val flow: Flow<OffsetDateTime>, private val repository: UserRepository,
                      private val id: UserId) : Flow<ProfileSettingsUser> {
    /**
     * Each collect starts its own collection of the upstream flow, so nothing is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<ProfileSettingsUser>) {
        flow.collect {
            // The emitted time only triggers the read; its value is never used.
            val user = repository.userDao.getById(id)?.toContactUser()
            if (user != null) {
                collector.emit(user)
            }
        }
    }
}
