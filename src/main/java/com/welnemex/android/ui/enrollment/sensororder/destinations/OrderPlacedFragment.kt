/*
 * Shows the screen that confirms a sensor order and sends the user to the main activity once they
 * press its button. The view is inflated and kept in `binding` first. Then onViewCreated obtains
 * the view model through a factory taken from the hosting activity, hooks the button to it, and
 * observes its finish event. The hosting activity must implement SensorOrderProvider.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.OrderPlacedBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.android.ui.main.MainActivity

class OrderPlacedFragment : AnalyticsScreenFragment<OrderPlacedViewModel, OrderPlacedBinding>() {

    /**
     * The binding is stored on the base class before the root ScrollView is returned, so later
     * steps can reach its views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = OrderPlacedBinding.inflate(inflater, container, false).run {
        binding = this
        val root: ScrollView = root
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is an unchecked cast: an activity that does not implement SensorOrderProvider
        // causes a ClassCastException here.
        val provider = activity as SensorOrderProvider
        val factory = provider.sensorOrderComponent.sensorOrderViewModelFactory()
        // The view model is scoped to this fragment and must be assigned before the listeners
        // below use it.
        viewModel = ViewModelProvider(this, factory)[OrderPlacedViewModel::class.java]

        binding?.startUsingPropellerButton?.setOnClickListener {
            viewModel.onStartUsingPropellerClicked()
        }

        // Removing the toolbar navigation icon hides the up affordance on this screen. The safe
        // call skips this when the activity has no view with that id.
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = null

        // The observer is tied to the view lifecycle. The activity is checked because the fragment
        // may already be detached when the event arrives. MainActivity starts first, then this
        // activity finishes.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.let {
                MainActivity.start(it)
                it.finish()
            }
        }
    }

    /**
     * This reads through viewModel, so it is only usable after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.screenProperty
}
