/*
 * Stateless combiner that bundles the latest patient and tab state into one pair, with the patient
 * first and the tab state second.
 */
package com.welnemex.android.ui.bottomnav

import app.core.Pair2
import app.user.PatientUser

internal class StatePairCombiner() : suspend (PatientUser, HomeViewModel.TabState) -> Pair2<PatientUser, HomeViewModel.TabState> {
  override suspend operator fun invoke(patient: PatientUser, tab: HomeViewModel.TabState): Pair2<PatientUser,
      HomeViewModel.TabState> {
    return Pair2(patient, tab)
  }
}
