/*
 * Loads the support configuration for a country group and reports loading, success or failure to
 * the screen, and turns call and email taps into analytics events plus navigation messages.
 * initData posts a PROGRESS state at once, then fetches the group config on the IO dispatcher. On
 * success it writes the config's support email and phone into preference storage and posts HIDDEN;
 * on failure it posts ERROR. The screen reads progressErrorState and navigationMessageEvent, and
 * both are backed by private mutable holders that only this class writes.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartCallSupportNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.StartEmailSupportNavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor.GetCountryGroupConfigResult
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.common.Country
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class NoCommercialProgramViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val inAppEnrollmentInteractor: InAppEnrollmentInteractor,
    private val analyticsHelper: AnalyticsHelper,
    quickEnrollFlow: FlowAnalytics.QuickEnrollFlow
) : NavigationViewModel() {

    /**
     * Analytics node for this screen, taken from the quick-enroll flow passed in; its call and
     * email tracks are read by the click handlers.
     */
    val analyticsScreen: FlowAnalytics.QuickEnrollFlow.QuickEnrollModule.NoCommercialProgramScreen =
        quickEnrollFlow.module.noCommercialProgramScreen

    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    private fun postProgressErrorState(visibility: ProgressErrorVisibility,
                                       @StringRes progressTextId: Int? = null,
                                       @StringRes errorTextId: Int? = null
    ) {
        // postValue is needed because this is also called from the IO coroutine in initData, and
        // setValue may only run on the main thread.
        mutableProgressErrorState.postValue(ProgressErrorState(visibility, progressTextId, errorTextId))
    }

    fun initData(group: String) {
        // Posted before the coroutine starts, so the loading text shows while the request is in
        // flight.
        postProgressErrorState(ProgressErrorVisibility.PROGRESS, R.string.enrollmentLoadingData)
        viewModelScope.launch(CoroutineName("loadCountryConfig")) {
            // The interactor call and the preference writes run off the main thread, which is why
            // the final state goes out through postValue.
            withContext(Dispatchers.IO) {
                val state = when (val result = inAppEnrollmentInteractor.getCountryGroupConfig(group)) {
                    is GetCountryGroupConfigResult.Success -> {
                        val countryGroupConfig = result.countryGroupConfig
                        // The GA flag and the encryption-and-passcode flag are read back from
                        // storage and passed through unchanged, so only the support email, phone
                        // and last flag take new values. The last flag is false when the config
                        // country is JP or the device default locale equals Locale.JAPAN; for
                        // example, a US config on a ja_JP device gives false.
                        preferenceUtils.setGroupConfigOptions(preferenceUtils.isGaEnabled(),
                                countryGroupConfig.supportEmail,
                                countryGroupConfig.supportPhone,
                                preferenceUtils.isDeviceEncryptionAndPasscodeRequired(),
                                !(countryGroupConfig.country == Country.JP || Locale.getDefault() == Locale.JAPAN))
                        ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                    }
                    // Failure is matched as a single object, not by type, and it carries no
                    // detail, so every failed lookup shows the same server-communication error.
                    GetCountryGroupConfigResult.Failure -> {
                        ProgressErrorState(ProgressErrorVisibility.ERROR, errorTextId = R.string.errorCommunicatingWithServer)
                    }
                }
                // A single post serves both branches, so the screen gets exactly one final state
                // after the loading state.
                mutableProgressErrorState.postValue(state)
            }
        }
    }

    fun onCallClicked() {
        // The tap is tracked before the navigation message is posted, so it is recorded even if
        // the observer is gone.
        analyticsHelper.trackTrackProperty(analyticsScreen.callTrack.trackProperty)
        mutableNavigationMessageEvent.postValue(StartCallSupportNavigationMessage(supportPhone))
    }

    fun onEmailClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.emailTrack.trackProperty)
        mutableNavigationMessageEvent.postValue(StartEmailSupportNavigationMessage(supportEmail))
    }
}
