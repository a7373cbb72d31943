/*
 * Shows a loading indicator while the AOK start step loads its data, and hands navigation events
 * from its ViewModel to the host activity. onCreateView turns on the options menu and registers
 * result listeners for the no-internet and error dialogs. onViewCreated then builds the ViewModel
 * from the host's navigator presenter, subscribes to its navigation and state LiveData, and starts
 * the load. State changes only show or hide the loading text and progress views.
 */
package com.welnemex.android.ui.aok.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import aok.AokNavigationHost
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.aok.destinations.StartViewModel.ViewState
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import app.ui.binding.FragmentAokStartFragmentBinding

class StartFragment : AnalyticsScreenFragment<StartViewModel, FragmentAokStartFragmentBinding>() {

    override val analyticsScreenProperty = ScreenProperty.NonTrackingProperty.UntrackedScreenProperty

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the cancel item; this callback only runs because setHasOptionsMenu(true) is called
        // in onCreateView.
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        setHasOptionsMenu(true)

        // A result posted under either key finishes the host activity whatever its bundle holds,
        // so closing either dialog ends the whole flow.
        setFragmentResultListener("noInternetDialogResult") { _, _ -> activity?.finish() }
        setFragmentResultListener("errorDialogResult") { _, _ -> activity?.finish() }
        val binding = FragmentAokStartFragmentBinding.inflate(inflater, container, false)
        // Kept in the field so updateLoadingVisibility can reach the views after this method
        // returns.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement AokNavigationHost, otherwise this cast throws. The ViewModel
        // is scoped to this fragment.
        viewModel = ViewModelProvider(this, (activity as AokNavigationHost).navigator.presenter)
                .get(StartViewModel::class.java)

        // Both observers use the view lifecycle and are registered before loadAokData starts, so
        // the state and navigation events from this load are delivered to this view.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, this::handleNavigationMessage)
        viewModel.state.observe(viewLifecycleOwner, this::handleViewState)
        viewModel.loadAokData()
    }

    private fun handleNavigationMessage(message: SimpleNavigationMessage) {
        message.navigate(requireActivity())
    }

    private fun handleViewState(state: ViewState) {
        updateLoadingVisibility(state)
    }

    /**
     * binding?.run skips the update and returns null when no binding is set.
     */
    private fun updateLoadingVisibility(state: ViewState) = binding?.run {
        when (state) {
            is ViewState.Loading -> {
                loadingTextView.visibility = View.VISIBLE
                progress.visibility = View.VISIBLE
            }
            is ViewState.Idle -> {
                loadingTextView.visibility = View.GONE
                progress.visibility = View.GONE
            }
        }
    }
}
