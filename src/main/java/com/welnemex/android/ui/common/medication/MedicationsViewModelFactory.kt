/*
 * Creates the medication view models from one set of dependencies that the factory holds. create
 * compares the requested class for exact equality: it builds a MedicationDurationViewModel or a
 * ChooseMedicationViewModel, and throws IllegalArgumentException for any other class. Every view
 * model the factory builds shares the same instances, such as dispatcherProvider.
 */
package com.welnemex.android.ui.common.medication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.medication.GroupMedications
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import app.core.ErrorMessageResolver

class MedicationsViewModelFactory(
    private val networkUtils: NetworkUtils,
    private val userRepository: UserRepository,
    private val planRepository: PlanRepository,
    private val medicationLoadInteractor: MedicationLoadInteractor,
    private val groupMedications: GroupMedications,
    private val errorUtils: ErrorMessageResolver,
    private val dispatcherProvider: CoroutineDispatchers,
    private val editMedicationFlow: FlowAnalytics.EditMedicationFlow,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The unchecked cast to T holds because each branch builds the class it matched. Subclasses
     * never match, since the comparison uses Class equality.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            MedicationDurationViewModel::class.java ->
                MedicationDurationViewModel(
                    networkUtils = networkUtils,
                    userRepository = userRepository,
                    planRepository = planRepository,
                    medicationLoadInteractor = medicationLoadInteractor,
                    dispatchers = dispatcherProvider,
                    editMedicationFlow = editMedicationFlow,
                )

            // groupMedications and errorUtils are used only by this branch.
            ChooseMedicationViewModel::class.java -> ChooseMedicationViewModel(
                groupMedications = groupMedications,
                errorUtils = errorUtils,
                dispatchers = dispatcherProvider,
            )

            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
}
