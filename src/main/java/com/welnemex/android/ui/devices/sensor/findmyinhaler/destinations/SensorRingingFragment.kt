/*
 * Shows the find-my-inhaler screen while the sensor is ringing: the base map of the sensor's
 * address, the sensor's large icon and a progress ring that counts down. The view model is shared
 * across the activity and supplies search progress to an observer registered in onStart. The ring
 * timer is cancelled on pause and restarted on resume. The ring's maximum comes from
 * FindMyInhalerViewModel.getMaxProgress, and its drawable depends on the medication type.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.google.android.gms.maps.GoogleMap
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import com.welnemex.data.medication.enums.MedicationType
import app.ui.binding.FragmentSensorRingingBinding
import app.sensor.reminder.SensorAssets.getLargeSensorIconResId

class SensorRingingFragment : FindMyInhalerMapFragment<FragmentSensorRingingBinding>() {

    companion object {
        private fun updateProgress(fragment: SensorRingingFragment, integer: Int) {
            // Shows the remaining amount rather than the elapsed one; if the maximum were 100 and
            // the observed value 30, the bar would show 70.
            fragment.binding?.progressBar?.progress =
                    FindMyInhalerViewModel.getMaxProgress() - integer
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentSensorRingingBinding.inflate(inflater,
                                                       container,
                                                       false)

        return binding!!.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // The icon is set here, after the map is ready, from the sensor model held in sensorModel.
        binding?.imageView?.setImageResource(getLargeSensorIconResId(viewModel.sensorModel.sensorModel))
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelRingTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.restartRingTimer()
    }

    override fun getAnalyticsScreenName(): String {
        return "find_my_inhaler_chime_ringing"
    }

    //region Observers
    private val progressObserver = Observer { integer: Int -> updateProgress(this, integer) }
    //endregion

    override fun onStart() {
        super.onStart()
        viewModel.observeSearchProgress(this, progressObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            setMapView(binding.mapView)
            // setMapView comes first because the base onViewCreated builds the MapReadyHelper from
            // that view.
            super.onViewCreated(view, savedInstanceState)

            // Instantiate the ViewModel using the app component's factory
            if (activity != null) {
                // Scoping the model to requireActivity means every fragment of the same activity
                // gets the same FindMyInhalerViewModel instance and its sensor state.
                val vmFactory = PropellerApplication.getInstance().appComponent.findMyInhalerViewModelFactory()
                // use the current activity to scope the FindMyInhalerViewModel
                viewModel = ViewModelProvider(requireActivity(), vmFactory)[FindMyInhalerViewModel::class.java]
            }

            // setup progress ring
            binding.progressBar.max = FindMyInhalerViewModel.getMaxProgress()
            binding.progressBar.progress = 0
            // Controller medication gets its own progress drawable; every other medication type
            // uses the rescue drawable.
            if (viewModel.sensorModel.medicationType == MedicationType.CONTROLLER) {
                binding.progressBar.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.sensor_ring_controller_progress, null)
            } else {
                binding.progressBar.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.sensor_ring_rescue_progress, null)
            }
        }
    }
}
