/*
 * Shows a screen for when location is off or location permission is missing, and pops back to the
 * previous step once both are fixed. The enable button either requests the system location
 * settings or, without permission, asks the shared view model to post a permission request.
 * onResume checks both conditions again each time the screen comes to the front, including after
 * the user returns from a settings or permission prompt.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.core.LocationHelper
import app.ui.binding.LocationDeactivatedBinding
import androidx.navigation.fragment.NavHostFragment

class LocationDeactivatedFragment :
    ViewModelBindingFragment<FindMyInhalerViewModel, LocationDeactivatedBinding>() {
    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocationDeactivatedBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            activity?.let {
                viewModel = ViewModelProvider(
                    requireActivity(),
                    PropellerApplication.getInstance().getAppComponent().findMyInhalerViewModelFactory()
                )[FindMyInhalerViewModel::class.java]
            }

            binding.enableLocationButton.setOnClickListener {
                // The screen name is passed as a literal here. It equals what
                // getAnalyticsScreenName returns for this class.
                analyticsHelper.trackEventHit(
                    "find_my_inhaler",
                    "find_my_inhaler",
                    "click",
                    "enable_location")

                // The settings request runs only when permission is already held. Otherwise the
                // view model is asked for a permission request instead, and the user has to tap
                // again after granting it.
                if (viewModel.hasPermissions()) {
                    LocationHelper.requestLocationSettings(requireActivity())
                } else {
                    viewModel.postPermissionRequest()
                }
            }

            binding.circularSensorImage.bindSensorData(
                CircularSensorImageViewData(
                    viewModel.sensorModel.medicationType,
                    64,
                    viewModel.sensorModel.sensorModel,
                    32,
                    false,
                    6f
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Both must hold: location on and permissions granted. Because onResume also runs when the
        // screen first appears, arriving here with both already satisfied pops straight back.
        if (!viewModel.isLocationOff() && viewModel.hasPermissions()) {
            // Popping back resumes the scan step, which scans again.
            NavHostFragment.findNavController(this)
                .navigateUp()
        }
    }
}
