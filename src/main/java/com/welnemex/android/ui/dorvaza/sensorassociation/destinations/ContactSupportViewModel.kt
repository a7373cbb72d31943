/*
 * Backs the contact-support screen of the sensor association flow. It exposes read-only LiveData
 * for the medication name, one-shot navigation messages and a finish request. Call and chat taps
 * first record an analytics event under the sync-fail screen, then post a message that carries the
 * dialer or chat helper for the view to act on. The medication name is loaded from the plan
 * repository on the IO dispatcher and published on the main one.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.SupportDialer
import app.livedata.SingleLiveEvent
import app.onboarding.GateViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartCallSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartSupportChatNavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Call-support screen of the sensor association flow: call and chat taps are tracked against the
 * sync-fail screen before their navigation message is posted.
 */
class ContactSupportViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val supportPhone: SupportDialer,
    private val supportChatUtils: SupportChatUtils,
    private val analyticsHelper: AnalyticsHelper,
    override val evviTix: FlowAnalytics.EvviTix,
    private val planRepository: PlanRepository,
    private val dispatchers: CoroutineDispatchers
) : GateViewModel() {

    /**
     * Resolved once at construction from evviTix, so every tracking call uses the same screen
     * object.
     */
    private val syncFailScreen = evviTix.sensorSearchingModule.syncFailScreen

    private val medicationName = MutableLiveData<String>()
    private val navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    private val finishEvent = SingleLiveEvent<Unit>()

    fun getSyncFailScreen(): FlowAnalytics.EvviTix.SensorSearchingModule.SyncFailScreen = syncFailScreen

    fun getMedicationName(): LiveData<String> = medicationName

    fun getNavigationMessageEvent(): LiveData<NavigationMessage.SimpleNavigationMessage> = navigationMessageEvent

    fun getFinishEvent(): LiveData<Unit> = finishEvent

    /**
     * Looks the medication up off the main thread and emits its name; nothing is emitted when the
     * user has no such medication.
     */
    fun updateMedicationName(userId: UserId, medicationId: MedicationId) {
        // The coroutine runs in viewModelScope, so the lookup is cancelled when the view model is
        // cleared. The result is set on the main dispatcher because MutableLiveData.value must be
        // set on the main thread.
        viewModelScope.launch(dispatchers.main()) {
            val name = withContext(dispatchers.io()) {
                planRepository.getUserMedication(userId, medicationId)?.name
            }
            // If there is no name, observers keep whatever name was set before.
            if (name != null) {
                medicationName.value = name
            }
        }
    }

    /**
     * Reads the chat flag from preferences on each call, so it reflects the current setting.
     */
    fun isSupportEnabled(): Boolean = preferenceUtils.isChatSupported()

    fun onCallSupportClicked() {
        // The event is tracked before the message is posted, so it is recorded even if no view is
        // observing.
        analyticsHelper.trackTrackProperty(syncFailScreen.contactSupportTrack.callTrackProperty)
        navigationMessageEvent.value = StartCallSupportNavigationMessage(supportPhone)
    }

    fun onChatSupportClicked() {
        analyticsHelper.trackTrackProperty(syncFailScreen.contactSupportTrack.chatTrackProperty)
        navigationMessageEvent.value = StartSupportChatNavigationMessage(supportChatUtils)
    }

    fun requestFinish() {
        finishEvent.value = Unit
    }
}
