/*
 * Shows the first screen of a sensor sync flow, with a loading indicator driven by the view
 * model's sync state and one-off events that navigate or end the host activity. onCreateView
 * stores the binding that the loading updates use, and onViewCreated gets the view model from the
 * host activity's component factory and subscribes to its events. onResume then asks the view
 * model to navigate by flow type, which relies on onViewCreated having set the view model first.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider

import app.ui.binding.DraraTorStartBinding

class StartFragment : AnalyticsScreenFragment<StartViewModel, DraraTorStartBinding>() {

    override val analyticsScreenProperty: ScreenProperty.NonTrackingProperty.UntrackedScreenProperty
        get() = ScreenProperty.NonTrackingProperty.UntrackedScreenProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val startBinding = DraraTorStartBinding.inflate(inflater, container, false)
        // Kept so updateLoadingState can reach the views; that method skips updates while this is
        // null.
        binding = startBinding
        return startBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the navigation choice
        // is made again each time.
        viewModel.navigateByFlowType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws.
        val viewModelFactory = (activity as DraraTorProvider).draraTorComponent.draraTorViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(StartViewModel::class.java)

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not stacked
        // up when the view is recreated.
        viewModel.retryEventLiveData.observe(viewLifecycleOwner) { showUserNotFoundAndExit() }

        viewModel.syncStateLiveData.observe(viewLifecycleOwner) { updateLoadingState(state = it) }

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { it.navigate(requireActivity()) }

        viewModel.rerouteEventLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                R.string.errorUnknownErrorOccurred,
                Toast.LENGTH_LONG
            ).show()

            // Does nothing if the fragment is no longer attached.
            activity?.finish()
        }

        // Reload once the get-online screen reports its result.
        setFragmentResultListener("GetOnlineFragment.Result") { _, _ -> viewModel.loadDraraTorData() }
    }

    private fun showUserNotFoundAndExit() {
        activity?.let {
            Toast.makeText(
                it.applicationContext,
                getString(R.string.errorUserNotFound),
                Toast.LENGTH_LONG
            ).show()
            it.finish()
        }
    }

    private fun updateLoadingState(state: StartViewModel.SyncState) {

        binding?.let { binding ->
            when (state) {
                StartViewModel.SyncState.Loading -> {
                    binding.loadingText.isVisible = true
                    binding.progressBar.isVisible = true
                }
                StartViewModel.SyncState.Idle -> {
                    // isGone hides these views and frees their layout space, unlike making them
                    // invisible.
                    binding.loadingText.isGone = true
                    binding.progressBar.isGone = true
                }
            }
        }
    }
}
