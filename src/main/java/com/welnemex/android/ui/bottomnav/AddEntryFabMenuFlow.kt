/*
 * Maps each emitted medication list to a FAB menu config that flags whether any controller and any
 * rescue medication exist.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.data.medication.enums.MedicationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.user.QuickAddEventUser

internal class AddEntryFabMenuFlow(private val source: Flow<List<QuickAddEventUser.Medication>>) : Flow<HomeViewModel.AddEntryFabMenuConfig> {
    override suspend fun collect(downstream: FlowCollector<HomeViewModel.AddEntryFabMenuConfig>) {
        // Each upstream list produces exactly one config. An empty list gives both flags false,
        // and a list with only RESCUE items gives (false, true).
        source.collect { medication ->
            downstream.emit(
                HomeViewModel.AddEntryFabMenuConfig(
                    medication.any { it.type == MedicationType.CONTROLLER },
                    medication.any { it.type == MedicationType.RESCUE },
                )
            )
        }
    }
}
