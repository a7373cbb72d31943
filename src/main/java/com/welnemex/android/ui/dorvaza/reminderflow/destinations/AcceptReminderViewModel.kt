/*
 * Holds the state of the reminder confirmation screen and performs the save. setReminderDays
 * stores the capsule and day counts. onAcceptReminderConfirmClicked first checks connectivity and
 * posts a progress state. It then asks RenriVexInteractor, on the io dispatcher, to create the
 * next refill reminder, and maps each ReminderResult to a navigation, an error state or a one-shot
 * navigation message. onChangeReminderClicked records an analytics track and navigates to the
 * capsule chooser with the stored counts. All state goes out through postValue, so it can be sent
 * from the background coroutine.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexInteractor
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexInteractor.ReminderResult
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation.reminder.AcceptReminderFragmentDirections
import org.threeten.bp.OffsetDateTime

class AcceptReminderViewModel(
    private val selectedPatientId: UserId,
    private val medicationId: MedicationId,
    private val cardId: CardId?,
    private val renriVexInteractor: RenriVexInteractor,
    private val networkUtils: NetworkUtils,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatchers: CoroutineDispatchers,
    private val dismissCardWorkerScheduler: DismissCardWorker.Launcher,
    evviTix: FlowAnalytics.EvviTix
) : NavigationViewModel() {

    /**
     * This is the analytics object for the screen. The fragment reads its screenProperty, and
     * onChangeReminderClicked reads its edit track.
     */
    val reminderConfirmationScreen = evviTix.setReminderModule.reminderConfirmationScreen

    /**
     * startDays holds the capsule count and endDays the day count. Both stay 0 until
     * setReminderDays receives positive values, and in that case the reminder offset is zero days,
     * meaning now.
     */
    private var startDays = 0
    private var endDays = 0

    private val navigationMessageSource = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    /**
     * Exposed read-only, so only this class posts navigation messages.
     */
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> get() = navigationMessageSource

    private val progressErrorStateSource = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> get() = progressErrorStateSource

    /**
     * The text ids default to null, so each caller passes only the text it needs. Because
     * postValue is used, several posts made before the main thread runs deliver only the last one.
     */
    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        progressTextId: Int? = null,
        errorTextId: Int? = null
    ) {
        progressErrorStateSource.postValue(ProgressErrorState(visibility, progressTextId, errorTextId))
    }

    fun onAcceptReminderConfirmClicked() {
        // The connectivity check comes before any progress state. Offline, the error shows at once
        // and no coroutine is launched.
        if (!networkUtils.isConnected()) {
            postProgressErrorState(
                ProgressErrorVisibility.ERROR,
                errorTextId = R.string.dorvazaErrorNoInternetConnectionTryAgain
            )
            return
        }
        postProgressErrorState(ProgressErrorVisibility.PROGRESS, progressTextId = R.string.acceptReminderSavingText)

        viewModelScope.launch(CoroutineName("acceptReminderConfirm") + dispatchers.io) {
            // The reminder is set on the date the screen shows: capsules left less days before,
            // from now in the device's offset. For example, 30 capsules and 5 days give now plus 25 days.
            when (
                renriVexInteractor.createNextRefillReminder(selectedPatientId, medicationId, OffsetDateTime.now().plusDays((startDays - endDays).toLong()))
            ) {
                is ReminderResult.Scheduled -> {
                    // The card-dismissal work is scheduled only when a card id was supplied.
                    // HIDDEN is posted after navigating, and the fragment's HIDDEN branch ignores
                    // the text id passed with it.
                    cardId?.let { dismissCardWorkerScheduler.enqueue(selectedPatientId, it) }
                    navigate(AcceptReminderFragmentDirections.actionAcceptReminderToDone())
                    postProgressErrorState(ProgressErrorVisibility.HIDDEN, progressTextId = R.string.acceptReminderSavingText)
                }
                ReminderResult.Unchanged -> {
                    // Only a navigation message is posted here. The progress state is not reset,
                    // so it stays on PROGRESS.
                    navigationMessageSource.postValue(KickUserToLoginNavigationMessage)
                }
                ReminderResult.Failed -> {
                    // The ERROR state re-enables confirm in the fragment and shows the
                    // server-communication text.
                    postProgressErrorState(
                        ProgressErrorVisibility.ERROR,
                        progressTextId = R.string.acceptReminderSavingText,
                        errorTextId = R.string.dorvazaErrorCommunicatingWithServer
                    )
                }
                ReminderResult.Skipped -> {
                    // This case posts a different navigation message from Unchanged, and it also
                    // leaves the progress state as it is.
                    navigationMessageSource.postValue(KickUserToLoginNavigationMessage2)
                }
            }
        }
    }

    fun onChangeReminderClicked() {
        // The edit track is recorded before navigating away.
        analyticsHelper.trackTrackProperty(reminderConfirmationScreen.editTrack.trackProperty)
        // The stored counts are passed to the chooser as its arguments.
        navigate(AcceptReminderFragmentDirections.actionAcceptReminderToChooseCapsules(startDays, endDays))
    }

    // Values that are not positive leave the stored ones unchanged.
    fun setReminderDays(capsuleCount: Int, dayCount: Int) {
        if (capsuleCount > 0) {
            startDays = capsuleCount
        }
        if (dayCount > 0) {
            endDays = dayCount
        }
    }
}
