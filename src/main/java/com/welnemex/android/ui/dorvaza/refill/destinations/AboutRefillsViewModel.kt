/*
 * Backs the About Refills screen. On creation it loads the user's medication from the plan
 * repository on the I/O dispatcher and publishes its name as the message. It also turns a finish
 * request into a one-shot event for the fragment.
 */
package com.welnemex.android.ui.dorvaza.refill.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class AboutRefillsViewModel(
    evviTix: FlowAnalytics.EvviTix,
    userId: UserId,
    medicationId: MedicationId,
    planRepository: PlanRepository,
    dispatchers: CoroutineDispatchers,
    val refillUiType: DorvazaUtils.RefillUiType
) : NavigationViewModel() {

    val analyticsScreen = evviTix.refillModule.aboutRepeatPrescriptionScreen

    private val messageData = MutableLiveData<String>()
    val message: LiveData<String>
        get() = messageData

    private val finishEvents = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit>
        get() = finishEvents

    init {
        // Loads the medication name shown in the body text
        viewModelScope.launch(dispatchers.io()) {
            val userMedication = planRepository.getUserMedication(userId, medicationId)
            // postValue is used because this runs off the main thread; a missing medication
            // publishes null.
            messageData.postValue(userMedication?.name)
        }
    }

    fun requestFinish() {
        finishEvents.value = Unit
    }
}
