/*
 * Maps each upstream timestamp to the display form of one stored user, read again by id on every
 * tick; the timestamp value is unused, and ticks where the user is missing produce no emission.
 */
package com.welnemex.repository.user

import com.welnemex.datautil.UserId
import app.garratix.toDisplayUser
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime
import app.user.PatientUser

class PatientUserFlowCollector(
        private val downstream: FlowCollector<PatientUser>,
        private val repository: UserRepository,
        private val id: UserId
) : FlowCollector<OffsetDateTime> {
    override suspend fun emit(value: OffsetDateTime) {
        val patientUser = repository.userDao.getById(id)?.toDisplayUser()
        // A missing user is skipped
        patientUser?.let { downstream.emit(it) }
    }

}
