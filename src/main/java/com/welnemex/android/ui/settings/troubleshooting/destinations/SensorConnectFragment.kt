/*
 * Shows a list of sensors, each as a button that asks the view model to connect to it, plus a
 * flipper panel with progress, success or error text for the current attempt. onViewCreated gets
 * the view model factory from the hosting activity's nav graph, attaches the adapter and observes
 * two LiveData streams. Connection state goes to renderState, and the sensor list goes to the
 * adapter. renderState picks the flipper child and turns the row buttons off while connecting or
 * connected, and back on after success or failure. onCreateView must store the binding before
 * onViewCreated uses it.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.troubleshooting.NavGraphProvider
import com.welnemex.android.ui.settings.troubleshooting.destinations.SensorConnectViewModel.ConnectionState
import app.ui.binding.BluetoothSensorConnectBinding
import app.ui.binding.ViewSelectSensorItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.util.sensor.SensorId

class SensorConnectFragment :
    AnalyticsScreenFragment<SensorConnectViewModel, BluetoothSensorConnectBinding>() {

    /**
     * Each ordinal is used directly as the flipper's child index, so the order here must match the
     * order of the flipper's children: PROGRESS 0, STATUS 1, ERROR 2.
     */
    private enum class DisplayedChild {
        PROGRESS,
        STATUS,
        ERROR
    }

    /**
     * Held by the fragment itself rather than its view, so the same adapter and its enabled flag
     * are reattached whenever the view is recreated.
     */
    private val sensorAdapter = SensorAdapter()

    private fun renderState(state: SensorConnectViewModel.ConnectionState) {
        // Returns without doing anything when the fragment has no view binding.
        val binding = binding ?: return
        when (state) {
            ConnectionState.Idle -> {
                // INVISIBLE keeps the panel's layout space, unlike GONE. The buttons' enabled
                // state is left as it was.
                binding.progressStatusErrorViewFlipper.visibility = View.INVISIBLE
            }

            is ConnectionState.Connecting -> {
                // Buttons are turned off so no other sensor can be picked while an attempt is
                // running.
                sensorAdapter.setButtonsEnabled(false)
                binding.progressStatusErrorViewFlipper.displayedChild =
                    DisplayedChild.PROGRESS.ordinal
                val sensorId = SensorId.fromMac(state.sensorMac)
                binding.progressContainer.progressText.text =
                    getString(R.string.bluetoothTroubleshootingSensorConnectStatusConnectingFmt, sensorId)
                binding.progressStatusErrorViewFlipper.isVisible = true
            }

            is ConnectionState.Connected -> {
                // Connected still shows the PROGRESS child; only Success switches to STATUS.
                sensorAdapter.setButtonsEnabled(false)
                binding.progressStatusErrorViewFlipper.displayedChild =
                    DisplayedChild.PROGRESS.ordinal
                val sensorId = SensorId.fromMac(state.sensorMac)
                binding.progressContainer.progressText.text =
                    getString(R.string.bluetoothTroubleshootingSensorConnectStatusConnectedFmt, sensorId)
                binding.progressStatusErrorViewFlipper.isVisible = true
            }

            is ConnectionState.Success -> {
                // Success and Failure both turn the buttons back on so the user can pick a sensor
                // again.
                sensorAdapter.setButtonsEnabled(true)
                binding.progressStatusErrorViewFlipper.displayedChild =
                    DisplayedChild.STATUS.ordinal
                val sensorId = SensorId.fromMac(state.sensorMac)
                binding.statusText.text =
                    getString(R.string.bluetoothTroubleshootingSensorConnectStatusSuccessFmt, sensorId)
                binding.progressStatusErrorViewFlipper.isVisible = true
            }

            is ConnectionState.Failure -> {
                sensorAdapter.setButtonsEnabled(true)
                binding.progressStatusErrorViewFlipper.displayedChild =
                    DisplayedChild.ERROR.ordinal
                val sensorId = SensorId.fromMac(state.sensorMac)
                binding.errorText.text =
                    getString(R.string.bluetoothTroubleshootingSensorConnectStatusFailureFmt, sensorId)
                binding.progressStatusErrorViewFlipper.isVisible = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BluetoothSensorConnectBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement
        // NavGraphProvider.
        val factory = (activity as NavGraphProvider).getNavGraph().viewModel
        // The fragment is the ViewModelStoreOwner, so the view model is scoped to this fragment.
        viewModel = ViewModelProvider(this, factory).get(SensorConnectViewModel::class.java)
        binding?.sensorListRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(context)
            recyclerView.adapter = sensorAdapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderState and submitList are not called after that.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            renderState(it)
        }
        viewModel.sensorListLiveData.observe(viewLifecycleOwner) {
            sensorAdapter.submitList(it)
        }
    }

    private inner class SensorAdapter :
        ListAdapter<SensorConnectViewModel.SensorInfo, SensorViewHolder>(
            sensorInfoDiffCallback
        ) {

        /**
         * Starts true, so rows can be tapped until a connection state turns them off.
         */
        private var buttonsEnabled = true

        @SuppressLint("NotifyDataSetChanged")
        fun setButtonsEnabled(enabled: Boolean) {
            buttonsEnabled = enabled
            // Every row is rebound because the enabled flag is not part of SensorInfo. A diff of
            // the list alone would see no change.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SensorViewHolder {
            return SensorViewHolder(
                ViewSelectSensorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: SensorViewHolder, position: Int) {
            // The current flag is applied on every bind, so recycled rows pick up the latest
            // enabled state.
            holder.bind(getItem(position), buttonsEnabled)
        }
    }

    private inner class SensorViewHolder(
        private val binding: ViewSelectSensorItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sensorInfo: SensorConnectViewModel.SensorInfo, buttonEnabled: Boolean) {
            with(binding.deviceNameButton) {
                text = binding.root.context.getString(
                    R.string.bluetoothTroubleshootingSensorConnectSensorButtonFmt,
                    SensorId.fromMac(sensorInfo.sensorMac),
                    sensorInfo.medicationName
                )
                // The listener is set again on each bind because a recycled holder may now show a
                // different sensor.
                setOnClickListener { viewModel.onSensorConnectButtonPressed(sensorInfo) }
                isEnabled = buttonEnabled
            }
        }
    }

    /**
     * Reads the view model on every access, so it only works after onViewCreated has assigned
     * viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.sensorConnectScreen.screenProperty
    }

    private companion object {
        val sensorInfoDiffCallback = object : DiffUtil.ItemCallback<SensorConnectViewModel.SensorInfo>() {
            override fun areItemsTheSame(
                oldItem: SensorConnectViewModel.SensorInfo,
                newItem: SensorConnectViewModel.SensorInfo
            ): Boolean {
                // Items are identified by their sensor MAC.
                return oldItem.sensorMac == newItem.sensorMac
            }

            override fun areContentsTheSame(
                oldItem: SensorConnectViewModel.SensorInfo,
                newItem: SensorConnectViewModel.SensorInfo
            ): Boolean {
                // Uses SensorInfo's equals. When it returns false for the same MAC, only that row
                // is rebound and not moved.
                return oldItem == newItem
            }
        }
    }
}
