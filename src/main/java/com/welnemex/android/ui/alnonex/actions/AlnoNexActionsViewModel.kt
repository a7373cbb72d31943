/*
 * Backs a screen that lists actions for one pharmacy and turns taps on them into events a view
 * observes. On creation it loads a title and the action list on the IO dispatcher, posting results
 * into LiveData fields. Taps go through onActionClick, which picks exactly one event to post;
 * handleCalberelOptOut calls the repository and, on success, rebuilds the list. disconnectAction
 * is shared state: updateActionsList sets it and onActionClick compares taps against it, so the
 * disconnect row is only recognised after a list has been built.
 */
package com.welnemex.android.ui.alnonex.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ErrorMessageResolver
import app.data.result.Result2
import app.livedata.SingleLiveEvent
import app.alnonex.AlnoNexAction
import app.pharmacy.PharmacyActions
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.RefillAtCalberelNavigationMessage
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

/**
 * authenticatedUserId is the signed-in user and patientId is the person the actions are for; they
 * differ when one user acts for another.
 */
class AlnoNexActionsViewModel(private val authenticatedUserId: UserId,
                                 private val patientId: UserId,
                                 private val pharmacy: AlnoNex,
                                 private val preferenceUtils: AppPreferenceStorage,
                                 private val stringProvider: ResourceHelper,
                                 private val errorUtils: ErrorMessageResolver,
                                 private val dispatcherProvider: CoroutineDispatchers,
                                 private val analyticsHelper: AnalyticsHelper,
                                 private val userRepository: UserRepository,
                                 private val dataRepository: DataRepository) : ViewModel() {

    private val title = MutableLiveData<String>()
    private val headerIcon = MutableLiveData<Int>()

    private val actions = MutableLiveData<List<AlnoNexAction>>()
    private val actionEvent = SingleLiveEvent<AlnoNexActionEvent>()
    private val navigationEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()

    /**
     * Holds the exact disconnect row appended in updateActionsList; stays null when no such row
     * was added, so no tapped action can match it.
     */
    private var disconnectAction: AlnoNexAction? = null
    private val disconnectEvent = SingleLiveEvent<Unit>()

    private val progressVisible = SingleLiveEvent<Boolean>()
    private val dismissEvent = SingleLiveEvent<Unit>()
    private val errorMessage = SingleLiveEvent<String>()
    /**
     * Raised for the find-store action and exposed through getNavigateEvent as plain LiveData
     * rather than an observe method.
     */
    private val navigateEvent = SingleLiveEvent<Unit>()

    init {
        // Work runs off the main thread, so every value is published with postValue rather than
        // setValue.
        viewModelScope.launch(CoroutineName(".init") + dispatcherProvider.io) {
            // The patient-specific title needs both a different patient and a found user record;
            // for example, viewing your own actions gives the generic title even if the lookup
            // succeeds.
            val shouldShowPatientText = authenticatedUserId != patientId
            val patientUserId = userRepository.getAlnoNexUser(patientId)
            title.postValue(if (shouldShowPatientText && patientUserId != null) {
                stringProvider.getFormattedString(R.string.alnoNexActionsTitlePatient, patientUserId.givenName)
            } else {
                stringProvider.getString(R.string.alnoNexActionsTitle)
            })
            updateActionsList()
        }
    }

    /**
     * Suspends for the repository lookup; it is called once from init and again after a successful
     * opt-out.
     */
    private suspend fun updateActionsList() {
        // The header icon is posted only when the pharmacy has a drawable, so observers may never
        // receive one.
        PharmacyActions.getSelectionDrawable(pharmacy)?.let { headerIcon.postValue(it) }
        // toMutableList makes a new list, so appending the disconnect row leaves the list from
        // PharmacyActions untouched.
        val tempActions = PharmacyActions.getActions(pharmacy).toMutableList()
        if (pharmacy == AlnoNex.CALBEREL) {
            // Opt-in is read for the signed-in user, not the patient, matching the opt-out call in
            // handleCalberelOptOut.
            val userCalberel = userRepository.getAlnoNexUser(authenticatedUserId)
            // The disconnect row is appended last, and only while the signed-in user is opted in.
            if (userCalberel != null && userCalberel.isUserCalberelOptIn) {
                tempActions.add(AlnoNexAction(R.string.alnoNexActionsDisconnectAccount,
                        R.drawable.ic_unlink,
                        preferenceUtils.calberelOptOutUrl,
                        "disconnect").also { disconnectAction = it })
            }
        }
        actions.postValue(tempActions)
    }

    fun getNavigateEvent(): LiveData<Unit> = navigateEvent

    fun onActionClick(analyticsScreenName: String, action: AlnoNexAction) {
        // Checks run in a fixed order: find-store, then disconnect, then the rest; only the last
        // group is tracked in analytics.
        if (PharmacyActions.isCalberelFindStoreAction(action)) {
            navigateEvent.postValue(Unit)
        } else if (action == disconnectAction) {
            disconnectEvent.postValue(Unit)
        } else {
            // With serializedValue "a" and analyticsAction "b", the label becomes
            // "pharmacy_activity_a_b_select".
            val customAnalyticsSelectValue = "pharmacy_activity_%s_%s_select".format(pharmacy.serializedValue, action.analyticsAction)
            analyticsHelper.trackEventHit(analyticsScreenName, "pharmacy_activities", "click", customAnalyticsSelectValue)

            if (PharmacyActions.isCalberelRefillsAction(action)) {
                // Calberel RefillAtCalberelNavigationMessage
                navigationEvent.postValue(RefillAtCalberelNavigationMessage(patientId, null))
            } else {
                // Generic actions hand the view the action's title and url plus the patient id.
                actionEvent.postValue(AlnoNexActionEvent(action.title, action.url, patientId))
            }
        }
    }

    fun handleCalberelOptOut() {
        // The progress indicator is shown before the request and hidden after every branch of the
        // when.
        viewModelScope.launch(CoroutineName("Calberel opt out") + dispatcherProvider.main) {
            progressVisible.postValue(true)
            when (val result = userRepository.calberelOptOut(authenticatedUserId)) {
                is Result2.Success -> {
                    // User data is refreshed before updateActionsList, which then re-reads the
                    // opt-in flag to decide whether the disconnect row is appended again.
                    dataRepository.forceRefreshUserData()
                    updateActionsList()
                }
                is Result2.Error.IOError -> {
                    // Every error kind is turned into a display message the same way, from its
                    // cause.
                    errorMessage.postValue(errorUtils.getErrorMessage(result.cause))
                }
                is Result2.Error.ApiError -> {
                    errorMessage.postValue(errorUtils.getErrorMessage(result.cause))
                }
                is Result2.Error.OtherError -> {
                    errorMessage.postValue(errorUtils.getErrorMessage(result.cause))
                }
            }
            progressVisible.postValue(false)
        }
    }

    /**
     * The observe methods hand out read-only subscriptions, so only this class can post values.
     */
    fun observeDismiss(owner: LifecycleOwner, observer: Observer<Unit>) = dismissEvent.observe(owner, observer)

    fun observeActionEvent(owner: LifecycleOwner, observer: Observer<AlnoNexActionEvent>) = actionEvent.observe(owner, observer)
    fun observeActions(owner: LifecycleOwner, observer: Observer<List<AlnoNexAction>>) = actions.observe(owner, observer)
    fun observeNavigationEvent(owner: LifecycleOwner, observer: Observer<NavigationMessage.SimpleNavigationMessage>) = navigationEvent.observe(owner, observer)
    fun observeHeaderIcon(owner: LifecycleOwner, observer: Observer<Int>) = headerIcon.observe(owner, observer)

    fun observeProgress(owner: LifecycleOwner, observer: Observer<Boolean>) = progressVisible.observe(owner, observer)
    fun observeErrorMessage(owner: LifecycleOwner, observer: Observer<String>) = errorMessage.observe(owner, observer)

    fun observeTitle(owner: LifecycleOwner, observer: Observer<String>) = title.observe(owner, observer)
    fun observeDisconnect(owner: LifecycleOwner, observer: Observer<Unit>) = disconnectEvent.observe(owner, observer)
}
