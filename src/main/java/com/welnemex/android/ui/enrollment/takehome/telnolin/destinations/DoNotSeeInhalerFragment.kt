/*
 * Shows a screen whose one button is routed to its view model for contact support. onCreateView
 * inflates and stores the binding. onViewCreated then gets the view model from the activity's
 * component factory and sends the button's clicks to it. The analytics screen comes from that view
 * model, so it depends on the assignment made in onViewCreated.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import app.ui.binding.DontSeeInhalerBinding

class DoNotSeeInhalerFragment :
    AnalyticsScreenFragment<DoNotSeeInhalerViewModel, DontSeeInhalerBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment framework, and the stored
        // binding is what onViewCreated wires.
        val binding = DontSeeInhalerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement TelnoLinProvider, or this cast throws
        // ClassCastException.
        val telnoLinComponent = (activity as TelnoLinProvider).telnoLinComponent
        // The provider is scoped to this fragment, so recreating the view reuses the same view
        // model.
        viewModel =
            ViewModelProvider(this, telnoLinComponent.telnoLinViewModelFactory).get(DoNotSeeInhalerViewModel::class.java)

        // If binding is null, no listener is set.
        binding?.apply {
            contactSupportButton.setOnClickListener { viewModel.onContactSupportClicked() }
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.flowScreenProperty
    }
}
