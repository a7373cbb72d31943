package com.welnemex.android.ui.bottomnav

import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bluetooth.propeller.SensorScanManager
import app.card.Card
import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.NetworkState
import app.core.Pair2
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.dialog.ActivityNavigator
import app.dialog.BluetoothOffNavigator
import app.dialog.MissedDoseNavigator
import app.dialog.NoTooltipMessage
import app.dialog.ShowTooltipMessage
import app.dialog.TooltipMessage
import app.featureflags.FeatureFlagStore
import app.livedata.SingleLiveEvent
import app.paging.PaginatedEventRequest
import app.settings.dialog.SettingsPatient
import app.user.PatientUser
import card.event.CardEventListener
import eventclick.EventClick
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.push.MissedDoseInfo
import com.welnemex.android.push.MissedDosePushData
import app.data.result.Resource as Result
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.home.CardActionInteractor
import com.welnemex.android.ui.bottomnav.home.CardLoadInteractor
import com.welnemex.android.ui.bottomnav.messages.EditEventNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EntryNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.LorroBexNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenDraraTorFlowNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor
import com.welnemex.android.ui.bottomnav.timeline.TimelineFragment
import com.welnemex.android.ui.entry.EntryActivity
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.ContentPreviewCardInfo
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.android.workers.AppHeartbeatDataGatheringWorker
import com.welnemex.android.workers.RegisterFcmTokenWorker
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.card.CardType
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.enums.AccessLevel
import com.welnemex.data.user.model.enums.Role
import app.tooltip.Resource
import com.asthmapolis.mobile.R
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import logging.Logger
import org.threeten.bp.OffsetDateTime
import ui.DynamicShortcutsHelper

/**
 * State of the bottom-navigation home screen: the selected patient and tab, the card feed and its
 * banners, the timeline pages, the add-entry menu and the messages the host activity runs.
 *
 * Much of the work is split into the small classes beside this file (collectors, flat-mappers,
 * emitters); they reach the members below.
 */
class HomeViewModel(
    private val stringProvider: ResourceHelper,
    private val userDataManager: UserDataManager,
    private val planDataManager: PlanDataManager,
    val preferenceUtils: AppPreferenceStorage,
    private val dataJsonHelper: DataJsonHelper,
    private val cardLoadInteractor: CardLoadInteractor,
    val cardActionInteractor: CardActionInteractor,
    val quickAddEventInteractor: QuickAddEventInteractor,
    private val settingsInteractor: SettingsInteractor,
    val patientsHelper: PatientsHelper,
    private val groupDataManager: GroupDataManager,
    private val registerFcmTokenScheduler: RegisterFcmTokenWorker.Enqueuer,
    private val appHeartbeatDataGatheringScheduler: AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler,
    val analyticsHelper: AnalyticsHelper,
    private val propellerBluetoothManager: SensorScanManager,
    private val brazeUtils: BrazeManager,
    private val segmentSetupUtils: AnalyticsTracker,
    private val networkUtils: NetworkUtils,
    private val appShortcutManager: DynamicShortcutsHelper,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    val userRepository: UserRepository,
    private val planRepository: PlanRepository,
    private val eventRepository: EventRepository,
    val dispatchers: CoroutineDispatchers,
    val authenticatedUserId: UserId,
    private val featureFlagProvider: FeatureFlagStore,
) : ViewModel(), CardEventListener, CardActionInteractor.CardActionView {

    /** What the host activity was started with (intent extras, push payloads). */
    data class ActivityLaunchArgs(
        val userId: UserId?,
        val showTab: BottomNavigationTab?,
        val cardId: CardId?,
        val cardType: CardType?,
        val shouldLaunchTimelineAddEvent: Boolean,
        val missedDoseInfo: MissedDoseInfo?,
        /** A content library entry to preview as a card (preview deep link). */
        val contentPreviewCardInfo: ContentPreviewCardInfo? = null,
        /** True when the launch screen already sent this launch's heartbeat. */
        val hasSentAppHeartbeat: Boolean = false,
    )

    /** The selected tab; [reselected] is true when the user tapped the tab already shown. */
    data class TabState(val tab: BottomNavigationTab, val reselected: Boolean = false)

    /** Which groups of the add-entry menu apply to the selected patient's medications. */
    data class AddEntryFabMenuConfig(val showRoutineDose: Boolean, val showAsNeededDose: Boolean)

    sealed class DraraTorBannerState {
        object NoBannerState : DraraTorBannerState()
        object OwnUserSyncState : DraraTorBannerState()
        data class ShownForCaregiver(val caregiverName: String?) : DraraTorBannerState()
    }

    sealed class TimezoneBannerState {
        object Shown : TimezoneBannerState()
        object Hidden : TimezoneBannerState()
    }

    sealed class DraraTorIconState {
        object Ready : DraraTorIconState()
        object Hidden : DraraTorIconState()
    }

    /** Analytics of the launch handling ([onActivityLaunchedBlock]). */
    inner class LaunchAnalytics {
        fun onEventPickerAvailable() {
            analyticsHelper.trackEventHit("home", "launch", "event_picker_available", "sensor_event_picker")
        }

        fun onLaunchHandled() {
            analyticsHelper.trackEventHit("home", "launch", "launch_handled", "home")
        }
    }

    val analyticsHelper2 = LaunchAnalytics()

    // ---- navigation, dialogs, tooltips ----

    val navigationMessageLiveData = SingleLiveEvent<NavigationMessage>()

    /** The timeline tab posts its messages here too. */
    val navigationMessage: MutableLiveData<NavigationMessage> get() = navigationMessageLiveData

    private val dialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogLiveData: LiveData<ActivityNavigator> = dialogEvent

    private val messageDialog = SingleLiveEvent<Int>()
    fun messageDialogEvent(): SingleLiveEvent<Int> = messageDialog

    private val tooltipEvent = SingleLiveEvent<TooltipMessage>()
    val tooltipLiveData: LiveData<TooltipMessage> = tooltipEvent

    private val loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loading

    // ---- tabs and toolbar ----

    private val tabState = MutableStateFlow(TabState(BottomNavigationTab.HOME))
    val tabLiveData: LiveData<TabState> = tabState.asLiveData()

    private val toolbarTitle = MutableLiveData<String?>()
    val toolbarTitleLiveData: LiveData<String?> = toolbarTitle

    private val badgeCount = MutableLiveData<Pair2<BottomNavigationTab, Int>>()
    val badgeLiveData: LiveData<Pair2<BottomNavigationTab, Int>> = badgeCount

    // ---- card feed ----

    val cardsLiveData = MutableLiveData<Resource<List<Card>>>(Resource.init())
    val expandedCardLiveData = MutableLiveData<ExpandCardEvent>()
    private val moveToTopMutable = SingleLiveEvent<Boolean>()
    val moveToTopLiveData: LiveData<Boolean> = moveToTopMutable
    val moveToTop: LiveData<Boolean> get() = moveToTopMutable
    private val cardId = MutableLiveData<CardId?>()
    val cardIdLiveData: LiveData<CardId?> = cardId
    private val cardTypeUser = MutableLiveData<Pair2<CardType, UserId>?>()
    val cardTypeUserLiveData: LiveData<Pair2<CardType, UserId>?> = cardTypeUser

    /** Scroll-to-top requests for the records tab (reselecting it). */
    private val anchorSnackbarMutable = SingleLiveEvent<Boolean>()
    val anchorSnackbar: LiveData<Boolean> = anchorSnackbarMutable

    /** Reloads of the trends tab: the time at which the data was last reset. */
    private val resetTime = MutableLiveData<OffsetDateTime>()

    /** Latest card info the feed was built from; null forces the next refresh to reload it. */
    private var cardInfo: List<Card>? = null
    /** The content entry the last preview link asked for; shown as a card on each card load. */
    private var contentPreviewCardInfo: ContentPreviewCardInfo? = null

    /** When the app last reported a heartbeat for a non-control user. */
    private val heartbeatTimeState = MutableStateFlow<OffsetDateTime?>(null)

    // ---- patient ----

    private val selectedPatientFlow: Flow<UserId> = patientsHelper.selectedPatientFlow.filterNotNull()
    val currentUserId: LiveData<UserId> = selectedPatientFlow.asLiveData()

    val bannerStateLiveData: LiveData<DraraTorBannerState> =
        selectedPatientFlow.flatMapLatest { userId -> flow { DraraTorFlatMapper(this@HomeViewModel)(this, userId) } }
            .let { users -> flow { transformDraraTorBanner(users, this@HomeViewModel) } }
            .asLiveData()

    val draraTorIconLiveData: LiveData<DraraTorIconState> =
        selectedPatientFlow.draraTorIconUsers(this)
            .let { users -> flow { transformDraraTorIcon(users) } }
            .distinctUntilChanged()
            .asLiveData()

    val timezoneStateLiveData: LiveData<TimezoneBannerState> =
        selectedPatientFlow.flatMapLatest { userId -> userRepository.getTimezoneBannerUserFlow(userId) }
            .let { users -> flow { transformTimezoneBanner(users) } }
            .distinctUntilChanged()
            .asLiveData()

    val addEntryFabMenuLiveData: LiveData<AddEntryFabMenuConfig> =
        AddEntryFabMenuFlow(MedicationsForSelectedPatientFlow(selectedPatientFlow, this)).asLiveData()

    // ---- timeline ----

    private val timelineTab = MutableStateFlow<TimelineFragment.TabType>(TimelineFragment.TabType.FirstTab)

    /** Events of the selected patient, filtered by the selected timeline tab, a page at a time. */
    val timelineEvents: Flow<PagingData<Event>> =
        combine(selectedPatientFlow, EventTypeMapFlow(timelineTab)) { userId, eventType ->
            PaginatedEventRequest(userId, eventType)
        }.flatMapLatest { request -> flow { EventsPagingFlatMapper(this@HomeViewModel)(this, request) } }
            .cachedIn(viewModelScope)

    init {
        cardActionInteractor.setView(this)
        viewModelScope.launch(CoroutineName("home cards") + dispatchers.main()) {
            selectedPatientFlow.flatMapLatest { userId -> flow { CardsFlatMapper(this@HomeViewModel)(this, userId) } }
                .collect { cards ->
                    cardInfo = cards
                    cardsLiveData.value = Resource.success(cards)
                }
        }
        viewModelScope.launch(CoroutineName("home refresh") + dispatchers.main()) {
            selectedPatientFlow.distinctUntilChanged().collect(UserIdEmitter(this@HomeViewModel))
        }
        viewModelScope.launch(CoroutineName("home toolbar") + dispatchers.main()) {
            selectedPatientFlow.flatMapLatest { userId -> flow { PatientFlatMapper(this@HomeViewModel)(this, userId) } }
                .combine(tabState) { patient, tab -> StatePairCombiner()(patient, tab) }
                .collect(StatePairEmitter(this@HomeViewModel))
        }
        viewModelScope.launch(CoroutineName("home plan update") + dispatchers.main()) {
            planDataManager.dataUpdated.collect(PlanUpdateEmitter(this@HomeViewModel))
        }
        viewModelScope.launch(CoroutineName("home heartbeat") + dispatchers.main()) {
            // Each time a non-control user's patient is shown, the periodic heartbeat is scheduled
            // again at the interval the server last returned.
            heartbeatTimeState.filterNotNull().collect {
                appHeartbeatDataGatheringScheduler.schedulePeriodic(preferenceUtils.appHeartbeatInterval.toLong())
            }
        }
        // The launcher's "Record dose" shortcut, for the signed-in user (sign-out disables it).
        appShortcutManager.addRecordDoseShortcut()
        appShortcutManager.publishShortcuts()
    }

    // ---- launch ----

    /** Called by the host once per start: waits for the first card load, then handles [args]. */
    fun onActivityLaunched(args: ActivityLaunchArgs) {
        viewModelScope.launch(CoroutineName("onActivityLaunched") + dispatchers.main()) {
            onActivityLaunchedCardsStep(args)
        }
    }

    internal fun onActivityLaunch(args: ActivityLaunchArgs) {
        viewModelScope.launch(CoroutineName("onActivityLaunch") + dispatchers.io()) {
            onActivityLaunchedCoroutine(args)
        }
    }

    /** Applies the tab, card and missed-dose parts of the launch arguments. */
    internal fun handleActivityLaunch(args: ActivityLaunchArgs) {
        if (!args.hasSentAppHeartbeat) {
            appHeartbeatDataGatheringScheduler.scheduleImmediate()
        }
        args.showTab?.let { tab -> tabState.value = TabState(tab) }
        args.cardId?.let { id -> cardId.postValue(id) }
        val patientId = args.userId ?: patientsHelper.selectedPatientId
        if (args.cardType != null && patientId != null) {
            cardTypeUser.postValue(Pair2(args.cardType, patientId))
        }
        if (args.shouldLaunchTimelineAddEvent) {
            tabState.value = TabState(BottomNavigationTab.TIMELINE)
            onAddEventClicked()
        }
        args.missedDoseInfo?.let { info ->
            dialogEvent.postValue(MissedDoseNavigator(info.message, MissedDoseCallback(this, info)))
        }
        args.contentPreviewCardInfo?.let { info ->
            contentPreviewCardInfo = info
            handleRefresh()
        }
    }

    internal suspend fun onActivityLaunchedUi(patient: PatientUser?) {
        onActivityLaunchedBlock(this, patient)
        if (preferenceUtils.isBluetoothOffNotificationEnabled() && BluetoothAdapter.getDefaultAdapter()?.isEnabled == false) {
            dialogEvent.value = BluetoothOffNavigator(BluetoothOffCallback(this))
        }
    }

    // ---- tabs ----

    fun onTabSelected(tab: BottomNavigationTab) {
        val reselected = tabState.value.tab == tab
        tabState.value = TabState(tab, reselected)
        analyticsHelper.trackEventHit(tab.analyticsLabel, "bottom_nav", "click", tab.analyticsLabel)
        if (reselected) {
            when (tab) {
                BottomNavigationTab.HOME, BottomNavigationTab.TIMELINE -> moveToTopMutable.value = true
                BottomNavigationTab.RECORDS -> anchorSnackbarMutable.value = true
                BottomNavigationTab.TRENDS -> resetTime.value = OffsetDateTime.now()
                BottomNavigationTab.TREATMENTS -> {}
            }
        }
    }

    /** Timeline filter tabs (all / rescue / controller). */
    fun onTabSelected(tab: TimelineFragment.TabType) {
        timelineTab.value = tab
    }

    private fun updateToolbar(tab: BottomNavigationTab, patient: PatientUser) {
        toolbarTitle.value =
            if (patient.userId == authenticatedUserId) null else patient.givenName
        Logger.d("toolbar for tab %s", tab)
        showNextTooltip(tab, patient.userId.value)
    }

    fun updateBadge(tab: BottomNavigationTab, count: Int) {
        badgeCount.value = Pair2(tab, count)
    }

    fun observeResetTime(owner: LifecycleOwner, observer: Observer<OffsetDateTime>) {
        resetTime.observe(owner, observer)
    }

    // ---- tooltips ----

    /** The tooltip last shown; hidden while the settings sheet is open. */
    private var lastTooltip: TooltipMessage? = null

    /**
     * Each tooltip shows once per patient: the patient switcher's first when there are several
     * patients, then the shown tab's.
     */
    private fun showNextTooltip(tab: BottomNavigationTab, patientId: String) {
        val tabTooltip = if (tab == BottomNavigationTab.TREATMENTS) TooltipType.DEVICES else TooltipType.valueOf(tab.name)
        val type = listOf(TooltipType.SWITCHER, tabTooltip).firstOrNull {
            (it != TooltipType.SWITCHER || patientsHelper.patients.size > 1) && !isTooltipViewed(it, patientId)
        } ?: return
        val text = when (type) {
            TooltipType.SWITCHER -> R.string.tooltipSwitcherText
            TooltipType.HOME -> R.string.tooltipHomeText
            TooltipType.TRENDS -> R.string.tooltipTrendsText
            TooltipType.TIMELINE -> R.string.tooltipTimelineText
            TooltipType.RECORDS -> R.string.tooltipRecordsText
            TooltipType.DEVICES -> R.string.tooltipDevicesText
        }
        showTooltip(ShowTooltipMessage(type, patientId, stringProvider.getString(text)))
    }

    private fun isTooltipViewed(type: TooltipType, patientId: String): Boolean = when (type) {
        TooltipType.SWITCHER -> preferenceUtils.isSwitcherTooltipViewed(patientId)
        TooltipType.HOME -> preferenceUtils.isCardsTooltipViewed(patientId)
        TooltipType.TRENDS -> preferenceUtils.isInsightsTooltipViewed(patientId)
        TooltipType.TIMELINE -> preferenceUtils.isTimelineTooltipViewed(patientId)
        TooltipType.RECORDS -> preferenceUtils.isRecordsTooltipViewed(patientId)
        TooltipType.DEVICES -> preferenceUtils.isDevicesTooltipViewed(patientId)
    }

    /** Shows [message] and marks its tooltip viewed for its patient ([ShowTooltipMessage.uid]). */
    fun showTooltip(message: ShowTooltipMessage) {
        lastTooltip = message
        tooltipEvent.value = message
        val id = message.uid
        when (message.type) {
            TooltipType.SWITCHER -> preferenceUtils.setSwitcherTooltipViewed(id, true)
            TooltipType.HOME -> preferenceUtils.setCardsTooltipViewed(id, true)
            TooltipType.TRENDS -> preferenceUtils.setInsightsTooltipViewed(id, true)
            TooltipType.TIMELINE -> preferenceUtils.setTimelineTooltipViewed(id, true)
            TooltipType.RECORDS -> preferenceUtils.setRecordsTooltipViewed(id, true)
            TooltipType.DEVICES -> preferenceUtils.setDevicesTooltipViewed(id, true)
        }
    }

    /** The user dismissed the tooltip: it is not shown again when the settings sheet closes. */
    fun onTooltipDismissed() {
        lastTooltip = null
    }

    private fun hideTooltips() {
        tooltipEvent.value = NoTooltipMessage()
    }

    /** Shows again the tooltip that was on screen before it was hidden, if any. */
    fun showTooltips() {
        lastTooltip?.let { tooltipEvent.value = it }
    }

    // ---- settings ----

    fun onSettingsClicked(context: Context) {
        val patientId = patientsHelper.selectedPatientId ?: return
        hideTooltips()
        viewModelScope.launch(CoroutineName("settings") + dispatchers.main()) {
            settingsInteractor.showSettingsDialog(
                context,
                patientsHelper.patients.map { SettingsPatient(it) }.toMutableList(),
                patientId,
                navigationMessageLiveData,
                HomeSettingsCancelListener(this@HomeViewModel),
            )
        }
    }

    // ---- cards ----

    fun handleRefresh() {
        val patientId = patientsHelper.selectedPatientId ?: return
        refreshHome(patientId, true)
    }

    private fun refreshHome(userId: UserId, forced: Boolean) {
        viewModelScope.launch(CoroutineName("refreshHome") + dispatchers.main()) {
            cardsLiveData.value = Resource.loading(cardsLiveData.value?.data)
            try {
                cardLoadInteractor.loadCards(authenticatedUserId, userId, contentPreviewCardInfo)
                cardLoadInteractor.loadLocalCards(authenticatedUserId, userId)
                cardsLiveData.value = Resource.success(cardsLiveData.value?.data)
            } catch (error: Exception) {
                handleLoadError(error) {}
            }
        }
    }

    override fun onCardEvent(event: ICardEvent) {
        viewModelScope.launch(CoroutineName("onCardEvent") + dispatchers.main()) {
            onCardEventCoroutine(event)
        }
    }

    /** A failed load: a lapsed session goes back to login, anything else shows the error. */
    internal fun handleLoadError(error: Exception, onError: () -> Unit) {
        Logger.e(error, "home load failed")
        onError()
        if (error is SecurityException) {
            navigationMessageLiveData.value = KickUserToLoginNavigationMessage
        } else {
            cardsLiveData.value = Resource.error(
                error.message ?: "",
                cardsLiveData.value?.data,
            )
        }
    }

    fun openDraraTorFlow() {
        val patientId = patientsHelper.selectedPatientId ?: return
        navigationMessageLiveData.value = OpenDraraTorFlowNavigationMessage(patientId, authenticatedUserId, null)
    }

    // CardActionInteractor.CardActionView
    override fun navigateToTab(tab: BottomNavigationTab) {
        tabState.value = TabState(tab)
    }

    override fun removeCard(cardId: CardId) {
        viewModelScope.launch(CoroutineName("removeCard") + dispatchers.main()) {
            cardLoadInteractor.dismissCard(cardId)
        }
    }

    override fun showDialog(dialogNavigator: ActivityNavigator) {
        dialogEvent.value = dialogNavigator
    }

    override fun showMessage(message: NavigationMessage) {
        navigationMessageLiveData.value = message
    }

    override fun onPermissionGranted() {
        handleRefresh()
    }

    override fun hideLoading() {
        loading.value = false
    }

    fun observeConnectivity(owner: LifecycleOwner, onChanged: (NetworkState) -> Unit) {
        networkUtils.networkStatus.observe(owner) { onChanged(it) }
    }

    // ---- add entry ----

    fun onCardsAddEventButtonClicked() {
        onAddEventClicked()
    }

    fun onAddEventClicked() {
        onAddEntryClicked(EntryActivity.StartDestination.AsNeeded)
    }

    fun onAddEntryClicked(startDestination: EntryActivity.StartDestination) {
        val patientId = patientsHelper.selectedPatientId ?: return
        // Posted: the launch handling (a shortcut or link asking for a new entry) runs on the IO dispatcher.
        navigationMessageLiveData.postValue(EntryNavigationMessage(authenticatedUserId, patientId, startDestination))
    }

    fun onEventClicked(eventClick: EventClick) {
        viewModelScope.launch(CoroutineName("onEventClicked") + dispatchers.main()) {
            if (!isTimelineRestricted()) {
                navigationMessageLiveData.value =
                    EditEventNavigationMessage(authenticatedUserId, eventClick.userId, eventClick.entryId)
            }
        }
    }

    /**
     * Someone else's timeline may be changed only with MODIFY access to a patient outside the
     * control role.
     */
    suspend fun isTimelineRestricted(): Boolean {
        val patientId = patientsHelper.selectedPatientId ?: return false
        if (patientId == authenticatedUserId) return false
        return userRepository.getFollowedUsers(authenticatedUserId).none {
            it.userId == patientId && it.role != Role.CONTROL && it.accessLevel == AccessLevel.MODIFY
        }
    }

    private suspend fun isControlUser(): Boolean =
        userRepository.getAuthenticatedUser(authenticatedUserId)?.role == Role.CONTROL

    suspend fun canShowEventPicker(
        userId: UserId,
        pickerType: QuickAddEventInteractor.EventPickerType,
    ): Boolean = quickAddEventInteractor.canShowEventPicker(authenticatedUserId, userId, pickerType)

    fun addMissedDoseEvent(info: MissedDoseInfo) {
        viewModelScope.launch(CoroutineName("addMissedDoseEvent") + dispatchers.main()) {
            val pushData = MissedDosePushData(
                info.authenticatedUserId, info.patientId, info.medicationId, info.doseTimeString, null
            )
            val result = quickAddEventInteractor.addMissedDoseEvent(pushData)
            if (result is Result.Success) {
                handleRefresh()
            }
        }
    }

    /** After a medication was added on the treatments tab, the home data is reloaded. */
    fun handleUpdatesForMedication() {
        cardInfo = null
        handleRefresh()
    }

    companion object {
        internal fun getCardLoadInteractor(model: HomeViewModel): CardLoadInteractor = model.cardLoadInteractor
        internal fun getAuthenticatedUserId(model: HomeViewModel): UserId = model.authenticatedUserId
        internal fun getPreferenceUtils(model: HomeViewModel): AppPreferenceStorage = model.preferenceUtils
        internal fun getUserRepository(model: HomeViewModel): UserRepository = model.userRepository
        internal fun getEventRepository(model: HomeViewModel): EventRepository = model.eventRepository
        internal fun getHeartbeatTimeState(model: HomeViewModel): MutableStateFlow<OffsetDateTime?> = model.heartbeatTimeState
        internal fun setCardInfo(model: HomeViewModel, info: List<Card>?) {
            model.cardInfo = info
        }
        internal suspend fun isControlUser(model: HomeViewModel): Boolean = model.isControlUser()
        internal fun refreshHomeStatic(model: HomeViewModel, userId: UserId, forced: Boolean) =
            model.refreshHome(userId, forced)
        internal fun updateToolbarStatic(model: HomeViewModel, tab: BottomNavigationTab, patient: PatientUser) =
            model.updateToolbar(tab, patient)
    }
}
