/*
 * Shows the treatments devices list and relays its refreshes and taps to
 * TreatmentsDevicesViewModel. onViewCreated gets the view model from the activity's data
 * component, builds the adapter, and observes devicesResource and navigation events for the view's
 * lifetime. renderState turns each loading, error or success result into the swipe spinner, a
 * toast or new tiles. The pull-to-refresh listener is attached only between onStart and onStop.
 */
package app.treatments.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.livedata.Result2
import app.tooltip.HasDataComponent
import app.ui.binding.TreatmentsDevicesBinding
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.PropellerFragment
import com.welnemex.android.ui.bottomnav.treatments.devices.TreatmentsDevicesViewModel

class TreatmentsDevicesFragment : PropellerFragment<TreatmentsDevicesViewModel, TreatmentsDevicesBinding>() {

    /**
     * Set in onViewCreated before devicesResource is observed, so renderState never reaches it
     * uninitialized.
     */
    private lateinit var adapter: DevicesAdapter

    private val devicesScreen = TabAnalytics.TreatmentsTab().devicesScreen

    private fun renderState(result: Result2<List<DeviceTileInfo>, Int>) {
        when(result) {
            is Result2.Loading -> {
                // While loading, the pull-to-refresh spinner doubles as the progress indicator.
                binding?.swipeContainer?.isRefreshing = true
            }
            is Result2.Error -> {
                binding?.swipeContainer?.isRefreshing = false
                context?.let {
                    // The error is an Int, so this makeText overload reads it as a string resource
                    // id.
                    Toast.makeText(it, result.error, Toast.LENGTH_SHORT).show()
                }
            }
            is Result2.Success -> {
                binding?.swipeContainer?.isRefreshing = false
                adapter.setDeviceTiles(result.data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TreatmentsDevicesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Attached here and cleared in onStop, so refresh requests reach the view model only while
        // the fragment is started.
        binding?.swipeContainer?.setOnRefreshListener {
            viewModel.onRefreshDevices()
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.swipeContainer?.setOnRefreshListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement HasDataComponent, or this cast throws.
        val factory = (activity as HasDataComponent).dataComponent.viewModel
        // devicesScreen is handed to the view model before any observer is registered.
        viewModel = ViewModelProvider(this, factory)[TreatmentsDevicesViewModel::class.java].apply {
            devicesScreen = this@TreatmentsDevicesFragment.devicesScreen
        }

        binding?.let {
            adapter = DevicesAdapter(object : DevicesEventListener {
                override fun onDevicesEvent(devicesEvent: DeviceEvent) {
                    viewModel.onDevicesEvent(devicesEvent)
                }
            })

            it.recyclerView.layoutManager = LinearLayoutManager(context)
            it.recyclerView.adapter = adapter
        }

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner){
            it.navigate(requireActivity())
        }

        viewModel.devicesResource.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }
}
