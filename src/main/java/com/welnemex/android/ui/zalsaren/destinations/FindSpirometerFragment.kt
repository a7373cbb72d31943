/*
 * Lists the SPIROBANK_SMART spirometers found by FindSpirometerViewModel and passes the tapped one
 * back to it. Discovery follows the resumed state: onResume starts it and onPause stops it, and
 * stopping also empties the list. Each devices emission replaces the adapter's whole contents.
 */
package com.welnemex.android.ui.zalsaren.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import app.zalsaren.ZalsarenDependencies
import com.zalsaren.spirobanksmartsdk.DeviceInfo
import app.ui.binding.FragmentZalsarenFindSpirometerBinding

class FindSpirometerFragment : ViewModelBindingFragment<FindSpirometerViewModel, FragmentZalsarenFindSpirometerBinding>() {
    /**
     * This is assigned only when binding is non-null in onViewCreated. The observer and click
     * handler both assume it is set.
     */
    private lateinit var arrayAdapter: ArrayAdapter<DeviceInfo>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentZalsarenFindSpirometerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dependencies = activity as ZalsarenDependencies
        val factory = dependencies.zalsarenComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, factory)[FindSpirometerViewModel::class.java]
        viewModel.setZalsarenViewModel(dependencies.zalsarenViewModel)

        binding?.let { binding ->
            arrayAdapter = ArrayAdapter(view.context, R.layout.view_zalsaren_device_list_item)
            binding.listView.adapter = arrayAdapter
            binding.listView.setOnItemClickListener(::onDeviceItemClicked)
        }

        // Each emission is a fresh copy of the view model's list, so the adapter never shares that
        // list.
        viewModel.devices.observe(viewLifecycleOwner, ::onDevicesChanged)
    }

    override fun onPause() {
        super.onPause()
        // Stopping also clears the discovered devices, so the list is rebuilt from scratch after
        // each resume.
        viewModel.stopDiscovery()
    }

    override fun onResume() {
        super.onResume()
        // This may navigate away to the Bluetooth or location screens instead of scanning.
        viewModel.startDiscovery()
    }

    override fun getAnalyticsScreenName() = "zalsaren_search"

    private fun onDeviceItemClicked(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes into the adapter's current contents, which match the latest devices
        // emission.
        arrayAdapter.getItem(position)?.let { deviceInfo ->
            viewModel.selectDevice(deviceInfo)
        }
    }

    private fun onDevicesChanged(devices: List<DeviceInfo>) {
        // The list is replaced wholesale rather than diffed, so duplicates in the adapter can only
        // come from the emitted list itself.
        arrayAdapter.clear()
        arrayAdapter.addAll(devices)
        arrayAdapter.notifyDataSetChanged()
    }
}
