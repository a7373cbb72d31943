/*
 * Shows the sample event timeline in a dialog: the view model's event list is observed and pushed
 * into a paging adapter, while the tabs and pull-to-refresh ask the view model to reapply a
 * filter. The view model is created in onViewCreated from the activity's data component, so it
 * must exist before the tab listener or refresh handler fires. The chosen filter is kept in
 * filterType, which both the tab listener and the refresh handler use, so a refresh repeats the
 * current tab's filter. Tapping an event opens a fixed alert rather than event details.
 */
package com.welnemex.android.ui.bottomnav.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.asthmapolis.mobile.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.BaseDialogFragment
import app.tooltip.HasDataComponent
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.android.ui.bottomnav.timeline.ExampleTimelineViewModel.FilterType
import com.welnemex.android.ui.event.eventlist.EventListAdapter
import app.ui.binding.TimelineFragmentBinding
import eventclick.EventClick
import eventlistener.EventClickListener

internal class ExampleTimelineDialogFragment :
    BaseDialogFragment<ExampleTimelineViewModel, TimelineFragmentBinding>(), EventClickListener {
    /**
     * Created in onViewCreated with this fragment as its click listener; reading it before then
     * throws because it is lateinit.
     */
    private lateinit var eventListAdapter: EventListAdapter
    override val screenProperty = ScreenProperty.Placeholder(ExampleTimeLineDialogScreen())
    /**
     * Starts as ALL to match the view model's own initial unfiltered load; it is reapplied on
     * every pull-to-refresh.
     */
    private var filterType: FilterType = FilterType.ALL


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = TimelineFragmentBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory comes from the hosting activity's data component, so the activity must
        // implement HasDataComponent or this cast throws ClassCastException.
        viewModel = ViewModelProvider(this, (requireActivity() as HasDataComponent).dataComponent.viewModel)
            .get(ExampleTimelineViewModel::class.java)
        eventListAdapter = EventListAdapter(this)
        binding?.run {

            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            with(timeline) {
                tabLayout.addOnTabSelectedListener(tabSelectedListener)
                addEventButton.visibility = View.GONE

                content.also { itemList ->
                    itemList.recyclerView.adapter = eventListAdapter
                    itemList.recyclerView.layoutManager =
                        LinearLayoutManager((activity as AppCompatActivity).supportActionBar?.themedContext)
                    itemList.refreshLayout.setOnRefreshListener {
                        // The spinner is cleared at once; a later LOADING status turns it back on,
                        // and SUCCESS or ERROR clears it again.
                        itemList.refreshLayout.isRefreshing = false
                        viewModel.applyFilter(filterType = filterType)
                    }
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { resource ->
            binding?.timeline?.content?.run {

                when (resource.status) {
                    Status.SUCCESS -> {
                        emptyLayout.root.visibility = View.GONE
                        refreshLayout.isRefreshing = false
                        itemProgressBar.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        resource.data?.let {
                            // submitData suspends, so it runs in a coroutine that waits until the
                            // fragment is started; PagingData.from wraps the whole list as one
                            // static page.
                            lifecycleScope.launchWhenStarted {
                                eventListAdapter.submitData(PagingData.from(it))
                            }
                        }
                    }
                    // The recycler view's visibility is left unchanged here, while the empty
                    // layout gets the offline title and the load-error body text.
                    Status.ERROR -> {
                        refreshLayout.isRefreshing = false
                        itemProgressBar.visibility = View.VISIBLE
                        emptyLayout.viewExampleButton.visibility = View.GONE
                        emptyLayout.emptyTextTitle.visibility = View.VISIBLE
                        emptyLayout.emptyTextTitle.text =
                            getString(R.string.timelineOfflineTitle)
                        emptyLayout.emptyTextBody.text =
                            this@ExampleTimelineDialogFragment.getString(R.string.timelineErrorLoadingEvents)
                    }
                    Status.LOADING -> {
                        refreshLayout.isRefreshing = true
                    }
                    Status.INIT -> {
                        // Returns the list to its first item.
                        recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Positions 0, 1 and 2 map to ALL, RESCUE and CONTROLLER; any other position, or a
            // null tab, keeps the previous filter, which is still reapplied below.
            when (tab?.position) {
                0 -> {
                    filterType = FilterType.ALL
                }
                1 -> {
                    filterType = FilterType.RESCUE
                }
                2 -> {
                    filterType = FilterType.CONTROLLER
                }
            }

            viewModel.applyFilter(filterType = filterType)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Every event click shows the same informational dialog; the clicked event is never read, and
     * the button only closes the dialog.
     */
    override fun onEventClick(eventClick: EventClick) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.sampleTimelineEventClickDialogTitle))
            .setMessage(getString(R.string.sampleTimelineEventClickDialogBody))
            .setPositiveButton(getString(R.string.sampleTimelineEventClickDialogButton), null)
            .show()
    }

    /**
     * Supplies the screen name that screenProperty reports to analytics.
     */
    private class ExampleTimeLineDialogScreen : Screen("example_timeline_dialog")

    companion object {
        const val LIST_SPAN = 8
    }
}
