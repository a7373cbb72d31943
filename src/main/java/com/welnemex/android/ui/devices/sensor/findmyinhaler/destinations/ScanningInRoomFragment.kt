/*
 * Shows a progress bar while the shared view model scans for the sensor nearby. The scan and the
 * search timer follow the resumed state: onResume restarts both and onPause cancels both, so
 * backgrounding the app or covering the screen stops the scan. Progress values arrive through
 * observeRingProgress, which is registered in onStart with this fragment as owner.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.ui.binding.ScanningInRoomBinding

class ScanningInRoomFragment : ViewModelBindingFragment<FindMyInhalerViewModel, ScanningInRoomBinding>() {

    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler_chime_scanning"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScanningInRoomBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            viewModel = ViewModelProvider(
                requireActivity(),
                PropellerApplication.getInstance().getAppComponent().findMyInhalerViewModelFactory()
            )[FindMyInhalerViewModel::class.java]
        }

        binding?.let {
            // The bar's max comes from the view model, so the progress values it posts later fit
            // this range. Each new view starts at 0.
            it.progressBar.max = FindMyInhalerViewModel.getMaxProgress()
            it.progressBar.progress = 0
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled before scanning stops. onResume uses the reverse order,
        // restarting the timer before scanning.
        viewModel.cancelSearchTimer()
        viewModel.stopScanning()
    }

    override fun onResume() {
        super.onResume()
        viewModel.restartSearchTimer()
        viewModel.startScanningIfReady()
    }

    override fun onStart() {
        super.onStart()
        viewModel.observeRingProgress(this, progressObserver)
    }

    /**
     * Writes each posted value straight to the bar. Once the binding is null, the value is
     * dropped.
     */
    private val progressObserver = Observer<Int> { result ->
        binding?.progressBar?.progress = result
    }
}
