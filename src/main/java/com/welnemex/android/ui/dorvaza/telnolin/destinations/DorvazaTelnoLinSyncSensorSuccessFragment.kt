/*
 * Shows the success screen after the sensor sync, with one next button forwarded to
 * ReminderSettingsSuccessViewModel. The screen's analytics property also comes from that view
 * model, and no events are observed, so this fragment does not move on by itself.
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

import app.landarel.ReminderSettingsSuccessViewModel

class DorvazaTelnoLinSyncSensorSuccessFragment : AnalyticsScreenFragment<ReminderSettingsSuccessViewModel, ViewBinding>() {

    /**
     * Depends on viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.reminderSettingsSuccessScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_sync_sensor_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the host is DorvazaTelnoLinActivity, whose component supplies
        // the factory.
        val activity = this.activity as DorvazaTelnoLinActivity
        val viewModelFactory = activity.dorvazaTelnoLinComponent.viewModelFactory()
        // Scoped to this fragment through the host's factory, so the instance is kept across
        // configuration changes for as long as the fragment's ViewModel store lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[ReminderSettingsSuccessViewModel::class.java]

        // The !! throws if the layout lacks nextButton.
        view.findViewById<Button>(R.id.nextButton)!!
            .setOnClickListener(this::onNextClicked)
    }

    private fun onNextClicked(view: View) {
        viewModel.onNextClicked()
    }
}
