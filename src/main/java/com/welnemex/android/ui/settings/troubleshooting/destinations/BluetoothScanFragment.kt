/*
 * Shows a Bluetooth scan screen with a start/stop button, start and end timestamps, and a list of
 * found device names. onViewCreated wires the screen into the activity's nav graph, obtains
 * BluetoothScanViewModel, and observes its uiState and messageId. Button text and timestamps are
 * redrawn only when the scan status differs from the last one drawn, which is tracked in
 * scanState. The device list is resubmitted to DevicesAdapter on every emission, and one-off toast
 * messages are cleared on the view model after they are shown.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.bluetooth.troubleshooting.BluetoothTroubleshootingFormatter
import app.bluetooth.troubleshooting.NavGraphProvider
import coroutines.CoroutineDispatchers
import app.ui.binding.BluetoothScanBinding
import app.ui.binding.ViewBluetoothTroubleshootingScanDeviceBinding
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.bluetooth.BluetoothScanViewModel
import app.di.bluetooth.BluetoothScanViewModel.ScanStatus

class BluetoothScanFragment : AnalyticsScreenFragment<BluetoothScanViewModel, BluetoothScanBinding>() {
    /**
     * Must be set before a non-Idle scan status reaches the uiState observer, which launches on
     * its main dispatcher.
     */
    lateinit var dispatchers: CoroutineDispatchers

    private lateinit var devicesAdapter: DevicesAdapter

    /**
     * Last scan status drawn to the views; null means nothing has been drawn yet for this view.
     */
    private var scanState: ScanStatus? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BluetoothScanBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as NavGraphProvider).getNavGraph().apply {
            showBluetoothScan(this@BluetoothScanFragment)
            this@BluetoothScanFragment.viewModel = ViewModelProvider(this@BluetoothScanFragment, viewModel)
                .get(BluetoothScanViewModel::class.java)
        }

        binding?.apply {
            devicesAdapter = DevicesAdapter()
            scanDevicesRecyclerView.layoutManager = LinearLayoutManager(context)
            scanDevicesRecyclerView.adapter = devicesAdapter

            scanButton.setOnClickListener { viewModel.toggleScan() }
        }

        // Reset so the first uiState emission for a new view always redraws the button and
        // timestamps, even if the status matches the one drawn on the previous view.
        scanState = null
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            val binding = binding ?: return@observe

            val currentScanState = uiState.scanStatus
            if (currentScanState != scanState) {
                // Idle and Completed both show the start label; only Started shows the stop label.
                val startScanText = currentScanState == ScanStatus.Idle || currentScanState is ScanStatus.Completed
                binding.scanButton.setText(
                    if (startScanText) R.string.bluetoothTroubleshootingBluetoothScanStartScanButton
                    else R.string.bluetoothTroubleshootingBluetoothScanStopScanButton
                )
                // After 100 ms the button is given accessibility focus so a screen reader
                // announces the changed label; an Idle status sends no event.
                if (currentScanState != ScanStatus.Idle) {
                    lifecycleScope.launch(dispatchers.main) {
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                        binding.scanButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                }
                binding.startedTimestampTextView.text = when (currentScanState) {
                    ScanStatus.Idle -> ""
                    is ScanStatus.Started -> BluetoothTroubleshootingFormatter.formatTimestamp(currentScanState.startTimestamp)
                    is ScanStatus.Completed -> BluetoothTroubleshootingFormatter.formatTimestamp(currentScanState.startTimestamp)
                }
                // The end time appears only once the scan has Completed.
                binding.completedTimestampTextView.text = when (currentScanState) {
                    ScanStatus.Idle,
                    is ScanStatus.Started -> ""

                    is ScanStatus.Completed -> BluetoothTroubleshootingFormatter.formatTimestamp(currentScanState.endTimestamp)
                }
                scanState = currentScanState
            }

            val deviceList = uiState.deviceList
            // An empty list is hidden from accessibility services so a screen reader does not land
            // on a blank list.
            binding.scanDevicesRecyclerView.importantForAccessibility =
                if (deviceList.isEmpty()) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES

            // An empty list is submitted as null, which clears the adapter.
            if (deviceList.isEmpty()) {
                devicesAdapter.submitList(null)
            } else {
                devicesAdapter.submitList(deviceList)
            }
        }

        viewModel.messageId.observe(viewLifecycleOwner) { toastMessageResourceId ->
            if (toastMessageResourceId != 0) {
                context?.let {
                    Toast.makeText(it, toastMessageResourceId, Toast.LENGTH_SHORT).show()
                }
                viewModel.clearMessage()
            }
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.bluetoothScanScreen.screenProperty

    /**
     * Binds plain device strings; ListAdapter diffs each new list on a background thread using
     * DEVICE_DIFF_CALLBACK.
     */
    private inner class DevicesAdapter : ListAdapter<String, DeviceViewHolder>(
        DEVICE_DIFF_CALLBACK
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            return DeviceViewHolder(
                ViewBluetoothTroubleshootingScanDeviceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.bindDevice(getItem(position))
        }
    }

    private inner class DeviceViewHolder(private val binding: ViewBluetoothTroubleshootingScanDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindDevice(scanDevice: String) {
            binding.scanDeviceTextView.text = scanDevice
        }
    }

    companion object {
        /**
         * Strings are compared by value for both identity and content. A device whose text changes
         * therefore counts as one removed and one inserted item, and duplicate strings are treated
         * as the same item.
         */
        private val DEVICE_DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
