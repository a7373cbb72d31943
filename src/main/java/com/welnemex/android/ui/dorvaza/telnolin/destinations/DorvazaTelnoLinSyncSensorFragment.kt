/*
 * Shows the step that asks the user to press the sensor button, and forwards the confirmation tap
 * to PressButtonViewModel2.onNextClicked. No events are observed here, so this fragment does not
 * move to the next step by itself.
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

import app.landarel.PressButtonViewModel2

class DorvazaTelnoLinSyncSensorFragment : AnalyticsScreenFragment<PressButtonViewModel2, ViewBinding>() {

    /**
     * Reads viewModel, so it is valid only after onViewCreated assigns it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.pressButtonScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_sync_sensor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the host is DorvazaTelnoLinActivity, whose component supplies
        // the view model factory.
        val activity = this.activity as DorvazaTelnoLinActivity
        val viewModelFactory = activity.dorvazaTelnoLinComponent.viewModelFactory()
        // Fragment-scoped, so the same PressButtonViewModel2 is returned while this fragment's
        // ViewModel store survives, as across a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[PressButtonViewModel2::class.java]

        // The !! throws if the layout has no buttonPressedButton.
        view.findViewById<Button>(R.id.buttonPressedButton)!!.setOnClickListener(this::onButtonPressedClicked)
    }

    private fun onButtonPressedClicked(view: View) {
        viewModel.onNextClicked()
    }
}
