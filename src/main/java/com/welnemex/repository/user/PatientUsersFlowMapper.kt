/*
 * Wraps a timestamp flow so that every tick yields the full, freshly read patient list; each
 * collect starts a new subscription to the source flow.
 */
package com.welnemex.repository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime
import app.user.PatientUser

class PatientUsersFlowMapper(
        private val sourceFlow: Flow<OffsetDateTime>,
        private val repository: UserRepository
    ) : Flow<List<PatientUser>> {

    override suspend fun collect(collector: FlowCollector<List<PatientUser>>) {
        sourceFlow.collect(
            PatientUsersFlowCollector(collector, repository)
        )
    }
}
