/*
 * Turns taps on the help settings screen into analytics events and navigation. It navigates in two
 * ways: `navigate` with generated fragment directions, and the `navigationMessageEvent` stream,
 * whose messages carry the helper the screen needs to act (dialer, email sender or chat
 * utilities). Chat availability is read once, on the background dispatcher, when the ViewModel is
 * constructed and is posted to `chatAvailable`. Calling support takes two steps: the tap opens a
 * confirmation dialog, and the call message is emitted only when
 * `onPhoneSupportAvailabilityChanged` later reports true.
 */
package com.welnemex.android.ui.settings.help.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartCallSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartEmailSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartSupportCenterNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartSupportChatNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartSupportFaqsNavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.datautil.UserId
import app.core.SupportDialer
import app.core.SupportEmailSender
import coroutines.CoroutineDispatchers
import app.help.settings.HelpSettingsFragmentDirections
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

/**
 * ViewModel used for HelpSettings
 */
@SuppressWarnings("LongParameterList")
class HelpSettingsViewModel internal constructor(
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val authenticatedUserId: UserId,
    private val patientId: UserId?
) : NavigationViewModel() {

    /** Used to trigger navigation from this ViewModel */
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    /**
     * Read-only view of the event, so only this ViewModel can emit navigation messages.
     */
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    /**
     * Holds no value until the init coroutine posts one, so observers receive nothing before the
     * preference read finishes.
     */
    private val mutableChatAvailable = MutableLiveData<Boolean>()
    val chatAvailable: LiveData<Boolean> = mutableChatAvailable

    init {
        viewModelScope.launch(CoroutineName("initHelpSettingsViewModel") + dispatchers.background) {
            // Uses postValue because this runs on the background dispatcher rather than the main
            // thread.
            mutableChatAvailable.postValue(preferenceUtils.isChatSupported())
        }
    }

    fun onCallSupportClicked() {
        analyticsHelper.trackEventHit(
            "about_settings",
            "help",
            "click",
            "support_call"
        )
        // The phone number is read from preferences inside the background coroutine, and the
        // confirmation dialog is then opened with that number as its argument.
        viewModelScope.launch(CoroutineName("onCallSupportClicked") + dispatchers.background) {
            navigate(HelpSettingsFragmentDirections.actionToCallSupportConfirmationDialogFragment(preferenceUtils.supportPhoneNumber))
        }
    }

    fun onSupportChatClicked() {
        analyticsHelper.trackEventHit("about_settings", "help", "click", "support_chat")
        // Unlike the init block, these handlers assign the event directly and launch no coroutine.
        mutableNavigationMessageEvent.value =
                StartSupportChatNavigationMessage(supportChatUtils)
    }

    fun onSupportEmailClicked() {
        // Logged with a different category, action and label from the other help taps.
        analyticsHelper.trackEventHit(
            "about_settings",
            "settings",
            "navigate",
            "support_selected"
        )
        mutableNavigationMessageEvent.setValue(
                StartEmailSupportNavigationMessage(supportEmail, authenticatedUserId))
    }

    fun onFaqsClicked() {
        analyticsHelper.trackEventHit("about_settings", "help", "click", "faqs")
        mutableNavigationMessageEvent.value =
                StartSupportFaqsNavigationMessage(supportChatUtils)
    }

    /**
     * Opens the licenses menu action and logs no analytics event.
     */
    fun onSettingsClicked() {
        navigate(HelpSettingsFragmentDirections.actionToOssLicensesMenuActivity())
    }

    fun onSupportCenterClicked() {
        analyticsHelper.trackEventHit("about_settings", "help", "click", "support_center")
        mutableNavigationMessageEvent.value =
                StartSupportCenterNavigationMessage(supportChatUtils)
    }

    fun onPatientDetailsClicked() {
        // patientId may be null and is passed to the action unchanged.
        navigate(HelpSettingsFragmentDirections.actionToBluetoothTroubleshootingActivity(authenticatedUserId, patientId))
    }

    /**
     * Method to navigate to call the support number
     *
     * @param available - Whether or not support by phone is available
     */
    fun onPhoneSupportAvailabilityChanged(available: Boolean) {
        // When support is unavailable nothing is emitted, so no call message reaches the screen.
        if (available) {
            mutableNavigationMessageEvent.value =
                    StartCallSupportNavigationMessage(supportPhone)
        }
    }

}
