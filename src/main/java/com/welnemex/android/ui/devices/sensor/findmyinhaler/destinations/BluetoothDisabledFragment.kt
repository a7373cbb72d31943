/*
 * Shows a screen asking the user to turn Bluetooth on, and leaves it once the shared view model
 * reports Bluetooth as on. The view model comes from the activity scope in onViewCreated, so this
 * screen holds the same FindMyInhalerViewModel instance as the other find-my-inhaler destinations.
 * onStart then subscribes once to that model's result stream. The button only hands the request to
 * the view model and never navigates by itself.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.ui.binding.FragmentBluetoothDisabledBinding
import androidx.navigation.fragment.NavHostFragment

class BluetoothDisabledFragment : ViewModelBindingFragment<FindMyInhalerViewModel, FragmentBluetoothDisabledBinding>() {
    /**
     * Guards observeResult so the observer is added on the first onStart only. Later onStart
     * calls, for example after the app returns from the background, return early instead of adding
     * a second observer.
     */
    private var resultObserved = false

    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler_bluetooth_disabled"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBluetoothDisabledBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        if (resultObserved) return
        resultObserved = true
        // Only STATE_ON is acted on. Any other result value is ignored, so the screen stays put
        // until Bluetooth is reported on.
        viewModel.observeResult(this, { result ->
            when (result) {
                BluetoothAdapter.STATE_ON -> {
                    // Popping this screen resumes the scan step below it, which scans again.
                    NavHostFragment.findNavController(this)
                        .navigateUp()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoping to requireActivity() returns the instance that sibling screens share. This
            // must happen before onStart, which reads viewModel.
            viewModel = ViewModelProvider(
                requireActivity(),
                PropellerApplication.getInstance().getAppComponent().findMyInhalerViewModelFactory()
            )[FindMyInhalerViewModel::class.java]
        }

        binding?.let {
            it.enableBluetoothButton.setOnClickListener {
                analyticsHelper.trackEventHit(
                    analyticsScreenName,
                    "find_my_inhaler",
                    "click",
                    "quietsensor_bluetooth_disabled_click_enablebluetooth"
                )
                // Leaving the screen waits for the STATE_ON result observed in onStart, not for
                // this tap.
                viewModel.releaseBluetooth()
            }
        }
    }
}
