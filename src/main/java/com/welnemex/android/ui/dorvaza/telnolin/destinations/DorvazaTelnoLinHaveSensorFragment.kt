/*
 * Asks whether the user already has a sensor and routes the answer to HaveSensorViewModel: yes
 * calls navigateToStart and no calls navigateToDontHaveSensor. This fragment observes no events,
 * so it performs no navigation itself.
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

import app.landarel.HaveSensorViewModel

class DorvazaTelnoLinHaveSensorFragment : AnalyticsScreenFragment<HaveSensorViewModel, ViewBinding>() {

    /**
     * Depends on viewModel, so it is valid only after onViewCreated assigns it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.haveSensorScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_have_sensor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires DorvazaTelnoLinActivity as host, because its component supplies the
        // view model factory.
        val activity = this.activity as DorvazaTelnoLinActivity
        val viewModelFactory = activity.dorvazaTelnoLinComponent.viewModelFactory()
        // Scoped to this fragment through the host's factory, so the same instance is returned
        // while the fragment's ViewModel store survives, such as across a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[HaveSensorViewModel::class.java]

        // The !! on either lookup throws if the layout lacks yesButton or noButton.
        view.findViewById<Button>(R.id.yesButton)!!.setOnClickListener(this::onYesClicked)
        view.findViewById<Button>(R.id.noButton)!!.setOnClickListener(this::onNoClicked)
    }

    private fun onYesClicked(view: View) {
        viewModel.navigateToStart()
    }

    private fun onNoClicked(view: View) {
        viewModel.navigateToDontHaveSensor()
    }
}
