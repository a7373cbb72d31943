/*
 * Turns a stream of patient ids into each patient's quick-add medications. The lookup goes through
 * the view model's interactor on behalf of the authenticated user.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.user.QuickAddEventUser

internal class MedicationsForSelectedPatientFlow(private val source: Flow<UserId>, private val viewModel: HomeViewModel) : Flow<List<QuickAddEventUser.Medication>> {
    override suspend fun collect(downstream: FlowCollector<List<QuickAddEventUser.Medication>>) {
        // Each patient id triggers one lookup and one emission, in order. A null user becomes an
        // empty list, so downstream always receives a list.
        source.collect { patientId ->
            downstream.emit(
                viewModel.quickAddEventInteractor.getQuickAddEventUser(
                    viewModel.authenticatedUserId,
                    patientId,
                    QuickAddEventInteractor.EventPickerType.SensorEventPicker,
                )?.medications ?: emptyList(),
            )
        }
    }
}
