/*
 * Shows sample trends in a dialog whose two tabs choose a 7-day or 30-day range for
 * ExampleTrendsViewModel. The tab listener and swipe-to-refresh both call loadData with the
 * current filterType. The view model's timePagerState and trendsState LiveData then drive the
 * date-range header and the TrendsAdapter list. Listeners are attached in onStart and removed in
 * onStop. The tab index is saved in the instance state and restored in onViewCreated so the filter
 * matches the selected tab.
 */
package com.welnemex.android.ui.bottomnav.trends

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.asthmapolis.mobile.R
import com.google.android.material.tabs.TabLayout
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.BaseDialogFragment
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.android.ui.bottomnav.trends.adapter.TrendsAdapter
import com.welnemex.util.extensions.toEpochMillisFromSeconds
import app.trends.describeTimeSinceUpdate
import app.trends.TrendsViewState
import app.tooltip.HasDataComponent
import app.tooltip.Resource
import app.ui.binding.TrendsBinding
import app.ui.binding.TrendsFragmentBinding2
import app.core.ViewUtils

class ExampleTrendsDialogFragment :
        BaseDialogFragment<ExampleTrendsViewModel, TrendsFragmentBinding2>() {

    /**
     * Identifies this dialog to the base class as the example_trends screen, using the private
     * Screen subclass declared near the end of the class.
     */
    @Suppress("PrivatePropertyName")
    override val screenProperty = ScreenProperty.Placeholder(ExampleTrendsDialogScreen())

    /**
     * Range passed to every loadData call; the tab listener and onViewCreated keep it matched to
     * selectedTab (0 is DAYS_7, 1 is DAYS_30).
     */
    private var filterType = ExampleTrendsViewModel.FilterType.DAYS_7
    /**
     * Tab index stored under SELECTED_TAB_KEY so a recreated dialog reselects the same tab.
     */
    private var selectedTab = 0
    /**
     * Set in onViewCreated before trendsState is observed, so renderState never sees it
     * uninitialized.
     */
    private lateinit var trendsAdapter: TrendsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for later callbacks, which reach it with safe calls because it can
        // be null.
        val fragmentBinding = TrendsFragmentBinding2.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before the base class saves its own state; read back in onViewCreated.
        outState.putInt(SELECTED_TAB_KEY, selectedTab)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Listeners are only live between onStart and onStop, so refreshes and tab changes while
        // stopped do not start loads.
        binding?.trendsView?.apply {
            // Inside apply, this is the TrendsBinding, which onRefresh uses to reach the swipe
            // container.
            contentView.swipeContainer.setOnRefreshListener { onRefresh(this) }
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, so each start adds the tab listener exactly once.
        binding?.trendsView?.apply {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            contentView.swipeContainer.setOnRefreshListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must implement HasDataComponent, otherwise this cast throws.
        val hasDataComponent = requireActivity() as HasDataComponent
        // The view model is scoped to this fragment and built by the factory from the activity's
        // data component.
        viewModel =
                ViewModelProvider(this, hasDataComponent.dataComponent.viewModel).get(
                        ExampleTrendsViewModel::class.java
                )

        trendsAdapter = TrendsAdapter(analyticsHelper)
        binding?.apply {
            toolbar.setNavigationOnClickListener { onNavigationClick() }
            // getInt returns 0 when the key is absent, and a first launch has no saved state, so
            // the default tab 0 is kept.
            selectedTab = savedInstanceState?.getInt(SELECTED_TAB_KEY) ?: selectedTab
            // Only tab 1 changes the filter; any other index leaves the DAYS_7 default.
            if (selectedTab == 1) filterType = ExampleTrendsViewModel.FilterType.DAYS_30
            // The tab listener is not attached until onStart, so this selection does not trigger
            // loadData.
            trendsView.tabLayout.getTabAt(selectedTab)?.select()
            trendsView.contentView.recyclerView.apply {
                adapter = trendsAdapter
                // The layout manager uses the support action bar's themed context; the cast
                // requires an AppCompatActivity host.
                layoutManager =
                        LinearLayoutManager((activity as AppCompatActivity).supportActionBar?.themedContext)
            }
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // bindings are not touched afterwards.
        viewModel.timePagerState.observe(viewLifecycleOwner) { bindTimePagerState(it) }

        viewModel.trendsState.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun onRefresh(trendsView: TrendsBinding) {
        // The spinner is cleared here, but loadData posts LOADING first, so renderState turns it
        // back on until SUCCESS arrives.
        trendsView.contentView.swipeContainer.isRefreshing = false
        viewModel.loadData(filterType = filterType)
    }

    private fun onNavigationClick() {
        dismiss()
    }

    /**
     * Positions other than 0 and 1 leave filterType and selectedTab unchanged but still reload
     * with the current filter.
     */
    private val tabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            filterType = ExampleTrendsViewModel.FilterType.DAYS_7
                            selectedTab = 0
                        }
                        1 -> {
                            filterType = ExampleTrendsViewModel.FilterType.DAYS_30
                            selectedTab = 1
                        }
                    }
                    viewModel.loadData(filterType = filterType)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Not used
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Not used
                }
            }

    private fun bindTimePagerState(state: TrendsViewModel.TimePagerState) {
        binding?.trendsView?.contentView?.timePagerLayout?.apply {
            // Each arrow's visibility follows its enabled flag; the view model currently sends
            // both arrows disabled.
            ViewUtils.setVisibleOrInvisible(rightArrowImageView, state.rightArrow.enabled)
            ViewUtils.setVisibleOrInvisible(leftArrowImageView, state.leftArrow.enabled)

            leftArrowImageView.contentDescription = getString(state.leftArrow.contentDescription)
            rightArrowImageView.contentDescription = getString(state.rightArrow.contentDescription)

            // The state holds epoch seconds and formatDateRange takes millis; for DAYS_7 the range
            // runs from the sample date minus 7 days to the sample date, shown with year and
            // abbreviated month.
            timeRangeTextView.text =
                    DateUtils.formatDateRange(
                            context,
                            state.startDate.toEpochMillisFromSeconds(),
                            state.endDateTime.toEpochMillisFromSeconds(),
                            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
                    )

            // When the fragment has no context, null is passed as the format argument instead of a
            // description.
            lastUpdatedTextView.text =
                    getString(
                            R.string.trendsLastUpdated,
                            context?.let { describeTimeSinceUpdate(it, state.updateDate.toLocalDateTime()) }
                    )
        }
    }

    private fun renderState(result: Resource<List<TrendsViewState>>) {
        // Returns early once the view is gone, so late LiveData updates are ignored.
        val trendsView = binding?.trendsView?.contentView ?: return
        when (result.status) {
            Status.ERROR -> {
                // ERROR only stops the spinner; the list and empty layout keep their previous
                // state.
                trendsView.swipeContainer.isRefreshing = false
            }
            Status.LOADING -> {
                trendsView.swipeContainer.isRefreshing = true
            }
            Status.SUCCESS -> {
                // SUCCESS hides the empty layout and shows the list; null data leaves the
                // adapter's current list in place.
                trendsView.emptyLayout.root.visibility = View.GONE
                trendsView.swipeContainer.isRefreshing = false
                trendsView.recyclerView.visibility = View.VISIBLE
                result.data?.let { trendsAdapter.submitList(it) }
            }
            // INIT scrolls the list back to the top without changing its contents.
            Status.INIT -> trendsView.recyclerView.scrollToPosition(0)
            else -> {
            } // noop
        }
    }

    private class ExampleTrendsDialogScreen : Screen("example_trends")

    companion object {
        const val SELECTED_TAB_KEY = "selectedTab"
    }
}
