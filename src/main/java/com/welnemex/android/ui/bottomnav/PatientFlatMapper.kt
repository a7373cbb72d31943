/*
 * For each user id, passes all patient snapshots from the user repository's flow downstream,
 * returning only once that flow completes.
 */
package com.welnemex.android.ui.bottomnav

import app.user.PatientUser
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PatientFlatMapper(private val model: HomeViewModel) :
    suspend (FlowCollector<PatientUser>, UserId) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<PatientUser>, userId: UserId) {
    collector.emitAll(HomeViewModel.getUserRepository(model).getPatientUserFlow(userId))
  }
}
