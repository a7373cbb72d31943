/*
 * Drives the trends screen: two tabs choose a week or 30-day period on a TrendsViewModel scoped to
 * the host activity, and arrows step through periods. LiveData observers tied to the view
 * lifecycle redraw the time pager, render the trends resource as a list or an empty state, and
 * carry out navigation messages. Tab and swipe-refresh listeners are attached in onStart and
 * detached in onStop, so they only act while the fragment is started. The selected tab index is
 * written to the saved state bundle and read back when the view is recreated.
 */
package app.trends

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ViewUtils
import app.tooltip.BaseBindingFragment
import app.tooltip.HasDataComponent
import app.tooltip.Resource
import app.ui.binding.TrendsBinding
import com.asthmapolis.mobile.R
import com.google.android.material.tabs.TabLayout
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.trends.ExampleTrendsDialogFragment
import com.welnemex.android.ui.bottomnav.trends.TimePeriod
import com.welnemex.android.ui.bottomnav.trends.TrendsViewModel
import com.welnemex.android.ui.bottomnav.trends.adapter.TrendsAdapter
import com.welnemex.util.extensions.toEpochMillisFromSeconds
import org.threeten.bp.OffsetDateTime

class TrendsFragment : BaseBindingFragment<TrendsBinding>() {

    companion object {
        private const val VIEW_GONE = View.GONE
    }

    private lateinit var trendsViewModel: TrendsViewModel
    private lateinit var adapter: TrendsAdapter
    /**
     * Index of the chosen period tab, 0 for the week and 1 for 30 days; saved under "selectedTab"
     * and used for the accessibility announcement.
     */
    private var selectedTab = 0

    private val tabListener: TabListener = TabListener()

    private inner class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or any position other than 0 or 1 falls through with no analytics event
            // and no period change.
            when (tab?.position) {
                0 -> {
                    analyticsHelper.trackEventHit(getAnalyticsScreenName(), "trends_v2", "click", "time_period_week_select")
                    selectedTab = 0
                    trendsViewModel.onTimePeriodSelected(TimePeriod.WEEK)
                }
                1 -> {
                    analyticsHelper.trackEventHit(getAnalyticsScreenName(), "trends_v2", "click", "time_period_30_days_select")
                    selectedTab = 1
                    trendsViewModel.onTimePeriodSelected(TimePeriod.MONTH)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as owner gives one TrendsViewModel instance to anything in that
        // activity that asks for it with the same class; the cast throws ClassCastException if the
        // host activity does not implement HasDataComponent.
        trendsViewModel = ViewModelProvider(requireActivity(), (activity as HasDataComponent).dataComponent.viewModel).get(TrendsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val trendsBinding = TrendsBinding.inflate(inflater, container, false)
        // Kept in the base class property so later callbacks reach the views through binding.
        binding = trendsBinding
        return trendsBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            putInt("selectedTab", selectedTab)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Each listener set here is removed in onStop, so a swipe or tab change after stop does
        // not reach the view model.
        binding?.also { trendsBinding ->
            trendsBinding.contentView.swipeContainer.setOnRefreshListener { this.refreshData(trendsBinding) }
            trendsBinding.tabLayout.addOnTabSelectedListener(tabListener)
            // Posting queues the announcement on the view's message queue, so it runs after the
            // current start-up work instead of inside onStart.
            trendsBinding.tabLayout.post {
                announceSelectedTab(trendsBinding)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        binding?.also { trendsBinding ->
            trendsBinding.tabLayout.removeOnTabSelectedListener(tabListener)
            trendsBinding.contentView.swipeContainer.setOnRefreshListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TrendsAdapter(analyticsHelper)

        // These selections run before onStart adds tabListener, so they call neither analytics nor
        // onTimePeriodSelected, and the restored index is not copied into selectedTab.
        binding?.also { trendsBinding ->
            if (savedInstanceState == null) {
                trendsBinding.tabLayout.getTabAt(selectedTab)?.select()
            } else {
                trendsBinding.tabLayout.getTabAt(savedInstanceState.getInt("selectedTab"))?.select()
            }

            trendsBinding.contentView.timePagerLayout.also { timePagerLayoutBinding ->
                timePagerLayoutBinding.leftArrowImageView.setOnClickListener(this::onPreviousPeriodClick)
                timePagerLayoutBinding.rightArrowImageView.setOnClickListener(this::onNextPeriodClick)
            }

            trendsBinding.contentView.recyclerView.layoutManager = LinearLayoutManager(context)
            trendsBinding.contentView.recyclerView.adapter = adapter

            trendsBinding.contentView.emptyLayout.emptyTextBody.text = getString(R.string.trendsLockDownViewExampleBody)
            trendsBinding.contentView.emptyLayout.viewExampleButton.text = getString(R.string.trendsLockDownViewExampleButton)
            trendsBinding.contentView.emptyLayout.viewExampleButton.setOnClickListener(this::showExampleDialog)
            trendsBinding.contentView.emptyLayout.emptyTextTitle.visibility = VIEW_GONE
        }

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again with a fresh view.
        viewModel.observeResetTime(viewLifecycleOwner, Observer(this::onResetTimeChanged))
        trendsViewModel.navigationLiveData.observe(viewLifecycleOwner, Observer(this::handleMessageNavigation))
        trendsViewModel.timePagerState.observe(viewLifecycleOwner, Observer { timePagerState ->
            bindTimePeriodState(timePagerState)
        })
        trendsViewModel.trendsLiveData.observe(viewLifecycleOwner, Observer(this::handleTrendsState))
    }

    override fun getAnalyticsScreenName(): String {
        return "trends_v2"
    }

    private fun refreshData(binding: TrendsBinding) {
        // The spinner is cleared at once; the reload itself is left to the view model and later
        // shows up through trendsLiveData.
        binding.contentView.swipeContainer.isRefreshing = false
        trendsViewModel.onSwipeContainerRefreshed()
    }

    private fun announceSelectedTab(binding: TrendsBinding) {
        // A focus event on the current tab's view makes accessibility services announce which
        // period is selected.
        binding.tabLayout.getTabAt(selectedTab)?.view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Maps each Resource status to the list and empty views: LOADING shows any data already held,
     * INIT and ERROR stop the spinner, and SUCCESS chooses between an example prompt, a no-data
     * message and the list. For example, SUCCESS with Incomplete shows the empty layout without
     * its button and hides the list.
     */
    private fun handleTrendsState(resource: Resource<TrendsViewModel.TrendsState>) {
        val status = resource.status
        val data = resource.data

        when (status) {
            Status.LOADING -> {
                if (data is TrendsViewModel.TrendsState.HasData) {
                    adapter.submitList(data.trendsDataList)

                    binding?.contentView?.also { trendsBinding ->
                        trendsBinding.emptyLayout.root.visibility = View.GONE
                        trendsBinding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }
            Status.INIT -> {
                binding?.contentView?.swipeContainer?.isRefreshing = false
            }
            Status.SUCCESS -> {
                binding?.contentView?.also { trendsBinding ->
                    trendsBinding.swipeContainer.isRefreshing = false
                    if (data == null) {
                        // This return leaves handleTrendsState itself, not only the also block,
                        // after the spinner has already been stopped.
                        return
                    }
                    when (data) {
                        TrendsViewModel.TrendsState.Empty -> {
                            trendsBinding.emptyLayout.root.visibility = View.VISIBLE
                            trendsBinding.emptyLayout.viewExampleButton.visibility = View.VISIBLE
                            trendsBinding.emptyLayout.emptyTextBody.text = getString(R.string.trendsLockDownViewExampleBody)
                            trendsBinding.recyclerView.visibility = VIEW_GONE
                        }
                        // Unlike Empty, the button is hidden and the body switches to
                        // R.string.trendsNoDataForTimePeriodBody.
                        TrendsViewModel.TrendsState.Incomplete -> {
                            trendsBinding.emptyLayout.root.visibility = View.VISIBLE
                            trendsBinding.emptyLayout.viewExampleButton.visibility = View.GONE
                            trendsBinding.emptyLayout.emptyTextBody.text = getString(R.string.trendsNoDataForTimePeriodBody)
                            trendsBinding.recyclerView.visibility = VIEW_GONE
                        }
                        is TrendsViewModel.TrendsState.HasData -> {
                            adapter.submitList(data.trendsDataList)
                            trendsBinding.emptyLayout.root.visibility = View.GONE
                            trendsBinding.recyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            Status.ERROR -> {
                binding?.contentView?.swipeContainer?.isRefreshing = false

                // A toast appears on every ERROR emission; a list carried with the error still
                // replaces the adapter's contents, while the visibility of the list and empty
                // layout stays as it was.
                Toast.makeText(context, getString(R.string.errorCommunicatingWithServer), Toast.LENGTH_SHORT).show()
                if (data is TrendsViewModel.TrendsState.HasData) {
                    adapter.submitList(data.trendsDataList)
                }
            }
        }
    }

    private fun onPreviousPeriodClick(view: View?) {
        trendsViewModel.onLeftArrowClicked()
    }

    private fun onNextPeriodClick(view: View?) {
        trendsViewModel.onRightArrowClicked()
    }

    private fun bindTimePeriodState(timePagerState: TrendsViewModel.TimePagerState) {
        binding?.contentView?.timePagerLayout?.also { timePagerLayoutBinding ->
            ViewUtils.setVisibleOrInvisible(timePagerLayoutBinding.rightArrowImageView, timePagerState.rightArrow.enabled)
            // isEnabled follows the same flag as visibility, so an arrow that is turned off also
            // takes no clicks.
            timePagerLayoutBinding.rightArrowImageView.isEnabled = timePagerState.rightArrow.enabled
            timePagerLayoutBinding.rightArrowImageView.contentDescription = getString(timePagerState.rightArrow.contentDescription)

            ViewUtils.setVisibleOrInvisible(timePagerLayoutBinding.leftArrowImageView, timePagerState.leftArrow.enabled)
            timePagerLayoutBinding.leftArrowImageView.isEnabled = timePagerState.leftArrow.enabled
            timePagerLayoutBinding.leftArrowImageView.contentDescription = getString(timePagerState.leftArrow.contentDescription)

            // Both ends pass through toEpochMillisFromSeconds because formatDateRange takes
            // milliseconds; the flags add the year and abbreviate the month.
            timePagerLayoutBinding.timeRangeTextView.text = DateUtils.formatDateRange(context, timePagerState.startDate.toEpochMillisFromSeconds(), timePagerState.endDateTime.toEpochMillisFromSeconds(), (DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH))

            // With no attached context the format argument is null rather than a description.
            timePagerLayoutBinding.lastUpdatedTextView.text = getString(R.string.trendsLastUpdated, context?.let { describeTimeSinceUpdate(it, timePagerState.updateDate.toLocalDateTime()) })
        }
    }

    private fun showExampleDialog(view: View?) {
        val fragment = ExampleTrendsDialogFragment()
        // The tag names the dialog in the activity's fragment manager, which holds it instead of
        // this fragment's child manager.
        fragment.show(requireActivity().supportFragmentManager, "ExampleTrendsDialogFragment")
    }

    private fun onResetTimeChanged(time: OffsetDateTime) {
        // Each reset time from the base view model is passed straight on to the trends view model.
        trendsViewModel.resetTrendsData(time)
    }

    private fun handleMessageNavigation(simpleNavigationMessage: NavigationMessage.SimpleNavigationMessage?) {
        simpleNavigationMessage?.also { message ->
            val hostActivity: FragmentActivity = requireActivity()
            message.navigate(hostActivity)
        }
    }


}
