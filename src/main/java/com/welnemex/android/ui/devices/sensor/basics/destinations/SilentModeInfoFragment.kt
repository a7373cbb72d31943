/*
 * Shows the silent-mode information screen and closes the whole activity when the shared router
 * view model emits a route event. The done button does not finish anything itself. It calls
 * routeFromStart, and the finish happens only through the routeEvent observer.
 */
package com.welnemex.android.ui.devices.sensor.basics.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import app.ui.binding.SilentModeInfoBinding
import zb.SensorBasicsRouterViewModel
import app.sensor.basics.HasNavigator

class SilentModeInfoFragment : ViewModelBindingFragment<SensorBasicsRouterViewModel, SilentModeInfoBinding>() {

    override fun getAnalyticsScreenName() = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = SilentModeInfoBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigator = (activity as HasNavigator).navigator
        viewModel = ViewModelProvider(requireActivity(), navigator.flowViewModel).get(SensorBasicsRouterViewModel::class.java)

        requireActivity().setTitle(R.string.sensorBasicsSilentModeToolbarTitle)
        binding?.apply {
            doneButton.setOnClickListener(this@SilentModeInfoFragment::onCloseClicked)
        }

        // Any emission finishes the activity, whatever its value. Because the view model is
        // activity-scoped, events raised through the same instance elsewhere also reach this
        // observer while the view exists.
        viewModel.routeEvent.observe(viewLifecycleOwner) { destination ->
            onStateChanged(destination)
        }
    }

    private fun onStateChanged(unit: Unit) {
        activity?.finish()
    }

    private fun onCloseClicked(view: View) {
        viewModel.routeFromStart()
    }
}
