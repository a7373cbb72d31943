/*
 * Handles the Next action of the reminder-type screen. It checks connectivity, stores the
 * reminder-sound choice in preferences, and saves the phone-notification choice through the
 * interactor on the IO dispatcher. Results reach the fragment as LiveData: navigation messages,
 * dialog navigators, and a ProgressErrorState that goes to ERROR or PROGRESS, then ends in HIDDEN
 * or ERROR depending on the result. The host must assign userId before onNextClicked runs. All
 * values are published with postValue, which is what allows the updates made inside the IO block.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import app.landarel.DorvazaReminderTypeDirections
import app.dialog.ActivityNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.SingleLiveEvent
import app.onboarding.GateViewModel
import app.dorvaza.telnolin.DorvazaTelnoLinData
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor.DorvazaTelnoLinResult

class DorvazaTelnoLinChooseReminderTypeViewModel(
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val dorvazaTelnoLinInteractor: DorvazaTelnoLinInteractor,
    override val evviTix: EvviTix,
) : GateViewModel() {

    /**
     * This is the first argument to saveReminderTypes. Because it is lateinit, calling
     * onNextClicked before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    /**
     * This is the analytics screen descriptor, and the fragment reports its screenProperty.
     */
    val reminderTypeScreen = evviTix.scheduleSuccessModule.reminderTypeScreen

    private val navigationMessages = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    private val dialogMessages = SingleLiveEvent<ActivityNavigator>()
    private val progressErrors = MutableLiveData<ProgressErrorState>()

    /**
     * These are read-only views over the private mutable holders, so only this class can post
     * values.
     */
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
        get() = navigationMessages
    val dialogMessageEvent: LiveData<ActivityNavigator>
        get() = dialogMessages
    val progressErrorState: LiveData<ProgressErrorState>
        get() = progressErrors

    /**
     * Text ids that are not given default to null, which the fragment shows as empty text.
     */
    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        @StringRes progressTextId: Int? = null,
        @StringRes errorTextId: Int? = null,
    ) {
        progressErrors.postValue(ProgressErrorState(visibility, progressTextId, errorTextId))
    }

    fun onNextClicked(phoneNotifications: Boolean, reminderSounds: Boolean) {
        // postValue only schedules the update. If ERROR or PROGRESS is posted before the main
        // thread runs it, observers see only the later state.
        postProgressErrorState(ProgressErrorVisibility.HIDDEN)
        if (!networkUtils.isConnected()) {
            postProgressErrorState(
                ProgressErrorVisibility.ERROR,
                errorTextId = R.string.dorvazaErrorNoInternetConnectionTryAgain
            )
        } else {
            postProgressErrorState(
                ProgressErrorVisibility.PROGRESS,
                progressTextId = R.string.dorvazaTelnoLinChooseDoseTimeSavingText
            )
            // Read-modify-write: the changed object is assigned back so the setter stores it. This
            // happens before the server call and is kept even if that call fails.
            val dorvazaTelnoLinData: DorvazaTelnoLinData =
                preferenceUtils.dorvazaTelnoLinData
            dorvazaTelnoLinData.reminderSounds = reminderSounds
            preferenceUtils.dorvazaTelnoLinData = dorvazaTelnoLinData

            // Launching in viewModelScope cancels the save if the ViewModel is cleared, and
            // withContext moves the interactor call off the main thread.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val result =
                        dorvazaTelnoLinInteractor.saveReminderTypes(
                            userId,
                            phoneNotifications
                        )
                    when (result) {
                        DorvazaTelnoLinResult.SUCCESS -> {
                            // On success, the state goes back to HIDDEN after navigation is
                            // requested, which re-enables the inputs.
                            navigate(DorvazaReminderTypeDirections.toSyncSensor())
                            progressErrors.postValue(
                                ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                            )
                        }
                        // Both security-related failures send the user to login and clear the
                        // progress display instead of showing an error.
                        DorvazaTelnoLinResult.AUTHENTICATION_FAILURE,
                        DorvazaTelnoLinResult.DEVICE_SECURITY_FAILURE -> {
                            navigationMessages.postValue(KickUserToLoginNavigationMessage2)
                            progressErrors.postValue(
                                ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                            )
                        }
                        // This is the only branch whose final state is ERROR, which re-enables the
                        // inputs so Next can be tried again.
                        DorvazaTelnoLinResult.GENERIC_FAILURE ->
                            postProgressErrorState(
                                ProgressErrorVisibility.ERROR,
                                errorTextId = R.string.dorvazaErrorCommunicatingWithServer
                            )
                    }
                }
            }
        }
    }
}
