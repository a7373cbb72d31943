/*
 * Builds the medication picker for sensor ordering. It loads the user, collects the medication ids
 * that sponsors cover, and fetches the group's medications. It then publishes a filtered, sorted
 * list in which each item is marked enabled or disabled with a reason. onViewReady and a retry
 * from the API error dialog both run initMedList on the io dispatcher, showing progress first and
 * hiding it afterwards. The list reaches the view through LiveData, and navigation,
 * network-unavailable and dialog signals go out as separate events. Taps on items, the cart and
 * questions route to the detail, apology, cart or support screens, checking connectivity first
 * where the next screen needs the network.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.group.Medication
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DialogResultHandler so that the retry chosen in the API error dialog comes back
 * through onDialogResult and reruns the load.
 */
class MedicationSearchViewModel(
    private val authenticatedUserId: UserId,
    private val networkUtils: NetworkUtils,
    private val sensorOrderInteractor: SensorOrderInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val iasofFlow: IasofFlow,
    private val dispatchers: CoroutineDispatchers
) : NavigationViewModel(), DialogResultHandler {
    val analyticsScreen = iasofFlow.medSearch.medSearchScreen
    private val sponsorshipEndedAnalyticsScreen = iasofFlow.sponsorshipEnded.sponsorshipEndedScreen
    /**
     * Holds the items built by the last successful medication fetch; it is cleared before each
     * rebuild so that a retry does not append duplicates, and the view receives a copy made with
     * toList.
     */
    private val medicationItemList = ArrayList<MedicationListItem>()
    /**
     * Union of sponsored ids across all available sponsors; it is only ever added to, so ids from
     * an earlier run stay in the set after a retry.
     */
    private val sponsoredMedicationIdSet = mutableSetOf<String>()

    /**
     * Carries the login kick-out messages posted when either remote call reports an authentication
     * failure or unmet device security.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage>
        get() = mutableNavigationMessageEvent

    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState>
        get() = mutableProgressErrorState

    /**
     * A plain MutableLiveData keeps the last list, so an observer that attaches later still
     * receives the current items.
     */
    private val mutableMedicationItemListUpdatedEvent = MutableLiveData<List<MedicationListItem>>()
    val medicationItemListUpdatedEvent: LiveData<List<MedicationListItem>>
        get() = mutableMedicationItemListUpdatedEvent

    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator>
        get() = mutableDialogEvent

    /**
     * Posted only when initMedList finds no connection; the load then stops without posting a list
     * or a navigation.
     */
    private val mutableNetworkIsUnavailableEvent = SingleLiveEvent<Unit>()
    val networkIsUnavailableEvent: LiveData<Unit>
        get() = mutableNetworkIsUnavailableEvent

    /**
     * Progress is shown before the coroutine starts and hidden after initMedList returns,
     * whichever path it took, including the early returns to support, login or the error dialog.
     */
    fun onViewReady() {
        mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
        viewModelScope.launch(dispatchers.io() + CoroutineName("initMedList")) {
            initMedList()
            mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
        }
    }

    /**
     * The steps run in a fixed order: user, connectivity, disease and country, sponsors, then
     * medications. Each failure posts exactly one outcome and returns, so medications are fetched
     * only after the sponsor call succeeds, because item enablement needs the sponsored ids.
     */
    private suspend fun initMedList() = withContext(dispatchers.io()) {
        val user = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
        if (user == null) {
            Logger.e(IllegalStateException("User from the database was null"))
            navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
            return@withContext
        }
        if (!networkUtils.isConnected()) {
            mutableNetworkIsUnavailableEvent.postValue(Unit)
            return@withContext
        }
        // Only the user's first disease is used for the sponsor lookup; an empty disease list is
        // handled below in the same way as a missing country.
        val disease = user.diseases.firstOrNull()
        val country = sensorOrderInteractor.getGroupPermissions(authenticatedUserId)?.getCountry()
        val dob = user.birthDate
        // Without a disease or a country there is nothing to query sponsors by, so the user is
        // sent to contact support instead.
        if (disease == null || country == null) {
            navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
            return@withContext
        }

        val sponsorAvailabilityResult = sensorOrderInteractor.getSponsorAvailability(
            country,
            disease,
            dob,
            listOf("sponsoredMedicationIds")
        )
        when (sponsorAvailabilityResult) {
            is SensorOrderInteractor.SponsorAvailabilityResult.Success -> {
                // Sponsors whose id list is null add nothing. For example, sponsors with [a, b]
                // and [b, c] give the set {a, b, c}.
                sponsorAvailabilityResult.availableSponsorsList.forEach { sponsorData ->
                    sponsorData.sponsoredMedicationIds?.let { sponsoredMedicationIdSet.addAll(it) }
                }
            }
            SensorOrderInteractor.SponsorAvailabilityResult.AuthenticationFailure -> {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                return@withContext
            }
            SensorOrderInteractor.SponsorAvailabilityResult.DeviceSecurityNotMet -> {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                return@withContext
            }
            SensorOrderInteractor.SponsorAvailabilityResult.Failure -> {
                postApiErrorDialogEvent()
                return@withContext
            }
        }

        val groupMedicationsResult = sensorOrderInteractor.getGroupMedicationsRemote(authenticatedUserId)
        when (groupMedicationsResult) {
            is SensorOrderInteractor.GroupMedicationsResult.Success -> {
                medicationItemList.clear()
                // Keeps only the MDI and SYMBICORT form factors, sorts them by name, and maps each
                // medication into medicationItemList with its enablement decision.
                groupMedicationsResult
                    .groupMedications
                    .medications
                    .filter { it.formFactor == MedicationFormFactor.MDI || it.formFactor == MedicationFormFactor.SYMBICORT }
                    .sortedBy { it.name }
                    .mapTo(medicationItemList) { medication ->
                        val listItemType = when {
                            // The checks run in order, so a sponsored medication with null or
                            // empty sensors still shows as NO_SENSORS. A medication with sensors
                            // whose id is absent from the set becomes NO_SPONSORS, and only one
                            // with both sensors and a sponsor is enabled.
                            medication.sensors.isNullOrEmpty() -> {
                                ListItemType.Disabled(DisabledListItemType.NO_SENSORS)
                            }
                            !sponsoredMedicationIdSet.contains(medication.id) -> {
                                ListItemType.Disabled(DisabledListItemType.NO_SPONSORS)
                            }
                            else -> {
                                ListItemType.Enabled
                            }
                        }
                        MedicationListItem(medication, listItemType)
                    }
                onMedicationListUpdated()
            }
            SensorOrderInteractor.GroupMedicationsResult.AuthenticationFailure -> {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
            }
            SensorOrderInteractor.GroupMedicationsResult.DeviceSecurityNotMet -> {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
            }
            SensorOrderInteractor.GroupMedicationsResult.Failure -> {
                postApiErrorDialogEvent()
            }
        }
    }

    private fun onMedicationListUpdated() {
        // No sponsor covers any medication
        if (sponsoredMedicationIdSet.isNullOrEmpty()) {
            navigate(MedicationSearchFragmentDirections.actionMedicationSearchFragmentToSponsorshipEndedDialogFragment(sponsorshipEndedAnalyticsScreen))
        }
        mutableMedicationItemListUpdatedEvent.postValue(medicationItemList.toList())
    }

    private fun postApiErrorDialogEvent() {
        // The InitMedListAndPost result tag is what the dialog hands back on retry, and
        // onDialogResult matches it to restart the load.
        navigate(SupportDialogDirections.apiErrorDialog(iasofFlow, ApiErrorDialogRetryResult.InitMedListAndPost, authenticatedUserId))
    }

    fun navigateToNoDataDialog() {
        navigate(SupportDialogDirections.noDataDialog())
    }

    /**
     * Enabled items open the detail screen only when online, and go to the no-data dialog
     * otherwise. Disabled items open the apology dialog carrying the medication, with NoSensor or
     * NoSponsor chosen from the stored reason.
     */
    fun onMedicationClicked(medicationListItem: MedicationListItem) {
        when (medicationListItem.listItemType) {
            is ListItemType.Enabled -> {
                if (!networkUtils.isConnected()) {
                    navigateToNoDataDialog()
                } else {
                    navigate(MedicationSearchFragmentDirections.actionMedicationSearchFragmentToItemDetailFragment(medicationListItem.medication))
                }
            }
            is ListItemType.Disabled -> {
                when (medicationListItem.listItemType.disabledListItemType) {
                    DisabledListItemType.NO_SENSORS -> {
                        navigate(
                            MedicationSearchFragmentDirections.actionMedicationSearchFragmentToApologyDialogFragment(
                                ApologyDialogFragment.ApologyType.NoSensor(
                                    medicationListItem.medication
                                )
                            )
                        )
                    }
                    DisabledListItemType.NO_SPONSORS -> {
                        navigate(
                            MedicationSearchFragmentDirections.actionMedicationSearchFragmentToApologyDialogFragment(
                                ApologyDialogFragment.ApologyType.NoSponsor(
                                    medicationListItem.medication
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The questions tap is tracked before the support dialog opens, and no connectivity check is
     * made here.
     */
    fun onQuestionsClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.questionsTrack.trackProperty)
        navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
    }

    /**
     * When offline, the no-data dialog opens and nothing is tracked; the cart analytics event
     * fires only on the path that actually navigates to the cart.
     */
    fun onCartClicked() {
        if (!networkUtils.isConnected()) {
            navigateToNoDataDialog()
        } else {
            analyticsHelper.trackTrackProperty(analyticsScreen.medCartTrack.trackProperty)
            navigate(MedicationSearchFragmentDirections.actionMedicationSearchFragmentToCartFragment())
        }
    }

    /**
     * Pairs a medication with the enablement decision made in initMedList; the click handler reads
     * listItemType to pick its route.
     */
    data class MedicationListItem(val medication: Medication, val listItemType: ListItemType) : Serializable

    sealed class ListItemType : Serializable {
        object Enabled : ListItemType()
        /**
         * The reason carried here is the only input onMedicationClicked uses to choose between the
         * two apology types.
         */
        class Disabled(val disabledListItemType: DisabledListItemType) : ListItemType()
    }

    enum class DisabledListItemType {
        NO_SENSORS,
        NO_SPONSORS
    }

    /**
     * Only one retry result exists, so the error dialog can hand back only the reload request.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object InitMedListAndPost : ApiErrorDialogRetryResult()
    }

    /**
     * Repeats the same progress-wrapped load as onViewReady; any other dialog result matches no
     * branch and is ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            is ApiErrorDialogRetryResult.InitMedListAndPost -> {
                mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
                viewModelScope.launch(dispatchers.io() + CoroutineName("initMedList")) {
                    initMedList()
                    mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
                }
            }
        }
    }
}
