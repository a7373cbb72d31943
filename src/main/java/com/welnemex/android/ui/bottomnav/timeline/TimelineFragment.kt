/*
 * Shows a paged list of events under a three-tab bar, with loading, empty and error states. On
 * view creation it picks the selected tab from saved state, then fragment arguments, then the
 * field that survives view recreation, and reports it to the view model before the tab listener is
 * attached. While the view is resumed, three coroutines push the view model's paging data into the
 * adapter and react to page updates and load states. LiveData observers scroll the list to the top
 * and show or hide the add button. selectedTab and selectedTabIndex are shared by tab restoration,
 * the tab listener and saved state, and each writer sets both.
 */
package com.welnemex.android.ui.bottomnav.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tooltip.BaseBindingFragment
import com.asthmapolis.mobile.R
import com.google.android.material.tabs.TabLayout
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.android.ui.event.eventlist.EventListAdapter
import com.welnemex.android.util.featureflags.FeatureFlag
import app.ui.binding.ViewBottomNavTimelineTabBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import eventclick.EventClick
import eventlistener.EventClickListener

/**
 * Receives item clicks from EventListAdapter, which is built with this fragment as its listener.
 * binding is nullable here, so every UI update is skipped when no view exists.
 */
class TimelineFragment : BaseBindingFragment<ViewBottomNavTimelineTabBinding>(),
    EventClickListener {

    companion object

    // region private fields.
    private lateinit var eventListAdapter: EventListAdapter
    /**
     * Kept in step with selectedTabIndex: this value is sent to the view model, and the index is
     * what gets saved to the bundle.
     */
    private var selectedTab: TabType = TabType.FirstTab
    /**
     * Read from AddEntryFabFlag in onViewCreated. When it is true, the moveToTop and currentUserId
     * observers never show or hide the add button.
     */
    private var featureEnabled = false
    private var selectedTabIndex = 0
    // endregion

    sealed class TabType(val tabIndex: Int) {
        object FirstTab : TabType(0)
        object SecondTab : TabType(1)
        object ThirdTab : TabType(2)
    }

    /**
     * With no items, hides the list and shows the empty layout with a hidden title, lock-down body
     * text and a button that opens the example dialog. This also clears any offline title left by
     * the error branch of applyLoadStates.
     */
    private fun updateEmptyState() {
        binding?.content?.let { binding ->
            if (eventListAdapter.itemCount == 0) {
                binding.recyclerView.visibility = android.view.View.GONE
                binding.emptyLayout.root.visibility = android.view.View.VISIBLE
                binding.emptyLayout.emptyTextTitle.visibility = android.view.View.GONE
                binding.emptyLayout.viewExampleButton.visibility = android.view.View.VISIBLE
                binding.emptyLayout.viewExampleButton.setOnClickListener {
                    ExampleTimelineDialogFragment().show(
                        requireActivity().supportFragmentManager, "ExampleTimelineDialogFragment"
                    )
                }
                binding.emptyLayout.emptyTextBody.text =
                    getString(R.string.timelineLockDownViewExampleBody)
            } else {
                binding.recyclerView.visibility = android.view.View.VISIBLE
                binding.emptyLayout.root.visibility = android.view.View.GONE
            }
        }
    }

    /**
     * The refresh spinner follows refresh loading and the bottom progress bar follows append
     * loading. The empty layout is considered only when the source refresh has finished and append
     * reached the end. For example, a first load that returns 0 items with endOfPaginationReached
     * set shows the empty state; every other combination shows the list.
     */
    private fun applyLoadStates(loadStates: CombinedLoadStates) {
        binding?.content?.let { binding ->
            binding.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading

            binding.itemProgressBar.visibility =
                if (loadStates.append is LoadState.Loading) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }

            if ((loadStates.source.refresh is LoadState.NotLoading) && loadStates.append.endOfPaginationReached) {
                if (eventListAdapter.itemCount < 1) {
                    updateEmptyState()
                } else {
                    binding.recyclerView.visibility = android.view.View.VISIBLE
                    binding.emptyLayout.root.visibility = android.view.View.GONE
                }
            } else {
                binding.recyclerView.visibility = android.view.View.VISIBLE
                binding.emptyLayout.root.visibility = android.view.View.GONE
            }

            //handle error
            if (loadStates.refresh is LoadState.Error) {
                // Runs after the visibility logic above, so it overrides it. The indicators are
                // cleared, updateEmptyState shows the empty layout only if the adapter has no
                // items, a short toast is posted, and the empty layout text is rewritten as an
                // offline error without the example button.
                binding.refreshLayout.isRefreshing = false
                binding.itemProgressBar.visibility = android.view.View.GONE

                updateEmptyState()

                //pop up message
                viewModel.navigationMessage.value = ShowToastNavigationMessage(
                    getString(R.string.timelineErrorLoadingEvents),
                    ShowToastNavigationMessage.Duration.SHORT
                )

                //show layout
                binding.emptyLayout.viewExampleButton.visibility = android.view.View.GONE
                binding.emptyLayout.emptyTextTitle.visibility = android.view.View.VISIBLE
                binding.emptyLayout.emptyTextTitle.text =
                    getString(R.string.timelineOfflineTitle)
                binding.emptyLayout.emptyTextBody.text =
                    getString(R.string.timelineErrorLoadingEvents)

            }
        }
    }

    override fun onEventClick(eventClick: EventClick) {
        viewModel.onEventClicked(eventClick)
    }

    /**
     * The binding is stored before the root is returned, so it is set by the time onViewCreated
     * runs. attachToRoot is false because the fragment manager attaches the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ViewBottomNavTimelineTabBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the index is saved, and onViewCreated reads it back under the same key.
        outState.putInt("selectedTab", selectedTabIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        featureEnabled = featureFlagProvider.isEnabled(FeatureFlag.AddEntryFabFlag)

        eventListAdapter = EventListAdapter(this)

        // selectedTab is first derived from the index field. That is 0 on a new instance, or the
        // last tab when the fragment outlived its view. It is then overridden by saved state or
        // arguments when present.
        binding?.let { binding ->
            selectedTab = when (selectedTabIndex) {
                1 -> TabType.SecondTab
                2 -> TabType.ThirdTab
                else -> TabType.FirstTab
            }
            // Saved state takes priority. getInt returns 0 for a missing key, which selects the
            // first tab. Both fields are rewritten and the view model is told directly, because
            // the listener is not attached yet.
            if (savedInstanceState != null) {
                val tab = binding.tabLayout.getTabAt(savedInstanceState.getInt("selectedTab"))
                tab?.select()
                selectedTab = when (savedInstanceState.getInt("selectedTab")) {
                    1 -> TabType.SecondTab
                    2 -> TabType.ThirdTab
                    else -> TabType.FirstTab
                }
                selectedTabIndex = selectedTab.tabIndex
                viewModel.onTabSelected(selectedTab)
            } else {
                // Arguments set the starting tab. For example, selectedTab=2 selects the third tab
                // and reports ThirdTab. shouldLaunchTimelineAddEvent also opens add-event.
                if (arguments != null) {
                    requireArguments().run {
                        val selectedTabIndex = this.getInt("selectedTab")
                        val selectedTab = binding.tabLayout.getTabAt(selectedTabIndex)
                        selectedTab?.select()
                        // Qualified with this@TimelineFragment because the local vals shadow the
                        // fields of the same names.
                        this@TimelineFragment.selectedTab = when (selectedTabIndex) {
                            1 -> TabType.SecondTab
                            2 -> TabType.ThirdTab
                            else -> TabType.FirstTab
                        }
                        this@TimelineFragment.selectedTabIndex = this@TimelineFragment.selectedTab.tabIndex
                        viewModel.onTabSelected(this@TimelineFragment.selectedTab)
                        if (this.getBoolean("shouldLaunchTimelineAddEvent")) {
                            viewModel.onAddEventClicked()
                        }
                    }
                } else {
                    //select the last selected tab
                    val selectedTab = binding.tabLayout.getTabAt(this.selectedTab.tabIndex)
                    // Restores the visual tab only; the view model is not notified in this branch.
                    selectedTab?.select()
                }
            }

            binding.content.recyclerView.adapter = eventListAdapter
            binding.content.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.content.recyclerView.visibility = View.VISIBLE
            // Asks the adapter to reload from its paging source. The spinner then follows
            // loadStates.refresh in applyLoadStates.
            binding.content.refreshLayout.setOnRefreshListener {
                eventListAdapter.refresh()
            }
            binding.addEventButton.setOnClickListener {
                viewModel.onAddEventClicked()
            }
            binding.content.recyclerView.addOnScrollListener(host.appBarScrollListener)
            // This is registered after the initial tab selection above, so that selection does not
            // call onTabSelected. The branches above update selectedTabIndex and the view model
            // themselves.
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            // Posted so the tab views exist before the focus accessibility event is sent, letting
            // screen readers announce the selected tab.
            binding.tabLayout.post {
                binding.tabLayout.getTabAt(selectedTabIndex)?.view?.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        host.setAppBarScroll(R.id.content, R.id.tabLayout)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on resume.
            // collectLatest cancels a pending submitData when newer paging data arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.timelineEvents.collectLatest {
                        eventListAdapter.submitData(it)
                    }
                }

                launch {
                    // Emits after each page update, so the empty state is rechecked even when load
                    // states do not change.
                    eventListAdapter.onPagesUpdatedFlow.collectLatest {
                        updateEmptyState()
                    }
                }

                launch {
                    eventListAdapter.loadStateFlow.collectLatest { loadStates ->
                        applyLoadStates(loadStates)
                    }
                }
            }
        }

        // A new adapter is created on every onViewCreated, so this observer is attached to each
        // one. Items inserted at position 0, such as newer events after a refresh, jump the list
        // to the top.
        eventListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // scroll to top when items are inserted at the start of the list
                if (positionStart == 0) {
                    binding?.let { timelineFragmentBinding ->
                        timelineFragmentBinding.content.recyclerView.layoutManager?.let {
                            it.scrollToPosition(
                                0
                            )
                        }
                    }
                }
            }
        })

        // Only true values act. The list scrolls to the top smoothly, and the add button reappears
        // unless the feature flag is on.
        viewModel.moveToTop.observe(viewLifecycleOwner) {
            if (it) {
                binding?.let { binding ->
                    binding.content.recyclerView.smoothScrollToPosition(
                        0
                    )
                    if (!featureEnabled)
                        binding.addEventButton.show()
                }
            }
        }

        // A non-null user id shows the add button and null hides it. The whole block is skipped
        // when the feature flag is on.
        viewModel.currentUserId.observe(viewLifecycleOwner) {
            if (!featureEnabled) {
                binding?.let { binding ->
                    it?.apply {
                        binding.addEventButton.show()
                    } ?: kotlin.run {
                        binding.addEventButton.hide()
                    }
                }
            }
        }
    }

    /**
     * Attached only after the initial selection. Each switch scrolls to the top. A null tab or a
     * position outside 0..2 leaves both fields unchanged, yet onTabSelected is still called with
     * the previous tab.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            binding?.content?.recyclerView?.scrollToPosition(0)
            when (tab?.position) {
                0 -> {
                    selectedTabIndex = 0
                    selectedTab = TabType.FirstTab
                }
                1 -> {
                    selectedTabIndex = 1
                    selectedTab = TabType.SecondTab
                }
                2 -> {
                    selectedTabIndex = 2
                    selectedTab = TabType.ThirdTab
                }
            }
            viewModel.onTabSelected(selectedTab)
        }

        // Empty, so tapping the current tab neither scrolls nor reloads.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Name reported for this screen in analytics.
     */
    override fun getAnalyticsScreenName(): String = "timeline"

}
