/*
 * Shows the start screen of the sensor setup flow, with a learn-more button and a begin-setup
 * button, each forwarded to DorvazaTelnoLinStartViewModel. Nothing is observed here, so this
 * fragment does not navigate by itself.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import androidx.viewbinding.ViewBinding

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity

import app.landarel.DorvazaTelnoLinStartViewModel

class DorvazaTelnoLinStartFragment : AnalyticsScreenFragment<DorvazaTelnoLinStartViewModel, ViewBinding>() {

    /**
     * Reads viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.setupTransitionScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_start, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other host activity fails here with ClassCastException, since the factory comes from
        // that activity's dorvazaTelnoLinComponent.
        val activity = this.activity as DorvazaTelnoLinActivity
        val viewModelFactory = activity.dorvazaTelnoLinComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[DorvazaTelnoLinStartViewModel::class.java]

        view.findViewById<Button>(R.id.learnMoreButton)!!.setOnClickListener(this::onLearnMoreClicked)
        // The !! on either lookup throws if the layout lacks learnMoreButton or beginSetupButton.
        view.findViewById<Button>(R.id.beginSetupButton)!!.setOnClickListener(this::onBeginSetupClicked)
    }

    private fun onLearnMoreClicked(view: View) {
        viewModel.onLearnMoreClicked()
    }

    /**
     * Begin setup maps to onNextClicked on the view model, not to a method named after the button.
     */
    private fun onBeginSetupClicked(view: View) {
        viewModel.onNextClicked()
    }
}
