/*
 * Runs the records tab. It follows the selected patient from patientsHelper, loads that patient's
 * report and last survey through recordsInteractor, and exposes the combined result as the
 * recordsResource LiveData. navigationState serves as the load status: loads set it to Close while
 * running, Dismiss on success and Reset on error, and recordsResourceFlow maps these to Loading,
 * Success and Error. Missing users, authentication errors and empty results push
 * KickUserToLoginNavigationMessage onto navigationMessages, which also carries the screen's taps
 * after their analytics are tracked. loadData fills selectedPatientId, pharmacyData and
 * patientAccess, and the flow and click handlers read them later.
 */
package com.welnemex.android.ui.bottomnav.records

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.TrackProperty
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenCardNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenAlnoNexActionsNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenAlnoNexSelectionNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenReportsNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowBradeLiaNavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.common.Country
import com.welnemex.data.group.GroupsHelper
import com.welnemex.datautil.UserId
import com.welnemex.repository.questionnaire.QuestionnaireRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.livedata.NavigationTarget
import app.livedata.NavigationViewModel
import app.livedata.Result2 as Resource
import app.livedata.SingleLiveEvent
import logging.Logger
import app.records2.AokEditInfoData
import app.records2.AlnoNexData
import app.records2.AlnoNexSettings
import app.records2.RecordsData
import app.user.AokUser
import app.user.RecordsUser

/**
 * The opt-in is needed for flatMapLatest in recordsResourceFlow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RecordsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val patientsHelper: PatientsHelper,
    private val userRepository: UserRepository,
    private val questionnaireRepository: QuestionnaireRepository,
    private val recordsInteractor: RecordsInteractor,
    private val preferenceUtils: AppPreferenceStorage,
    private val sharingPermission: SharingPermission,
    private val analyticsHelper: AnalyticsHelper,
    private val authenticatedUserId: UserId,
) : NavigationViewModel() {

    /**
     * This is the patient the last loadData ran for. It stays null until selectedPatientFlow first
     * emits a non-null id, and the click handlers do nothing while it is null.
     */
    private var selectedPatientId: UserId? = null
    /**
     * This is null when the patient fails the pharmacy checks in fetchPharmacyData, and before the
     * first load finishes.
     */
    private var pharmacyData: AlnoNexData? = null
    private var patientAccess: AokEditInfoData? = null
    /**
     * Each selected-patient emission replaces this job, so only one act-updated collector runs at
     * a time.
     */
    private var surveyJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Dismiss maps to Success, so the first records data shows as Success unless a load has
     * already set Close.
     */
    private val navigationState = MutableStateFlow<NavigationTarget>(NavigationTarget.Dismiss)
    private val navigationMessages = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = navigationMessages

    val recordsResource: LiveData<Resource<RecordsData?, Unit>>
    val recordsScreen = TabAnalytics.RecordsTab().RecordsScreen()

    init {
        // This is assigned before the collector below is launched. asLiveData runs the flow only
        // while the LiveData has active observers.
        recordsResource = recordsResourceFlow().asLiveData()

        viewModelScope.launch(CoroutineName("selectedPatientId") + dispatchers.main) {
            patientsHelper.selectedPatientFlow.filterNotNull().collect {
                // A repeated emission of the same id skips the full reload, but the survey watcher
                // below is still restarted.
                if (it != selectedPatientId) {
                    selectedPatientId = it
                    loadData()
                }
                surveyJob?.cancel()
                surveyJob = launch(CoroutineName("actUpdated") + dispatchers.main) {
                    questionnaireRepository.getActUpdatedFlow(it).collect {
                        // Each act update waits 3 s and then reloads only the survey. Because
                        // collect is sequential, updates that arrive during the wait are handled
                        // one after another.
                        delay(3_000)
                        loadSurveyData()
                    }
                }
            }
        }
    }

    /**
     * The flag is true only when the viewer is the patient and the user has the "nvscopack" quote
     * in group "ph-de". For example, the same user in group "ph-us" gets false.
     */
    private fun toPatientAccess(aokUser: AokUser): AokEditInfoData {
        val isOwn = authenticatedUserId == aokUser.userId
        val nucala =
            aokUser.activeSponsorshipQuotes.contains("nvscopack") && aokUser.groupName == "ph-de"
        return AokEditInfoData(aokUser.userId, isOwn && nucala)
    }

    private suspend fun fetchPharmacyData(
        authenticatedUserId: UserId, recordsPatient: RecordsUser
    ): AlnoNexData? {
        val canEditPatientData =
            sharingPermission.canEditPatientData(authenticatedUserId, recordsPatient.userId)
        // Access requires all three: a US group, a group not in the excluded list, and edit
        // permission for this patient.
        val hasAccessToAlnoNexFeature =
            recordsPatient.groupCountry === Country.US && !GroupsHelper.MY_PHARMACY_EXCLUDED_GROUPS.contains(
                recordsPatient.groupName
            ) && canEditPatientData
        return if (hasAccessToAlnoNexFeature) {
            val settings = preferenceUtils.getAlnoNexSettings()
            val pharmacySettings =
                settings.getOrElse(recordsPatient.userId.value) { AlnoNexSettings() }
            // Onboarding is requested only when the viewer is looking at someone else's records.
            val showOnboarding = authenticatedUserId != recordsPatient.userId
            AlnoNexData.create(pharmacySettings.pharmacy, showOnboarding)
        } else {
            null
        }
    }

    private fun recordsResourceFlow(): Flow<Resource<RecordsData?, Unit>> {
        // flatMapLatest drops the previous patient's flows when the selection changes. combine
        // emits only after both the report flow and the survey flow have emitted once.
        val suspendFlow = patientsHelper.selectedPatientFlow.filterNotNull().flatMapLatest { selectedPatientId ->
            combine(
                recordsInteractor.getUserReportDataFlow(selectedPatientId),
                recordsInteractor.getUserSurveyDataFlow(selectedPatientId)
            ) { report, survey ->
                RecordsData(report, survey, pharmacyData, patientAccess)
            }
        }
        // Every navigationState change re-wraps the latest RecordsData. Nothing is emitted until
        // suspendFlow has produced its first value.
        return combine(navigationState, suspendFlow) { navState, recordsData ->
            when (navState) {
                NavigationTarget.Dismiss -> Resource.Success(recordsData)
                NavigationTarget.Close -> Resource.Loading(null)
                NavigationTarget.Reset -> Resource.Error(Unit, null)
            }
        }.flowOn(CoroutineName("getRecordsResourceFlow") + dispatchers.io)
    }

    private suspend fun loadSurveyData() {
        // Setting Close shows Loading while the survey is refetched.
        navigationState.emit(NavigationTarget.Close)

        val patientId = selectedPatientId
        // Only the survey is reloaded here. The report, pharmacyData and patientAccess keep their
        // current values.
        val user = patientId?.let { userRepository.getRecordsUser(it) }
        if (user == null) {
            navigationMessages.value = KickUserToLoginNavigationMessage
            return
        }

        val loadResult = recordsInteractor.loadLastSurvey(authenticatedUserId, user)
        when (loadResult) {
            is RecordsInteractor.LoadResult.Completed -> {
                navigationState.emit(NavigationTarget.Dismiss)
            }

            is RecordsInteractor.LoadResult.AuthenticationError -> {
                Logger.d(loadResult.cause)
                navigationMessages.value = KickUserToLoginNavigationMessage
            }

            RecordsInteractor.LoadResult.Empty -> {
                navigationMessages.value = KickUserToLoginNavigationMessage
            }

            is RecordsInteractor.LoadResult.Error -> {
                Logger.d(loadResult.cause)
                navigationState.emit(NavigationTarget.Reset)
            }
        }
    }

    fun loadData() {
        // This is set synchronously, so recordsResource turns to Loading before the coroutine
        // starts.
        navigationState.value = NavigationTarget.Close

        // Cancelling the earlier load stops a previous patient's load from writing to the fields
        // after a quick switch.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(CoroutineName("loadData") + dispatchers.main) {
            val aokUser = selectedPatientId?.let {
                userRepository.getAokUser(it)
            }
            // A missing AokUser sends the kick message but does not return. patientAccess keeps
            // its previous value and the load goes on.
            if (aokUser == null) {
                navigationMessages.value = KickUserToLoginNavigationMessage
            } else {
                patientAccess = toPatientAccess(aokUser)
            }

            val user = selectedPatientId?.let {
                userRepository.getRecordsUser(it)
            }
            if (user == null) {
                navigationMessages.value = KickUserToLoginNavigationMessage
                return@launch
            } else {
                pharmacyData = fetchPharmacyData(authenticatedUserId, user)
            }
            // The survey load starts alongside the report load. As a child of loadJob, it is
            // cancelled together with it.
            val loadSurveyResult =
                async { recordsInteractor.loadLastSurvey(authenticatedUserId, user) }
            val loadReportResult = recordsInteractor.loadReport(user)
            // On a report failure the survey result is never awaited. After AuthenticationError or
            // Empty, navigationState stays Close, so recordsResource keeps reporting Loading.
            if (loadReportResult !is RecordsInteractor.LoadResult.Completed) {
                when {
                    loadReportResult is RecordsInteractor.LoadResult.AuthenticationError -> {
                        Logger.d(loadReportResult.cause)
                        navigationMessages.value = KickUserToLoginNavigationMessage
                    }

                    loadReportResult == RecordsInteractor.LoadResult.Empty -> {
                        navigationMessages.value = KickUserToLoginNavigationMessage
                    }

                    loadReportResult is RecordsInteractor.LoadResult.Error -> {
                        Logger.d(loadReportResult.cause)
                        navigationState.emit(NavigationTarget.Reset)
                    }
                }
                return@launch
            } else {
                // The survey outcome alone decides the final state, and only once the report has
                // completed.
                val lastSurveyResult = loadSurveyResult.await()
                when (lastSurveyResult) {
                    is RecordsInteractor.LoadResult.Completed -> {
                        navigationState.emit(NavigationTarget.Dismiss)
                    }

                    is RecordsInteractor.LoadResult.AuthenticationError -> {
                        Logger.d(lastSurveyResult.cause)
                        navigationMessages.value = KickUserToLoginNavigationMessage
                    }

                    RecordsInteractor.LoadResult.Empty -> {
                        navigationMessages.value = KickUserToLoginNavigationMessage
                    }

                    is RecordsInteractor.LoadResult.Error -> {
                        Logger.d(lastSurveyResult.cause)
                        navigationState.emit(NavigationTarget.Reset)
                    }
                }
            }
        }
    }

    fun handleNavigationMessage(navigationMessage: NavigationMessage.SimpleNavigationMessage) {
        when {
            // Only these two message types record analytics before being forwarded.
            navigationMessage is OpenCardNavigationMessage -> {
                analyticsHelper.trackTrackProperty(TrackProperty.Placeholder("take_act"))
            }

            navigationMessage is ShowBradeLiaNavigationMessage -> {
                analyticsHelper.trackTrackProperty(recordsScreen.bradeLiaTrack.trackProperty)
            }

            else -> {}
        }
        // Every message is forwarded, whatever its type.
        navigationMessages.value = navigationMessage
    }

    fun handleSecondaryNavigation(navigationMessage: NavigationMessage.SimpleNavigationMessage) {
        // The same selectedProvidersTrack event is recorded for any message passed here.
        analyticsHelper.trackTrackProperty(recordsScreen.selectedProvidersTrack.trackProperty)
        navigationMessages.value = navigationMessage
    }

    fun onAlnoNexSelected(pharmacy: AlnoNex) {
        analyticsHelper.trackTrackProperty(TrackProperty.Placeholder("my_pharmacy"))
        // Nothing is sent if no patient has been selected yet. The analytics event above is still
        // tracked.
        selectedPatientId?.also { patientId ->
            navigationMessages.value = when (pharmacy) {
                // With no pharmacy chosen, the selection screen opens. Any other value opens
                // actions for that pharmacy.
                AlnoNex.NONE -> OpenAlnoNexSelectionNavigationMessage(
                    authenticatedUserId, patientId
                )

                else -> OpenAlnoNexActionsNavigationMessage(
                    authenticatedUserId, patientId, pharmacy
                )
            }
        }
    }

    fun onMessagesClicked() {
        analyticsHelper.trackTrackProperty(recordsScreen.asthmaReportsTrack.trackProperty)
        // The reports screen opens for the selected patient, not for the authenticated user.
        selectedPatientId?.also { patientId ->
            navigationMessages.value = OpenReportsNavigationMessage(patientId)
        }
    }
}
