/*
 * Shows the found sensor on a map with its image and a button to ring it again. Like the
 * last-synced screen, it registers its map view with FindMyInhalerMapFragment before the base
 * onViewCreated runs. It reads sensor data from the activity-scoped FindMyInhalerViewModel. Ring
 * again calls navigateToScanComplete directly, with no warning dialog, unlike the ring buttons on
 * the other screens.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.ui.binding.SensorFoundBinding

class SensorFoundFragment : FindMyInhalerMapFragment<SensorFoundBinding>() {
    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler_chime_ring_again"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SensorFoundBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            setMapView(binding.mapView)
            super.onViewCreated(view, savedInstanceState)

            // The view model must be set before the sensorModel reads in the image binding below.
            activity?.let {
                viewModel = ViewModelProvider(
                    requireActivity(),
                    PropellerApplication.getInstance().getAppComponent().findMyInhalerViewModelFactory()
                )[FindMyInhalerViewModel::class.java]
            }

            binding.ringAgainButton.setOnClickListener {
                analyticsHelper.trackEventHit(
                    analyticsScreenName,
                    "find_my_inhaler",
                    "click",
                    "ring_again")
                // No confirmation step here; the tap moves on straight away.
                viewModel.navigateToScanComplete()
            }

            // These are the same arguments as on the location-unknown and location-deactivated
            // screens, except that the fifth one is true here.
            binding.circularSensorImage.bindSensorData(
                CircularSensorImageViewData(
                    viewModel.sensorModel.medicationType,
                    64,
                    viewModel.sensorModel.sensorModel,
                    32,
                    true,
                    6f
                )
            )
        }
    }
}
