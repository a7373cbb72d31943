/*
 * On each upstream timestamp, reads all patients from the user store and emits their display forms
 * as one list, which may be empty; the timestamp value is unused.
 */
package com.welnemex.repository.user

import app.garratix.toDisplayUser
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime
import app.user.PatientUser

class PatientUsersFlowCollector(
        private val downstream: FlowCollector<List<PatientUser>>,
        private val repository: UserRepository
) : FlowCollector<OffsetDateTime> {

    override suspend fun emit(value: OffsetDateTime) {
        val patientUsers = repository.userDao.getPatients().map { it.toDisplayUser() }
        downstream.emit(patientUsers)
    }

}
