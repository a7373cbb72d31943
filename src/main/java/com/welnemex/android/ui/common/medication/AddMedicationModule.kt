/*
 * Builds the medication view model factory from injected dependencies and binds in the
 * edit-medication analytics flow the module was constructed with. It also exposes that same flow,
 * so other consumers share one instance.
 */
package com.welnemex.android.ui.common.medication

import app.core.ErrorMessageResolver
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.medication.GroupMedications
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class AddMedicationModule(private val editMedicationFlow: FlowAnalytics.EditMedicationFlow) {

    /**
     * Passes its arguments straight through in the factory's constructor order, with the module's
     * flow appended last.
     */
    fun providesAddMedicationViewModelFactory(
        networkUtils: NetworkUtils,
        userRepository: UserRepository,
        planRepository: PlanRepository,
        medicationLoadInteractor: MedicationLoadInteractor,
        groupMedications: GroupMedications,
        errorUtils: ErrorMessageResolver,
        dispatcherProvider: CoroutineDispatchers
    ): MedicationsViewModelFactory =
        MedicationsViewModelFactory(
            networkUtils,
            userRepository,
            planRepository,
            medicationLoadInteractor,
            groupMedications,
            errorUtils,
            dispatcherProvider,
            editMedicationFlow
        )

    /**
     * Returns the constructor argument itself, so repeated calls yield the same flow.
     */
    fun providesEditMedicationFlow(): FlowAnalytics.EditMedicationFlow = editMedicationFlow
}
