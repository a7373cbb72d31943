/*
 * Creates the three garsa-rio destination view models for ViewModelProvider. It passes each one
 * the shared take-home flow, plus the Bluetooth controller or analytics helper only where that
 * model takes it.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.BluetoothController
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.garsario.destinations.BluetoothOffViewModel
import com.welnemex.android.ui.enrollment.takehome.garsario.destinations.EnableLocationViewModel
import com.welnemex.android.ui.enrollment.takehome.garsario.destinations.LocationPermissionViewModel

class GarsaRioViewModelFactory(
        private val bluetoothUtils: BluetoothController,
        private val analyticsHelper: AnalyticsHelper,
        private val takeHomeFlow: TakeHomeFlow
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class, so a subclass or any other view model falls through to the
        // IllegalArgumentException.
        val viewModel = when {
            modelClass == EnableLocationViewModel::class.java -> {
                EnableLocationViewModel(takeHomeFlow)
            }
            modelClass == LocationPermissionViewModel::class.java -> {
                LocationPermissionViewModel(analyticsHelper, takeHomeFlow)
            }
            modelClass == BluetoothOffViewModel::class.java -> {
                BluetoothOffViewModel(bluetoothUtils, takeHomeFlow)
            }
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
        // The unchecked cast holds because each branch builds exactly the class that was
        // requested.
        return viewModel as T

    }
}
