/*
 * Troubleshooting step shown when there is no internet connection; its Next button is enabled only
 * while the view model's network status reports a connection. The view model comes from the
 * activity's presenter factory in onViewCreated, and tapping Next hands control back to it through
 * onNextClicked.
 */
package com.welnemex.android.ui.troubleshootingguide.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.FragmentDeviceOfflineBinding
import app.troubleshoot.NetworkCheckViewModel
import troubleshooting.TroubleshootingScreenState

class DeviceOfflineFragment :
    AnalyticsScreenFragment<NetworkCheckViewModel, FragmentDeviceOfflineBinding>() {
    override val analyticsScreenProperty: ScreenProperty.Placeholder get() = viewModel.troubleShootingGuideFlow.noInternetModule.noInternetScreen.placeholder
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = FragmentDeviceOfflineBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity as TroubleshootingScreenState
        viewModel = ViewModelProvider(
            this,
            activity.state.presenter
        )[NetworkCheckViewModel::class.java]
        binding?.nextButton?.setOnClickListener { viewModel.onNextClicked() }
        // Each emission resets the enabled state, so Next turns off again if the connection drops
        // while this screen is shown.
        viewModel.networkStatus
            .observe(
                viewLifecycleOwner
            ) { state -> binding?.nextButton?.isEnabled = state.connectionAvailable }
    }
}
