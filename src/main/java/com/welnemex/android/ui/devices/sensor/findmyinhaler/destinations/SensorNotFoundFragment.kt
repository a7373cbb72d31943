/*
 * Shows a screen with a single search-again button. The button logs an analytics click and calls
 * navigateToScanComplete on the activity-scoped FindMyInhalerViewModel.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.ui.binding.SensorNotFoundBinding

class SensorNotFoundFragment: ViewModelBindingFragment<FindMyInhalerViewModel, SensorNotFoundBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SensorNotFoundBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, everything below is skipped, including the view model lookup, so no
        // listener is attached.
        binding?.let { binding ->
            activity?.let {
                viewModel = ViewModelProvider(
                    requireActivity(),
                    PropellerApplication.getInstance().getAppComponent().findMyInhalerViewModelFactory()
                )[FindMyInhalerViewModel::class.java]
            }

            binding.searchAgainButton.setOnClickListener {
                analyticsHelper.trackEventHit(
                    analyticsScreenName,
                    "find_my_inhaler",
                    "click",
                    "search_again"
                )
                // Search again uses the same navigateToScanComplete call as the ring buttons
                // elsewhere, not a separate scan entry point.
                viewModel.navigateToScanComplete()
            }
        }
    }

    /**
     * Declared last, but the click handler above reads it through analyticsScreenName.
     */
    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler_chime_search_again"

}
