/*
 * Loads the inhalers a user may pick during the take-home enrollment step, keeps only sponsored
 * medications, and routes the user to the next screen. Construction starts a fetch on the IO
 * dispatcher that reads the synced sensor and user from shared data, resolves the group country,
 * queries sponsor availability and then loads the group medications. Two state flows, the list
 * items and the progress/error state, are merged into one LiveData UiState. Missing data leads to
 * a contact-support dialog and failed calls to an API-error dialog, whose retry result returns
 * through onDialogResult and restarts the fetch.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.MedicationId
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger as AppLog
import app.navigation6.TakeHomeDirections

class PickInhalerViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val userRepository: UserRepository,
    private val networkUtils: NetworkUtils,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val takeHomeFlow: FlowAnalytics.TakeHomeFlow
) : NavigationViewModel(), DialogResultHandler {

    val analyticsScreen = takeHomeFlow.pickInhalerModule.pickInhalerScreen

    /**
     * Filter for the medication list. It is filled and then read within the same loadInhalerList
     * run on the IO coroutine.
     */
    private var sponsoredMedicationIdSet = mutableSetOf<MedicationId>()

    private val mutableInhalerListItems = MutableStateFlow<List<InhalerListItem>>(emptyList())
    /**
     * Progress starts hidden, so the screen shows nothing busy until a fetch actually begins.
     */
    private val mutableProgressErrorState = MutableStateFlow(ProgressErrorState(ProgressErrorVisibility.HIDDEN))

    data class UiState(
        val inhalerListItems: List<InhalerListItem>,
        val progressErrorState: ProgressErrorState
    )

    /**
     * A new UiState is emitted whenever either flow changes, and asLiveData collects only while
     * the LiveData has active observers.
     */
    val uiState = combine(mutableInhalerListItems, mutableProgressErrorState) { inhalerListItems,
                                                                                progressErrorState ->
        UiState(inhalerListItems, progressErrorState)
    }.asLiveData()

    /**
     * One-shot navigation messages, posted from the IO coroutine with postValue.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent

    /**
     * Each new instance of this view model triggers exactly one load at construction.
     */
    init {
        fetchInhalerListRemote()
    }

    /**
     * Without a synced sensor the fetch only logs and returns, leaving the list empty and the
     * progress state untouched.
     */
    private fun fetchInhalerListRemote() {
        val syncedSensor = telnoLinSharedData.syncedSensor
        if (syncedSensor == null) {
            val exception = IllegalStateException(
                "${Sensor::class.simpleName ?: Sensor::class.toString()} should not be null"
            )
            AppLog.d(exception)
            return
        }

        // Resetting to HIDDEN first means a retry clears earlier state, and the offline branch
        // leaves progress hidden while navigating to the no-data screen.
        mutableProgressErrorState.update {
            it.copy(visibility = ProgressErrorVisibility.HIDDEN)
        }
        if (networkUtils.isConnected()) {
            mutableProgressErrorState.update {
                it.copy(visibility = ProgressErrorVisibility.PROGRESS)
            }

            // Progress is hidden again after loadInhalerList returns, including its early returns
            // after a dialog navigation.
            viewModelScope.launch(CoroutineName("fetchInhalerListRemote") + dispatchers.io) {
                loadInhalerList(syncedSensor)
                mutableProgressErrorState.update {
                    it.copy(visibility = ProgressErrorVisibility.HIDDEN)
                }
            }
        } else {
            navigate(TakeHomeDirections.noData())
        }
    }

    /**
     * Runs the lookups in order and stops at the first failure, each time navigating to one dialog
     * instead of changing the list.
     */
    private suspend fun loadInhalerList(syncedSensor: Sensor) {
        val userId = telnoLinSharedData.authenticatedUserId
        val user = userRepository.getTakeHomeUser(userId)
        if (user == null) {
            navigateToContactSupportDialog()
            return
        }
        // Only the user's first disease is used for the sponsor query.
        val disease = user.diseases.firstOrNull()
        // A country lookup failure becomes null, so it leads to the contact-support dialog below
        // rather than the API-error dialog.
        val country = when (val result = telnoLinInteractor.getGroupCountry(user.groupId)) {
            is TelnoLinInteractor.GetGroupCountryResult.Success -> result.country
            is TelnoLinInteractor.GetGroupCountryResult.Failure -> null
        }
        val birthDate = user.birthDate
        if (disease == null || country == null || birthDate == null) {
            navigateToContactSupportDialog()
            return
        }

        // Asks only for the sponsoredMedicationIds field, which is the only sponsor data read
        // below.
        val getSponsorResult = telnoLinInteractor.getSponsorAvailability(
            country,
            disease,
            birthDate,
            listOf("sponsoredMedicationIds")
        )

        when (getSponsorResult) {
            is TelnoLinInteractor.SponsorAvailabilityResult.Success -> {
                sponsoredMedicationIdSet.clear()
                getSponsorResult.availableSponsorsList.forEach {
                    // A sponsor with null ids adds nothing. A retry replaces the ids from any
                    // earlier attempt.
                    sponsoredMedicationIdSet.addAll(it.sponsoredMedicationIds.orEmpty().map(::MedicationId))
                }
            }
            is TelnoLinInteractor.SponsorAvailabilityResult.Failure -> {
                navigateToApiErrorDialog()
                return
            }
        }

        val groupName = user.groupName
        // For example, medications Zeta (id 1), Alpha (id 2) and Beta (id 3) with sponsored ids
        // {1, 3} give [Beta, Zeta, IDoNotSeeMyInhalerItem], with the fallback item always added
        // after sorting.
        when (val groupMedicationResult =
            telnoLinInteractor.getGroupMedicationsByName(groupName, syncedSensor.mac)) {
            is TelnoLinInteractor.GroupMedicationsResult.Success -> {
                // Only medications covered by an available sponsor are offered, sorted by name
                mutableInhalerListItems.value = groupMedicationResult.groupMedications.medicationList
                    .filter { sponsoredMedicationIdSet.contains(it.medicationId) }
                    .map(InhalerListItem::InhalerItem)
                    .sortedBy { inhalerItem -> inhalerItem.medication.name } +
                    InhalerListItem.IDoNotSeeMyInhalerItem
            }
            is TelnoLinInteractor.GroupMedicationsResult.Failure -> {
                // This dialog carries FetchInhalerListRemote, so choosing retry reruns the whole
                // fetch.
                navigateToApiErrorDialog()
            }
            TelnoLinInteractor.GroupMedicationsResult.AuthenticationFailure -> {
                // An authentication failure sends the user back to login instead of showing an
                // error dialog.
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
            }
            TelnoLinInteractor.GroupMedicationsResult.DeviceSecurityNotMet -> {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
            }
        }
    }

    /**
     * The retry result passed here is what onDialogResult matches to start a new fetch.
     */
    private fun navigateToApiErrorDialog() =
        navigate(
            TakeHomeDirections.apiError(
                telnoLinSharedData.authenticatedUserId,
                takeHomeFlow,
                ApiErrorDialogRetryResult.FetchInhalerListRemote
            )
        )

    private fun navigateToContactSupportDialog() =
        navigate(
            TakeHomeDirections.contactSupport(
                telnoLinSharedData.authenticatedUserId,
                takeHomeFlow
            )
        )

    /**
     * Identifies this screen's retry request when the API-error dialog reports back.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object FetchInhalerListRemote : ApiErrorDialogRetryResult()
    }

    /**
     * Any other dialog result is ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        if (dialogResult is ApiErrorDialogRetryResult.FetchInhalerListRemote) {
            fetchInhalerListRemote()
        }
    }

    fun onHaveNotFilledPrescriptionYetClicked() =
        navigate(PickInhalerFragmentDirections.actionPickInhalerFragmentToNoPrescriptionFragment())

    /**
     * The when covers every subtype of the sealed list item, so it needs no else branch.
     */
    fun onInhalerClicked(listItem: InhalerListItem) = when (listItem) {
        is InhalerListItem.InhalerItem -> {
            // The chosen medication is stored in shared data before navigating so the next screen
            // can read it.
            telnoLinSharedData.medication = listItem.medication
            navigate(PickInhalerFragmentDirections.actionPickInhalerFragmentToFindInhalerFragment())
        }
        is InhalerListItem.IDoNotSeeMyInhalerItem ->
            navigate(PickInhalerFragmentDirections.actionPickInhalerFragmentToDontSeeInhalerFragment())
    }

    /**
     * Rows of the picker: one per sponsored medication, plus a single fallback row for an inhaler
     * that is not listed.
     */
    sealed class InhalerListItem {
        data class InhalerItem(val medication: GroupMedication) : InhalerListItem()
        object IDoNotSeeMyInhalerItem : InhalerListItem()
    }
}
