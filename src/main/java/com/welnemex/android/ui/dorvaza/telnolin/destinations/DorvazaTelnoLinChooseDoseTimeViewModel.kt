/*
 * Collects a medication dose time from a time picker, then validates it, stores it in preferences
 * and saves it to the server. After that it accepts the quote and navigates on to choosing a
 * reminder type. The picker is requested through dialogMessageEvent, and its listener writes the
 * shared doseTime field and pushes a DoseInfoState to doseInfo. onNextClicked reads that field,
 * reports progress and errors through progressErrorState, and runs both server calls in order
 * inside a coroutine. userId and medicationId must be assigned before onNextClicked reaches the
 * save, because they are lateinit.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor.DorvazaTelnoLinResult
import app.dorvaza.telnolin.TimePickerNavigator
import app.dialog.ActivityNavigator
import app.landarel.DorvazaDoseTimeDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.SingleLiveEvent
import org.threeten.bp.LocalTime
import app.onboarding.GateViewModel

class DorvazaTelnoLinChooseDoseTimeViewModel(
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val dorvazaTelnoLinInteractor: DorvazaTelnoLinInteractor,
    override val evviTix: FlowAnalytics.EvviTix
) : GateViewModel() {

    /**
     * Stays null until the picker reports a time; onNextClicked treats null as the missing-time
     * error.
     */
    private var doseTime: LocalTime? = null
    /**
     * Reading either lateinit id before it is assigned throws; they are only read inside the save
     * coroutine.
     */
    lateinit var userId: String
    lateinit var medicationId: String

    /**
     * The analytics screen object is taken from the injected evviTix and exposed through
     * getDoseTimeScreen.
     */
    private val doseTimeScreen = evviTix
        .scheduleSuccessModule
        .doseTimeScreen

    fun getDoseTimeScreen() = doseTimeScreen

    // LiveData
    private val _navigationMessageEvent = SingleLiveEvent<SimpleNavigationMessage>()
    private val _dialogMessageEvent = SingleLiveEvent<ActivityNavigator>()

    // LiveData Getters
    val doseInfo: LiveData<DoseInfoState>
        get() = _doseInfo
    private val _doseInfo = MutableLiveData<DoseInfoState>()

    val dialogMessageEvent: LiveData<ActivityNavigator>
        get() = _dialogMessageEvent

    val navigationMessageEvent: LiveData<SimpleNavigationMessage>
        get() = _navigationMessageEvent

    val progressErrorState: LiveData<ProgressErrorState>
        get() = _progressErrorState
    private val _progressErrorState = MutableLiveData<ProgressErrorState>()

    /**
     * Uses postValue so it can be called from any thread; text ids left out default to null.
     */
    private fun postProgressErrorState(visibility: ProgressErrorVisibility, @StringRes progressTextId: Int? = null, @StringRes errorTextId: Int? = null) {
        _progressErrorState.postValue(ProgressErrorState(visibility, progressTextId, errorTextId))
    }


    fun onDoseTimeClicked() {
        // The picker opens at the last chosen time, or at 08:00 when none has been chosen; after
        // picking 21:30 it reopens at 21:30.
        _dialogMessageEvent.postValue(TimePickerNavigator(
            title = R.string.dorvazaTelnoLinChooseDoseTimeDialogTitle,
            initialHourOfDay = doseTime?.hour ?: 8,
            initialMinute = doseTime?.minute ?: 0,
            listener = object : TimePickerNavigator.TimeSetListener {
                override fun onTimeSet(hour: Int, minute: Int) {
                    // LocalTime.of throws if the hour is outside 0–23 or the minute is outside
                    // 0–59.
                    doseTime = LocalTime.of(hour, minute)
                    _doseInfo.postValue(DoseInfoState(doseTime))
                }
            }
        ))
    }

    fun onNextClicked() {
        // This local copy lets the null checks smart-cast and fixes the value the coroutine saves,
        // even if the picker changes the field later.
        val doseTime = doseTime
        var error = false
        // Clears any earlier error first, so a stale message does not linger when this attempt
        // passes.
        postProgressErrorState(ProgressErrorVisibility.HIDDEN)

        // Both checks always run, so with no time and no network the network error and the
        // missing-time error are posted together.
        val doseTimeErrorId = if (doseTime == null) {
            error = true

            R.string.dorvazaTelnoLinChooseDoseTimeDoseTimeError
        } else null

        // If the user isn't connected to the network, they cant proceed
        if (!networkUtils.isConnected()) {
            error = true
            postProgressErrorState(ProgressErrorVisibility.ERROR, errorTextId = R.string.dorvazaErrorNoInternetConnectionTryAgain)
        }

        if (!error && doseTime != null) {
            postProgressErrorState(ProgressErrorVisibility.PROGRESS, progressTextId = R.string.dorvazaTelnoLinChooseDoseTimeSavingText)
            // Read-modify-write: reassigning dorvazaTelnoLinData stores the new time before the
            // server call, so it is kept even if the save fails.
            val dorvazaTelnoLinData = preferenceUtils.dorvazaTelnoLinData
            dorvazaTelnoLinData.doseTime = doseTime
            preferenceUtils.dorvazaTelnoLinData = dorvazaTelnoLinData

            // Off the main thread
            viewModelScope.launch {
                // Both server calls block on the IO dispatcher, which is why every result is
                // published with postValue.
                withContext(Dispatchers.IO) {

                    // The quote is accepted only after the save returns SUCCESS; any failure at
                    // either step ends the chain here.
                    when (dorvazaTelnoLinInteractor.saveMedicationDoseTime(userId, medicationId, doseTime)) {
                        DorvazaTelnoLinResult.AUTHENTICATION_FAILURE, DorvazaTelnoLinResult.DEVICE_SECURITY_FAILURE -> {
                            // Authentication failed, kick the user out
                            _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                            // Hides progress so no spinner remains once the login message is sent.
                            _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
                        }
                        DorvazaTelnoLinResult.GENERIC_FAILURE -> {
                            // The user stays on this screen and can retry through onNextClicked.
                            _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.ERROR, errorTextId = R.string.dorvazaErrorCommunicatingWithServer))
                        }
                        DorvazaTelnoLinResult.SUCCESS -> {
                            // Accept the quote
                            when (dorvazaTelnoLinInteractor.acceptDorvazaQuote(userId)) {
                                DorvazaTelnoLinResult.AUTHENTICATION_FAILURE, DorvazaTelnoLinResult.DEVICE_SECURITY_FAILURE -> {
                                    // Authentication failed, kick the user out
                                    _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                                    _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
                                }
                                DorvazaTelnoLinResult.GENERIC_FAILURE -> {
                                    _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.ERROR, errorTextId = R.string.dorvazaErrorCommunicatingWithServer))
                                }
                                DorvazaTelnoLinResult.SUCCESS -> {
                                    // Next
                                    navigate(DorvazaDoseTimeDirections.toChooseReminderType())
                                    _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Reached on any validation error; this state has a null doseTime and carries the
            // missing-time id, which is null when only the network check failed.
            _doseInfo.postValue(DoseInfoState(doseTimeErrorId = doseTimeErrorId))
        }
    }

    /**
     * State for the dose row: the chosen time, or a string resource id for its error.
     */
    data class DoseInfoState(
        val doseTime: LocalTime? = null,
        @StringRes val doseTimeErrorId: Int? = null
    )
}
