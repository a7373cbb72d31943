/*
 * Shows the screen for users without a sensor, whose one contact-support button is forwarded to
 * NoSensorViewModel. The view model answers through two observed events: a simple navigation
 * message run against the host activity, and an ActivityNavigator dialog message that needs the
 * host typed as DorvazaTelnoLinActivity.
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
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity

import app.dialog.ActivityNavigator
import app.landarel.NoSensorViewModel

class DorvazaTelnoLinDontHaveSensorFragment : AnalyticsScreenFragment<NoSensorViewModel, ViewBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.noSensorScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_dont_have_sensor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the host is DorvazaTelnoLinActivity, whose component supplies
        // the view model factory.
        val activity = this.activity as DorvazaTelnoLinActivity
        val viewModelFactory = activity.dorvazaTelnoLinComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[NoSensorViewModel::class.java]

        // The !! throws if the layout lacks contactSupportButton.
        view.findViewById<Button>(R.id.contactSupportButton)!!.setOnClickListener(this::onContactSupportClicked)

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are not duplicated when it is recreated.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, this::onNavigationMessage)
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner, this::onDialogMessage)
    }

    private fun onContactSupportClicked(view: View) {
        viewModel.onContactSupportClicked()
    }

    private fun onNavigationMessage(navigationMessage: NavigationMessage.SimpleNavigationMessage) {
        // requireActivity throws IllegalStateException if the fragment is detached when the event
        // arrives.
        navigationMessage.navigate(requireActivity())
    }

    private fun onDialogMessage(dialogMessage: ActivityNavigator) {
        // The cast throws ClassCastException for any other host activity.
        dialogMessage.navigate(requireActivity() as DorvazaTelnoLinActivity)
    }
}
