/*
 * Troubleshooting step that asks the user to switch on device location services. Next either
 * requests the location settings when location is off or moves on through the view model's
 * onNextClicked. onResume moves on by itself once location is found enabled, for example after the
 * user comes back from settings.
 */
package com.welnemex.android.ui.troubleshootingguide.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.EnableLocationBinding
import app.troubleshoot.LocationCheckViewModel
import app.core.LocationHelper
import troubleshooting.TroubleshootingScreenState

class EnableLocationFragment :
    AnalyticsScreenFragment<LocationCheckViewModel, EnableLocationBinding>() {
    override val analyticsScreenProperty: ScreenProperty.Placeholder get() = viewModel.troubleShootingGuideFlow.enableLocationModule.enableLocationScreen.placeholder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = EnableLocationBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    /**
     * Reading this property calls onNextClicked and yields Unit, so each bare refreshState
     * statement moves the flow on.
     */
    private val refreshState: Unit
        get() = viewModel.onNextClicked()

    override fun onResume() {
        super.onResume()
        // Also fires on the first resume, so a screen reached with location already on moves on at
        // once.
        if (viewModel.isLocationEnabled()) {
            refreshState
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity as TroubleshootingScreenState
        viewModel = ViewModelProvider(
            this,
            activity.state.presenter
        )[LocationCheckViewModel::class.java]

        binding?.nextButton?.setOnClickListener {
            if (!viewModel.isLocationEnabled()) {
                // No result is handled here; the screen only moves on when a later resume or tap
                // finds location enabled.
                LocationHelper.requestLocationSettings(requireActivity())
            } else {
                refreshState
            }
        }
    }

}
