/*
 * Exposes one user's display form as a flow refreshed on every source timestamp; each collect
 * subscribes to the source with a new collector that reads the user by id.
 */
package com.welnemex.repository.user

import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime
import app.user.PatientUser

class PatientUserFlowMapper(
        private val sourceFlow: Flow<OffsetDateTime>,
        private val repository: UserRepository,
        private val id: UserId
    ) : Flow<PatientUser> {

    override suspend fun collect(collector: FlowCollector<PatientUser>) {
        sourceFlow.collect(
            PatientUserFlowCollector(collector, repository, id)
        )
    }
}
