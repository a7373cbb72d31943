/*
 * Applies each patient and tab pair to the toolbar. The update call takes the tab from the second
 * slot ahead of the patient from the first.
 */
package com.welnemex.android.ui.bottomnav

import app.core.Pair2
import app.user.PatientUser
import kotlinx.coroutines.flow.FlowCollector

internal class StatePairEmitter(private val model: HomeViewModel) :
    FlowCollector<Pair2<PatientUser, HomeViewModel.TabState>> {
  override suspend fun emit(value: Pair2<PatientUser, HomeViewModel.TabState>) {
    HomeViewModel.updateToolbarStatic(model, value.second.tab, value.first)
  }
}
