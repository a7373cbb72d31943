/*
 * Builds a per-user HomeComponent for the session user, injects and inflates the screen, then
 * wires the bottom navigation, the toolbar menu and the add-entry menu to HomeViewModel. Taps go
 * to the view model. Its LiveData streams come back to drive the visible tab, dialogs, tooltips,
 * badges, expanded cards and the launches of other screens, whose results return through
 * activity-result launchers. Launch extras are parsed into ActivityLaunchArgs in onCreate and
 * again in onNewIntent. A deep-link extra is consumed once, after the screen is set up. Tab
 * fragments are added when first needed and then kept, with only the selected tab's container
 * visible.
 */
package com.welnemex.android.ui.bottomnav

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.card.ContentArticleCardViewModel
import app.card.EnvironmentalConditionsCardViewModel
import app.card.LinkedCard
import app.card.LocalActionCard
import app.card.MultipleActionsCardViewModel
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.google.android.material.snackbar.Snackbar
import app.di.factory.HomeComponent
import app.di.factory.HomeComponentFactory
import app.dialog.DialogHost
import app.dialog.NoTooltipMessage
import app.dialog.ShowTooltipMessage
import app.dialog.TooltipMessage
import app.livedata.SingleLiveEvent
import app.records2.RecordsFragment
import app.tooltip.BottomNavHost
import app.tooltip.HasDataComponent
import app.trends.TrendsFragment
import app.ui.binding.HomeBinding
import com.welnemex.android.push.MissedDoseInfo
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.bottomnav.home.CardsFragment
import com.welnemex.android.ui.bottomnav.messages.AddMedicationNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EditEventNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EditTriggersNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EntryNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.LorroBexNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.timeline.TimelineFragment
import com.welnemex.android.ui.bottomnav.treatments.TreatmentsFragment
import com.welnemex.android.ui.entry.EntryActivity
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.expanded.ExpandedAsthmaOutlookCardActivity
import com.welnemex.android.ui.home.card.expanded.ExpandedContentArticleActivity
import com.welnemex.android.ui.home.card.expanded.ExpandedEnvironmentalConditionsCardActivity
import com.welnemex.android.ui.home.card.expanded.ExpandedInfoCardActivity
import com.welnemex.android.ui.home.card.expanded.ExpandedLocalInfoCardActivity
import com.welnemex.android.ui.home.card.expanded.ExpandedMultipleActionsCardActivity
import com.welnemex.android.ui.home.card.viewmodel.DailyRiskViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.ContentPreviewCardInfo
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

/**
 * The signed-in home screen: five bottom-navigation tabs (home cards, trends, timeline, records,
 * treatments), the add-entry menu, and the host that runs the navigation messages and dialogs the
 * [HomeViewModel] emits.
 *
 * Extras: `showTab` (a [BottomNavigationTab] name), `arg_user_id`, `arg_card_id`, `arg_card_type`,
 * `shouldLaunchTimelineAddEvent`, `missedDoseInfo` (from the missed-dose push), `hasSentAppHeartbeat`,
 * `deepLink`.
 */
class HomeActivity : BaseActivity(), BottomNavHost, HasDataComponent, DialogHost {

    // Injected by HomeActivityMembersInjector.
    lateinit var permissionHelper: PermissionHelper
    lateinit var preferenceUtils: AppPreferenceStorage

    /**
     * Assigned in onCreate from the HomeComponent's factory. Because it comes through
     * ViewModelProvider scoped to this activity, the same view model survives configuration
     * changes.
     */
    lateinit var homeViewModel: HomeViewModel
    private lateinit var binding: HomeBinding
    /**
     * Built in onCreate for the session user and returned by dataComponent. When onCreate returns
     * early for lack of a session, it stays unset, and reading it then throws.
     */
    private lateinit var homeComponent: HomeComponent

    /**
     * Public through DialogHost, so other code can set it as well; onDestroy dismisses whatever it
     * holds.
     */
    override var dialog: Dialog? = null
    /**
     * Holds the single tooltip snackbar on screen, or null. onTooltip dismisses it before making
     * the next one, and setAddEntryMenuShown hides its view while the menu is open.
     */
    private var tooltip: Snackbar? = null

    override fun getAnalyticsScreenName(): String = "home"

    /**
     * Reads homeViewModel, so it is valid only after onCreate has assigned the view model.
     */
    override val navigator: SingleLiveEvent<NavigationMessage> get() = homeViewModel.navigationMessageLiveData

    /** Ids of the list that scrolls and the view the app bar follows, set by the shown tab. */
    private var scrollingViewId: Int = View.NO_ID
    private var appBarAnchorId: Int = View.NO_ID

    override val appBarScrollListener = object : RecyclerView.OnScrollListener() {
        // canScrollVertically(-1) is true while content lies above the viewport, for example after
        // scrolling one pixel down. Back at the very top it is false, and the toolbar is
        // unselected.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The toolbar is lifted only while the list is scrolled away from its top.
            binding.toolbar.isSelected = recyclerView.canScrollVertically(-1)
        }
    }

    /**
     * The launchers are property initializers because registerForActivityResult must be called
     * before the activity is started. Most of them refresh the view model only when the contract
     * reports a change.
     */
    private val entryLauncher = registerForActivityResult(EntryNavigationMessage.EntryContract()) { added ->
        if (added) homeViewModel.handleRefresh()
    }
    /**
     * A newly added medication calls the medication-specific update rather than the general
     * refresh.
     */
    private val addMedicationLauncher =
        registerForActivityResult(AddMedicationNavigationMessage.AddMedicationContract()) { added ->
            if (added) homeViewModel.handleUpdatesForMedication()
        }
    private val editEventLauncher = registerForActivityResult(EditEventNavigationMessage.EditEventContract()) { edited ->
        if (edited) homeViewModel.handleRefresh()
    }
    /**
     * Unlike the other launchers, this one refreshes on every return from editing triggers,
     * whatever the result.
     */
    private val editTriggersLauncher =
        registerForActivityResult(EditTriggersNavigationMessage.EditTriggersContract()) { homeViewModel.handleRefresh() }
    private val lorroBexLauncher = registerForActivityResult(LorroBexNavigationMessage.LorroBexContract()) { saved ->
        if (saved) homeViewModel.handleRefresh()
    }

    /** Expanded cards hand back the card event that their action button chose. */
    private val expandInfoLauncher = registerForActivityResult(ExpandedInfoCardActivity.ExpandContract()) { event ->
        event?.let { homeViewModel.onCardEvent(it) }
    }
    private val expandLocalLauncher = registerForActivityResult(ExpandedLocalInfoCardActivity.ExpandCardContract()) { event ->
        event?.let { homeViewModel.onCardEvent(it) }
    }
    private val expandActionsLauncher =
        registerForActivityResult(ExpandedMultipleActionsCardActivity.ExpandCardContract()) { event ->
            event?.let { homeViewModel.onCardEvent(it) }
        }

    override val dataComponent: HomeComponent get() = homeComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is checked before any injection because the per-user component needs a user
        // id. The component read here is the inherited app-level one.
        val sessionUserId = component.preferenceHelper().sessionUserId
        if (sessionUserId == null) {
            // Nobody is signed in: the home screen has no user to show.
            kickUserToLoginScreen()
            // finish and return stop the rest of onCreate, which would otherwise touch lateinit
            // fields that are never set on this path.
            finish()
            return
        }
        val authenticatedUserId = UserId(sessionUserId)
        homeComponent = component.homeComponent(HomeComponentFactory(authenticatedUserId))
        homeComponent.inject(this)

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        homeViewModel = ViewModelProvider(this, homeComponent.viewModel)[HomeViewModel::class.java]

        // Each tab's fragment is made when the tab is first shown (the launch's tab at once): the patient tabs
        // sign out a user without patients, such as a practitioner, whose home holds only the feed.
        addTab(BottomNavigationTab.HOME)
        // The requested tab's fragment is added now, so it exists before the view model selects
        // that tab. If the requested tab is HOME, addTab returns at once because that fragment is
        // already present.
        launchArgs(intent).showTab?.let(::addTab)

        // Selecting an item only forwards its tab to the view model and returns true; the
        // containers switch later, in showTab, when tabLiveData emits. An item id that matches no
        // tab returns false, so the item is not selected.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            BottomNavigationTab.values().firstOrNull { it.menuId == item.itemId }
                ?.let { tab -> homeViewModel.onTabSelected(tab); true } ?: false
        }
        // A repeat tap sends the same tab again, which lets the view model react to reselection.
        binding.bottomNavigationView.setOnItemReselectedListener { item ->
            BottomNavigationTab.values().firstOrNull { it.menuId == item.itemId }
                ?.let { tab -> homeViewModel.onTabSelected(tab) }
        }
        setupAddEntryMenu()

        homeViewModel.tabLiveData.observe(this) { state -> showTab(state.tab) }
        homeViewModel.navigationMessageLiveData.observe(this, ::onNavigationMessage)
        homeViewModel.dialogLiveData.observe(this) { navigator -> navigator.navigate(this) }
        // Each message dialog shown here is stored in dialog, so onDestroy can dismiss it.
        homeViewModel.messageDialogEvent().observe(this) { messageId ->
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show()
                .also { dialog = it }
        }
        homeViewModel.expandedCardLiveData.observe(this, ::onExpandCard)
        // A new icon state rebuilds the options menu, and onCreateOptionsMenu then reads the
        // current value to show or hide the sync item.
        homeViewModel.draraTorIconLiveData.observe(this) { invalidateOptionsMenu() }
        homeViewModel.tooltipLiveData.observe(this, ::onTooltip)
        homeViewModel.toolbarTitleLiveData.observe(this) { title -> supportActionBar?.subtitle = title }
        // The badge pairs a tab with a count, and updateBadge receives that tab's menu id.
        homeViewModel.badgeLiveData.observe(this) { badge -> updateBadge(badge.first.menuId, badge.second) }
        // Each dose section of the add-entry menu (its divider, heading and row) is shown or
        // hidden as one unit, following the view model's config.
        homeViewModel.addEntryFabMenuLiveData.observe(this) { config ->
            binding.routineDoseDivider.isVisible = config.showRoutineDose
            binding.routineDoseHeading.isVisible = config.showRoutineDose
            binding.routineDoseLayout.isVisible = config.showRoutineDose
            binding.asNeededDoseDivider.isVisible = config.showAsNeededDose
            binding.asNeededDoseHeading.isVisible = config.showAsNeededDose
            binding.asNeededDoseLayout.isVisible = config.showAsNeededDose
        }

        // The deep link is routed after the launch's own args because openDeepLink may hand a
        // second set of args to the view model.
        homeViewModel.onActivityLaunched(launchArgs(intent))
        openDeepLink(authenticatedUserId, intent)
    }

    /**
     * A deep link handed over by the launch screen is routed once the home screen is up.
     */
    private fun openDeepLink(authenticatedUserId: UserId, intent: Intent) {
        // An absent or empty deepLink extra ends the method here.
        val deepLink = intent.getStringExtra(EXTRA_DEEP_LINK)?.takeIf { it.isNotEmpty() } ?: return
        // Removing the extra as it is read means the link is consumed once per intent object.
        intent.removeExtra(EXTRA_DEEP_LINK)
        // No card id is passed here, HomeActivity is the fallback class, and the final flag is
        // false.
        val target = DeepLinkParser.buildIntent(this, authenticatedUserId, deepLink, null, HomeActivity::class.java, false)
        when {
            // Links into the home screen itself are applied here instead of starting it again.
            target.component?.className == HomeActivity::class.java.name -> homeViewModel.onActivityLaunched(launchArgs(target))
            // An empty intent (e.g. a market link) opens nothing.
            target.component != null || target.action != null -> startActivity(target)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        // The sync item shows only in the Ready state. Any other state, including no value yet,
        // hides it.
        menu.findItem(R.id.action_sync_sensor).isVisible =
            homeViewModel.draraTorIconLiveData.value == HomeViewModel.DraraTorIconState.Ready
        return true
    }

    /**
     * The toolbar's settings button opens the settings sheet (patient switch, settings screens, support); its sync
     * button, shown while the patient has sensors, the sheet that chooses the sensor to sync.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            homeViewModel.onSettingsClicked(this)
            return true
        }
        if (item.itemId == R.id.action_sync_sensor) {
            homeViewModel.onDraraTorIconClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An existing home screen receives a new intent here, for example when started with CLEAR_TOP
     * and SINGLE_TOP. The new intent replaces getIntent and is handled like a fresh launch. Its
     * deep link is routed only while a session exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        homeViewModel.onActivityLaunched(launchArgs(intent))
        component.preferenceHelper().sessionUserId?.let { openDeepLink(UserId(it), intent) }
    }

    private fun launchArgs(intent: Intent): HomeViewModel.ActivityLaunchArgs {
        // The tab extra must equal a BottomNavigationTab constant's name exactly, such as
        // "TIMELINE". Any other name yields null, and no tab is requested. Card types are matched
        // the same way against CardType names.
        val showTab = intent.getStringExtra(EXTRA_SHOW_TAB)?.let { name ->
            BottomNavigationTab.values().firstOrNull { it.name == name }
        }
        // An empty user id counts as absent, the boolean flags default to false, and a
        // serializable extra of the wrong type becomes null through the safe casts.
        @Suppress("DEPRECATION")
        return HomeViewModel.ActivityLaunchArgs(
            userId = intent.getStringExtra(EXTRA_USER_ID)?.takeIf { it.isNotEmpty() }?.let { UserId(it) },
            showTab = showTab,
            cardId = intent.getStringExtra(EXTRA_CARD_ID)?.let { CardId(it) },
            cardType = intent.getStringExtra(EXTRA_CARD_TYPE)?.let { type -> CardType.values().firstOrNull { it.name == type } },
            shouldLaunchTimelineAddEvent = intent.getBooleanExtra(EXTRA_LAUNCH_TIMELINE_ADD_EVENT, false),
            missedDoseInfo = intent.getSerializableExtra(EXTRA_MISSED_DOSE_INFO) as? MissedDoseInfo,
            contentPreviewCardInfo = intent.getSerializableExtra(EXTRA_CONTENT_PREVIEW_CARD_INFO) as? ContentPreviewCardInfo,
            hasSentAppHeartbeat = intent.getBooleanExtra(EXTRA_HAS_SENT_APP_HEARTBEAT, false),
        )
    }

    /**
     * The button toggles the menu, and a tap on the scrim closes it. Each row closes the menu
     * before asking the view model to start an entry. The menu starts closed.
     */
    private fun setupAddEntryMenu() {
        binding.addEntryFab.setOnClickListener { setAddEntryMenuShown(!binding.addEntryFabMenu.isVisible) }
        binding.addEntryFabMenuScrim.setOnClickListener { setAddEntryMenuShown(false) }
        binding.asNeededDoseLayout.setOnClickListener { onAddEntry(EntryActivity.StartDestination.AsNeeded) }
        binding.routineDoseLayout.setOnClickListener { onAddEntry(EntryActivity.StartDestination.Routine) }
        binding.symptomsOnlyLayout.setOnClickListener { onAddEntry(EntryActivity.StartDestination.SymptomsOnly) }
        setAddEntryMenuShown(false)
    }

    private fun setAddEntryMenuShown(shown: Boolean) {
        binding.addEntryFabMenu.isVisible = shown
        binding.addEntryFabMenuScrim.isVisible = shown
        // The open menu covers the tooltip's place above the add-entry button.
        tooltip?.view?.isVisible = !shown
    }

    private fun onAddEntry(startDestination: EntryActivity.StartDestination) {
        setAddEntryMenuShown(false)
        homeViewModel.onAddEntryClicked(startDestination)
    }

    /**
     * Each tab has its own container view, and a container that already holds a fragment is left
     * alone, so each tab's fragment is created once. After recreation, the restored fragment is
     * found and reused. commitNow adds the fragment synchronously, so it is in place before
     * showTab changes visibility.
     */
    private fun addTab(tab: BottomNavigationTab) {
        if (supportFragmentManager.findFragmentById(tab.viewId) != null) return
        val fragment = when (tab) {
            BottomNavigationTab.HOME -> CardsFragment()
            BottomNavigationTab.TRENDS -> TrendsFragment()
            BottomNavigationTab.TIMELINE -> TimelineFragment()
            BottomNavigationTab.RECORDS -> RecordsFragment()
            BottomNavigationTab.TREATMENTS -> TreatmentsFragment()
        }
        supportFragmentManager.beginTransaction().add(tab.viewId, fragment).commitNow()
    }

    /**
     * Switching tabs hides the other containers instead of removing their fragments, so every tab
     * keeps its state.
     */
    private fun showTab(tab: BottomNavigationTab) {
        addTab(tab)
        BottomNavigationTab.values().forEach { each ->
            findViewById<View>(each.viewId)?.isVisible = each == tab
        }
        // Setting selectedItemId runs the selection listener, which would send the tab back to the
        // view model. So it is set only when the bar shows a different item.
        if (binding.bottomNavigationView.selectedItemId != tab.menuId) {
            binding.bottomNavigationView.selectedItemId = tab.menuId
        }
        // The add-entry button belongs to the home and timeline tabs.
        binding.addEntryFab.isVisible = tab == BottomNavigationTab.HOME || tab == BottomNavigationTab.TIMELINE
        // When the add-entry button hides, an open menu closes with it.
        if (!binding.addEntryFab.isVisible) setAddEntryMenuShown(false)
    }

    /** A tooltip stays until the user dismisses it; [NoTooltipMessage] hides it. */
    private fun onTooltip(message: TooltipMessage) {
        // The previous snackbar is dismissed before any new message is handled. A NoTooltipMessage
        // therefore leaves tooltip null and nothing on screen.
        tooltip?.dismiss()
        tooltip = (message as? ShowTooltipMessage)?.let {
            // The tooltip anchors above the add-entry button while that button is visible, and
            // above the bottom bar otherwise.
            Snackbar.make(binding.coordinatorLayout, it.text, Snackbar.LENGTH_INDEFINITE)
                .setAnchorView(if (binding.addEntryFab.isVisible) binding.addEntryFab else binding.bottomNavigationView)
                .setAction(android.R.string.ok) {}
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(bar: Snackbar, event: Int) {
                        // Only a tap on OK or a swipe tells the view model the tooltip was
                        // dismissed. A programmatic dismiss, such as the one in onTooltip before a
                        // new message, reports neither event.
                        if (event == DISMISS_EVENT_ACTION || event == DISMISS_EVENT_SWIPE) homeViewModel.onTooltipDismissed()
                    }
                })
                .apply { show() }
        }
    }

    /** A tapped card opens the full-screen view of its kind. */
    private fun onExpandCard(event: ExpandCardEvent) {
        // Card types are tested in order, so a card matching several cases takes the first one. A
        // card of none of these types opens nothing. Only three of the expanded screens return a
        // card event through launchers.
        when (event.card) {
            is MultipleActionsCardViewModel -> ExpandedMultipleActionsCardActivity.launch(event, this, expandActionsLauncher)
            is LocalActionCard -> ExpandedLocalInfoCardActivity.launch(event, this, expandLocalLauncher)
            is ContentArticleCardViewModel -> ExpandedContentArticleActivity.start(event, this)
            is EnvironmentalConditionsCardViewModel -> ExpandedEnvironmentalConditionsCardActivity.start(event, this)
            is DailyRiskViewModel -> ExpandedAsthmaOutlookCardActivity.start(event, this)
            is LinkedCard -> ExpandedInfoCardActivity.launch(event, this, expandInfoLauncher)
        }
    }

    private fun onNavigationMessage(message: NavigationMessage) {
        // Result-returning messages launch through their registered launcher. The specific
        // subclass cases must stay ahead of the general ResultNavigationMessage case, which
        // reports a result message with no case of its own instead of launching it.
        when (message) {
            is NavigationMessage.SimpleNavigationMessage -> message.navigate(this)
            is EntryNavigationMessage -> message.launch(entryLauncher)
            is AddMedicationNavigationMessage -> message.launch(addMedicationLauncher)
            is EditEventNavigationMessage -> message.launch(editEventLauncher)
            is EditTriggersNavigationMessage -> message.launch(editTriggersLauncher)
            is LorroBexNavigationMessage -> message.launch(lorroBexLauncher)
            is NavigationMessage.ResultNavigationMessage<*, *, *> ->
                NavigationMessage.ResultNavigationMessage.reportUnexpectedSubclass(message)
        }
    }

    /**
     * A count of zero or less removes the badge. For example, 3 shows "3", and 0 clears the badge.
     */
    override fun updateBadge(tab: Int, count: Int) {
        if (count > 0) {
            binding.bottomNavigationView.getOrCreateBadge(tab).number = count
        } else {
            binding.bottomNavigationView.removeBadge(tab)
        }
    }

    /**
     * Stores the ids for the newly shown content and resets the toolbar to its unlifted state.
     */
    override fun setAppBarScroll(recyclerViewId: Int, toolbarId: Int) {
        scrollingViewId = recyclerViewId
        appBarAnchorId = toolbarId
        binding.toolbar.isSelected = false
    }

    /**
     * The dialog is dismissed before super.onDestroy, so its window does not outlive the activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        /**
         * Other screens, such as NotificationHandlerActivity, write these keys too, so renaming
         * one breaks those launches.
         */
        const val EXTRA_SHOW_TAB = "showTab"
        const val EXTRA_USER_ID = "arg_user_id"
        const val EXTRA_CARD_ID = "arg_card_id"
        const val EXTRA_CARD_TYPE = "arg_card_type"
        const val EXTRA_LAUNCH_TIMELINE_ADD_EVENT = "shouldLaunchTimelineAddEvent"
        /**
         * This has the same value as NotificationHandlerActivity.EXTRA_MISSED_DOSE_INFO, but the
         * two are separate constants and must stay equal.
         */
        const val EXTRA_MISSED_DOSE_INFO = "missedDoseInfo"
        const val EXTRA_CONTENT_PREVIEW_CARD_INFO = "contentPreviewCardInfo"
        const val EXTRA_HAS_SENT_APP_HEARTBEAT = "hasSentAppHeartbeat"
        const val EXTRA_DEEP_LINK = "deepLink"
    }
}
