/*
 * Runs the sensor search screen: it binds its views, fills a RecyclerView from the view model's
 * sensor list, and switches between a progress layout and a pick-sensor layout depending on
 * whether sensors were detected. Taps on a sensor, on the next button and on the cancel menu item
 * go to the view model. The view model answers through observed LiveData that sets the countdown
 * text, vibrates the device when ready and finishes the activity. The scan-init call is made in
 * onStart and the cancel call in onStop, so both follow the fragment's started state. The host
 * activity must implement DorvazaSensorState.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.DeviceUtils
import app.onboarding.ConnectivityGateFragment
import app.ui.binding.SensorItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import dorvaza.sensor.DorvazaSensorState
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.sensor.SensorIdUtils
import ui.extensions.switchToView

class SensorSearchFragment :
    ConnectivityGateFragment<SensorSearchViewModel>() {

    private lateinit var findMySensorNameButton: Button
    private lateinit var sensorDataListRecyclerView: RecyclerView
    private lateinit var progressLabelTextView: TextView
    private lateinit var sensorSearchProgressBar: ProgressBar
    private lateinit var sensorSearchProgressTextView: TextView
    private lateinit var sensorSearchViewSwitcher: ViewSwitcher

    private lateinit var pickSensorLayout: View
    private lateinit var progressLayout: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this flag onCreateOptionsMenu is not called, so the cancel item would never
        // appear.
        setHasOptionsMenu(true)

        // The host activity must implement DorvazaSensorState, otherwise this cast
        // throws ClassCastException.
        viewModel = ViewModelProvider(this, (activity as DorvazaSensorState).viewModelFactory)
            .get(SensorSearchViewModel::class.java)

        // Each lookup is force-unwrapped, so a layout missing any of these ids throws
        // NullPointerException here rather than when the lateinit field is first used.
        view.findViewById<Button>(R.id.findMySensorNameButton)!!.also { findMySensorNameButton = it }
        view.findViewById<RecyclerView>(R.id.sensorDataListRecyclerView)!!
            .also { sensorDataListRecyclerView = it }
        view.findViewById<TextView>(R.id.progressLabelTextView)!!.also { progressLabelTextView = it }
        view.findViewById<ProgressBar>(R.id.sensorSearchProgressBar)!!.also { sensorSearchProgressBar = it }
        view.findViewById<TextView>(R.id.sensorSearchProgressTextView)!!.also { sensorSearchProgressTextView = it }
        view.findViewById<View>(R.id.pickSensorLayout)!!.also { pickSensorLayout = it }
        view.findViewById<View>(R.id.progressLayout)!!.also { progressLayout = it }
        view.findViewById<ViewSwitcher>(R.id.sensorSearchViewSwitcher)!!.also { sensorSearchViewSwitcher = it }

        sensorDataListRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The lambda becomes an OnSensorClickListener through SAM conversion, because that
        // interface is declared as a fun interface.
        val sensorDataListAdapter = SensorListAdapter { sensor ->
            viewModel.onSensorSelected(sensor)
        }
        sensorDataListRecyclerView.adapter = sensorDataListAdapter

        findMySensorNameButton.setOnClickListener {
            // The connection state is read from the host activity on each click, so the view model
            // gets the current value rather than one cached at view creation.
            viewModel.onNextClicked((activity as DorvazaSensorState).isConnected)
        }

        // Observers use viewLifecycleOwner so they detach when the view is destroyed, not when the
        // fragment is. Comparing with true treats both null and false as "not detected" and shows
        // the progress layout.
        viewModel.getSensorsDetected().observe(viewLifecycleOwner, Observer {
            if (it == true) {
                sensorSearchViewSwitcher.switchToView(pickSensorLayout)
            } else {
                sensorSearchViewSwitcher.switchToView(progressLayout)
            }
        })

        viewModel.getSensors().observe(viewLifecycleOwner, Observer {
            sensorDataListAdapter.submitList(it)
        })

        viewModel.getReadyEvent().observe(viewLifecycleOwner, Observer {
            DeviceUtils.vibrate(requireContext())
        })

        viewModel.getCountdown().observe(viewLifecycleOwner, Observer {
            // A null countdown leaves the previous text in place instead of formatting a null
            // value.
            if (it == null) return@Observer
            sensorSearchProgressTextView.text = getString(R.string.sensorAssociationProgressTextFormatter, it)
        })

        viewModel.getFinishEvent().observe(viewLifecycleOwner, Observer {
            // The safe call skips finishing when the fragment is no longer attached to an
            // activity.
            activity?.finish()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dorvaza_sensor_association_sensor_search, container, false)
    }

    /**
     * This reads the view model assigned in onViewCreated, so it depends on that method having run
     * first.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.getSyncSearchingScreenField().screenProperty
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_cancel -> {
                // Cancel does not close the screen directly; the view model emits the finish
                // event, and the finish-event observer then calls activity.finish().
                viewModel.emitFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onAddSensorScanSensorInit()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onSensorScanJobCancelled()
    }

    companion object {
        private fun interface OnSensorClickListener {
            fun onSensorClicked(sensor: Sensor)
        }

        /**
         * Rows count as the same item when their sensor matches, so a change to any other field of
         * SensorData rebinds that row in place. A different sensor inserts or removes a row
         * instead.
         */
        private val SENSOR_DIFF_CALLBACK = object : DiffUtil.ItemCallback<SensorSearchViewModel.SensorData>() {
            override fun areContentsTheSame(
                oldItem: SensorSearchViewModel.SensorData,
                newItem: SensorSearchViewModel.SensorData
            )
                = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: SensorSearchViewModel.SensorData,
                newItem: SensorSearchViewModel.SensorData
            )
                = oldItem.sensor == newItem.sensor
        }

        /**
         * The click listener is passed into every holder, so all rows report through the single
         * callback created in onViewCreated.
         */
        private class SensorListAdapter(private val sensorClickedListener: OnSensorClickListener):
            ListAdapter<SensorSearchViewModel.SensorData, SensorViewHolder>(
                SENSOR_DIFF_CALLBACK
            ) {
            override fun onBindViewHolder(holder: SensorViewHolder, position: Int) {
                holder.bind(getItem(position))
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorViewHolder {
                return SensorViewHolder(SensorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), sensorClickedListener)
            }
        }

        private class SensorViewHolder(
            private val binding: SensorItemBinding,
            private val onClickListener: OnSensorClickListener
        ): RecyclerView.ViewHolder(binding.root) {
            fun bind(sensorData: SensorSearchViewModel.SensorData) {
                val button = binding.sensorItemButton
                // The button label is derived from the sensor's MAC address through SensorIdUtils,
                // not from any display name.
                button.text = SensorIdUtils.sensorIdFromMac(sensorData.sensor.mac.value)
                // Holders are recycled across positions, so the tag is overwritten on each bind.
                // The click handler reads the tag and therefore always acts on the item bound most
                // recently.
                button.tag = sensorData
                button.setOnClickListener {
                    val data = it.tag as SensorSearchViewModel.SensorData
                    onClickListener.onSensorClicked(data.sensor)
                }
            }
        }
    }
}
