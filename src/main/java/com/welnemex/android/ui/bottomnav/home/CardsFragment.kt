/*
 * Shows the home tab's list of cards in a RecyclerView and keeps it in step with HomeViewModel
 * LiveData streams for the list, scroll targets, connectivity, timezone and sync state. Incoming
 * card lists go to CardListAdapter. After each update and on every scroll, cards that are more
 * than half visible are reported as seen. Banner requests from several sources share one priority
 * queue, and only its head is given to BannerManager for display. BannerManager reports collapse
 * and action clicks back through BannerListener; these record analytics and may forward events to
 * the view model.
 */
package com.welnemex.android.ui.bottomnav.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.Card as Card2
import app.core.NetworkState
import app.core.Pair2
import app.tooltip.BaseBindingFragment
import app.tooltip.Resource
import app.ui.binding.BottomNavCardsTabBinding
import card.BannerManager
import card.BannerType
import card.event.CardListAdapter
import com.asthmapolis.mobile.R
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.welnemex.android.ui.bottomnav.HomeViewModel
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.android.ui.home.card.event.UpdateTimezoneEvent
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import java.util.PriorityQueue
import java.util.Queue
import org.threeten.bp.ZoneId

class CardsFragment : BaseBindingFragment<BottomNavCardsTabBinding>(),
    Observer<Resource<List<Card2>>>,
    BannerManager.BannerListener {

    companion object {
        /**
         * Orders banners by ascending priority value, so the banner with the smallest priority
         * number sits at the head of the queue and is the one displayed.
         */
        private fun compareBanners(t: BannerType, u: BannerType) = t.priority.compareTo(u.priority)
    }

    override fun getAnalyticsScreenName(): String = "home"

    /**
     * Holds every banner currently requested, not just the visible one; 11 is only the initial
     * capacity, not a limit. Each banner appears at most once because showBanner checks contains
     * before adding.
     */
    private val bannerQueue: Queue<BannerType> = PriorityQueue<BannerType>(
        11,
        Comparator { t, u -> compareBanners(t, u) })

    // constraint sets for banner addition/removal
    private lateinit var hiddenBannerSet: ConstraintSet
    /**
     * Both sets are loaded from layout resources in onViewCreated; reading either before that
     * throws, because they are lateinit.
     */
    private lateinit var expandedBannerSet: ConstraintSet

    // scroll listener
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Rechecks which cards are visible on every scroll step, so cards that scroll into
            // view are marked seen.
            onListScrolled()
        }
    }

    /**
     * Created lazily on first banner use, which happens after the view exists and analyticsHelper
     * can be read.
     */
    private val bannerView: BannerManager by lazy { BannerManager(analyticsHelper) }

    private lateinit var cardsAdapter: CardListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Container-transform transitions run when this fragment is replaced and when it returns.
        exitTransition = MaterialContainerTransform()
        reenterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomNavCardsTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        binding?.let {
            // Listeners are attached here and removed in onStop, so each start/stop cycle
            // registers them exactly once and no callbacks arrive while stopped.
            it.content.recyclerView.addOnScrollListener(scrollListener)
            it.swipeContainer.setOnRefreshListener { refreshCards() }
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.let {
            it.content.recyclerView.removeOnScrollListener(scrollListener)
            it.swipeContainer.setOnRefreshListener(null)
        }
    }


    private fun refreshCards() {
        viewModel.handleRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardsAdapter = CardListAdapter(
            cardEventListener = viewModel,
            analyticsHelper = analyticsHelper,
            analyticsScreenName = getAnalyticsScreenName()
        )

        binding?.content?.recyclerView?.apply {
            this.adapter = cardsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Item change animations are disabled, so updated cards are redrawn in place without
            // animation.
            itemAnimator = null
            // This host listener is added once per view creation and, unlike the listener attached
            // in onStart, is not removed in onStop.
            addOnScrollListener(host.appBarScrollListener)
        }

        host.setAppBarScroll(recyclerViewId = R.id.recyclerView, toolbarId = R.id.toolbar)

        hiddenBannerSet = ConstraintSet()
        hiddenBannerSet.load(context, R.layout.view_bottom_nav_cards_tab_container_banner_hidden)
        expandedBannerSet = ConstraintSet()
        expandedBannerSet.load(context, R.layout.view_bottom_nav_cards_tab_container_banner_expanded)

        with(viewModel) {
            // Every card list update comes through onChanged, because the fragment itself is the
            // Observer for this stream.
            cardsLiveData.observe(viewLifecycleOwner, this@CardsFragment)
            moveToTopLiveData.observe(viewLifecycleOwner) {
                onMoveToTopChanged(it)
            }
            cardIdLiveData.observe(viewLifecycleOwner) {
                onCardIdChanged(it)
            }
            cardTypeUserLiveData.observe(viewLifecycleOwner) {
                onCardTypeUserChanged(it)
            }
            // Connectivity is observed with the fragment rather than viewLifecycleOwner.
            observeConnectivity(this@CardsFragment) {
                onConnectivityChanged(it)
            }
            timezoneStateLiveData.observe(viewLifecycleOwner) {
                onTimezoneStateChanged(it)
            }
            bannerStateLiveData.observe(viewLifecycleOwner) {
                onBannerStateChanged(it)
            }
        }
    }

    /**
     * Handle updates from the sensor sync banner
     */
    private fun onBannerStateChanged(state: HomeViewModel.DraraTorBannerState) =
        when (state) {
            // No sync banner is wanted, so it leaves the queue and the next queued banner, if any,
            // is shown.
            HomeViewModel.DraraTorBannerState.NoBannerState -> {
                dismissBanner(BannerType.SyncBanner)
            }

            is HomeViewModel.DraraTorBannerState.ShownForCaregiver -> {
                // SyncBanner is a single shared value, so its content is rewritten before each
                // display; the body text depends on whether the data belongs to a caregiver.
                BannerType.SyncBanner
                    .apply {
                        content.setBodyRes(R.string.lastSyncCaregiverBannerBody)
                        content.setBodyArg(state.caregiverName)
                    }
                    .also { banner ->
                        showBanner(banner)
                    }
            }

            HomeViewModel.DraraTorBannerState.OwnUserSyncState -> {
                BannerType.SyncBanner
                    .apply {
                        content.setBodyRes(R.string.lastSyncPatientBannerBody)
                        // Clears the argument so a caregiver name set earlier on the shared banner
                        // is not carried into the patient text.
                        content.setBodyArg(null)
                    }
                    .also { banner ->
                        showBanner(banner)
                    }
            }
        }

    /**
     * Act on move-to-top updates
     */
    private fun onMoveToTopChanged(moveToTop: Boolean) {
        if (moveToTop) {
            // Only true triggers a scroll; false is ignored, so repeated false emissions do
            // nothing.
            binding?.content?.recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Scroll to card with given ID
     */
    private fun onCardIdChanged(id: CardId?) {
        if (id != null) {
            scrollToCard(id)
        }
    }

    /**
     * Scroll to card with given type and user ID.
     */
    private fun onCardTypeUserChanged(pair: Pair2<CardType, UserId>?) {
        if (pair != null) {
            scrollToCardOfType(pair.first, pair.second)
        }
    }

    /**
     * Show/hide the no-internet banner based on connectivity state
     */
    private fun onConnectivityChanged(state: NetworkState) {
        if (state.connectionAvailable) {
            dismissBanner(BannerType.NoInternetBanner)
        } else {
            // A new offline state expands the banner again, even if the user collapsed it earlier.
            BannerType.NoInternetBanner
                .apply { isCollapsed = false }
                .also { banner ->
                    showBanner(banner)
                }
        }
    }

    /**
     * Handle [HomeViewModel] timezone banner state changes
     */
    private fun onTimezoneStateChanged(state: HomeViewModel.TimezoneBannerState) =
        when (state) {
            HomeViewModel.TimezoneBannerState.Hidden -> dismissBanner(BannerType.TimezoneBanner)
            HomeViewModel.TimezoneBannerState.Shown -> showBanner(BannerType.TimezoneBanner)
        }

    /**
     *  Scroll to the card of the given type and user if present, otherwise do nothing.
     */
    private fun scrollToCardOfType(type: CardType, id: UserId) {
        binding?.let { binding ->
            val position = cardsAdapter.indexOfCardType(type, id)
            if (position >= 0) {
                // Posting delays the scroll until after pending layout work on the RecyclerView.
                binding.content.recyclerView.post {
                    scrollToTypePosition(binding, position)
                }
            }
        }
    }


    /**
     * Scroll to card with given ID if present, otherwise do nothing.
     */
    private fun scrollToCard(id: CardId) {
        binding?.let { binding ->
            val position = cardsAdapter.indexOfCard(id)
            if (position >= 0) {
                binding.content.recyclerView.post {
                    scrollToCardPosition(binding, position)
                }
            }
        }
    }

    /**
     * Scroll to given position on screen
     */
    private fun scrollToCardPosition(binding: BottomNavCardsTabBinding, position: Int) {
        binding.content.recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Scroll to given position on screen
     */
    private fun scrollToTypePosition(binding: BottomNavCardsTabBinding, position: Int) {
        binding.content.recyclerView.smoothScrollToPosition(position)
    }


    /**
     * Submit the new list and mark visible cards once the list has been laid out
     */
    private fun CardListAdapter.updateAndMark(list: List<Card2>) {
        submitList(list)
        // Visibility is checked in a posted message rather than right away, so the laid-out
        // positions can reflect the new list instead of the old one.
        binding?.content?.recyclerView?.post { markVisibleCardsLater() }
    }

    /**
     * Mark the cards that are currently visible in recyclerView
     */
    private fun markVisibleCardsLater() {
        markVisibleCards()
    }

    /**
     * Marks visible cards, called while the list scrolls
     */
    private fun onListScrolled() {
        markVisibleCards()
    }

    /**
     * Mark each card that has more than half of its height visible in the recyclerView as seen
     */
    private fun markVisibleCards() {
        binding?.let {
            // The cast assumes the LinearLayoutManager set in onViewCreated.
            val llm = it.content.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition: Int = llm.findFirstVisibleItemPosition()
            val lastVisibleItemPosition: Int = llm.findLastVisibleItemPosition()
            // Guards against an inverted range, so the loop only runs over positions the layout
            // manager reports.
            if (firstVisibleItemPosition > lastVisibleItemPosition) return
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val view: View? = llm.findViewByPosition(position)
                view?.let { item ->
                    val bounds = Rect()
                    // getLocalVisibleRect fills bounds with the on-screen part of the item and
                    // returns false when none of it is visible.
                    val visibleBounds: Boolean = item.getLocalVisibleRect(bounds)
                    // For example, a 200 px card with 120 px on screen gives 0.6 and is marked
                    // seen; with exactly 100 px it gives 0.5, which does not pass the strict > 0.5
                    // check.
                    val heightRatio = bounds.height().toFloat() / item.height
                    // Zero-height views are rejected explicitly, so the ratio from dividing by
                    // zero is never used.
                    val isVisible: Boolean = visibleBounds && item.height != 0 && heightRatio > 0.5f
                    if (isVisible) {
                        val holder: RecyclerView.ViewHolder? =
                            it.content.recyclerView.findContainingViewHolder(view)
                        cardsAdapter.updateCardSeenState(holder)
                    }
                }
            }
        }
    }

    /**
     * Show banner
     */
    private fun showBanner(banner: BannerType) {
        binding?.let {
            // Adds the banner only if it is not already queued, so repeated requests for the same
            // banner do not create duplicates.
            if (!bannerQueue.contains(banner)) {
                bannerQueue.add(banner)
            }

            // Shows the queue head, which may differ from the banner just requested. For example,
            // if a banner with priority 1 is queued and one with priority 2 is requested, the
            // priority 1 banner stays on screen.
            bannerQueue.peek()?.let { banner ->
                bannerView.show(it.root, it.content.banner, banner, this)
            }
        }
    }

    /**
     * Dismiss banner
     */
    private fun dismissBanner(banner: BannerType) {
        binding?.let {
            // Removing a banner that is not queued leaves the queue unchanged, but the banner view
            // is still hidden.
            bannerQueue.remove(banner)
            bannerView.hide(it.content.banner)

            // Promotes the next-highest-priority banner after the dismissed one is hidden; if the
            // queue is now empty, nothing is shown.
            bannerQueue.peek()?.let { banner ->
                bannerView.show(it.root, it.content.banner, banner, this)
            }
        }
    }

    /**
     * Collapse the banner
     */
    private fun collapseBanner() {
        binding?.let {
            // Collapsing changes only the view; the banner stays in the queue.
            bannerView.collapse(it.content.banner)
        }
    }

    /**
     * Handle banner collapse events
     */
    override fun onBannerCollapse(bannerType: BannerType) {
        when (bannerType) {
            // A collapse event for the no-internet banner is ignored; that banner collapses
            // through its action button instead.
            BannerType.NoInternetBanner -> {}
            BannerType.TimezoneBanner -> {
                // The collapsed flag is stored on the shared banner value, so it remains set the
                // next time that banner is shown, unless reset.
                bannerType.isCollapsed = true
                collapseBanner()
                analyticsHelper.trackEventHit(
                    null,
                    "alerts",
                    "click",
                    "alert_time_zone_collapse"
                )
            }
            BannerType.SyncBanner -> {
                bannerType.isCollapsed = true
                collapseBanner()
                analyticsHelper.trackEventHit(
                    null,
                    "alerts",
                    "click",
                    "alert_sync_collapse"
                )
            }
        }
    }

    /**
     * Handle banner events when Action button is clicked
     */
    override fun onBannerAction(bannerType: BannerType) {
        when (bannerType) {

            BannerType.NoInternetBanner -> {
                analyticsHelper.trackEventHit(
                    null,
                    "alerts",
                    "click",
                    "alert_no_internet_collapse"
                )
                // The action button here only collapses the banner, so it stays queued until
                // connectivity returns and onConnectivityChanged dismisses it.
                bannerType.isCollapsed = true
                collapseBanner()
            }

            BannerType.TimezoneBanner -> {
                analyticsHelper.trackEventHit(
                    null,
                    "alerts",
                    "click",
                    "alert_time_zone_update_now"
                )
                // Sends the device's current default zone to the view model, then removes the
                // banner from the queue right away.
                viewModel.onCardEvent(
                    UpdateTimezoneEvent(
                        "profiletimezone-v1",
                        ZoneId.systemDefault()
                    )
                )
                dismissBanner(BannerType.TimezoneBanner)
            }

            BannerType.SyncBanner -> {
                analyticsHelper.trackEventHit(
                    null,
                    "alerts",
                    "click",
                    "alert_sync_sync_sensor"
                )
                // Starts the sync flow and then dismisses the banner; a later bannerStateLiveData
                // update can show it again.
                viewModel.openDraraTorFlow()
                dismissBanner(BannerType.SyncBanner)
            }
        }
    }

    /**
     * Act on changes to loading state of main cards list
     */
    override fun onChanged(resource: Resource<List<Card2>>) {
        binding?.let {
            // All three statuses submit any data the resource carries, so cached cards can appear
            // during loading or after an error. Only LOADING turns the refresh indicator on.
            when (resource.status) {
                Status.SUCCESS -> {
                    it.swipeContainer.isRefreshing = false
                    resource.data?.let { data -> cardsAdapter.updateAndMark(data) }
                }
                Status.ERROR -> {
                    it.swipeContainer.isRefreshing = false
                    resource.data?.let { data -> cardsAdapter.updateAndMark(data) }
                    // The error text is sent as a short toast through the view model's navigation
                    // message LiveData. setValue must be called on the main thread, which is where
                    // LiveData delivers this callback.
                    viewModel.navigationMessageLiveData.setValue(
                        ShowToastNavigationMessage(
                            resource.message,
                            ShowToastNavigationMessage.Duration.SHORT
                        )
                    )
                }
                Status.LOADING -> {
                    it.swipeContainer.isRefreshing = true
                    resource.data?.let { data -> cardsAdapter.updateAndMark(data) }
                }
                else -> {}
            }
        }
    }
}
