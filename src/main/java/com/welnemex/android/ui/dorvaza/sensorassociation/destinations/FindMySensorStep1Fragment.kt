/*
 * Shows step 1 of the find-my-sensor help and maps each button to one FindSensorBoxViewModel call.
 * The view model answers with navigation and dialog events, which this fragment carries out on its
 * host activity. The view model is scoped to this fragment, so it lasts as long as the fragment
 * does and a re-created view gets the same instance. Cancel does not go through the view model and
 * finishes the activity itself.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dialog.DialogHost
import app.telnolin.FindSensorBoxViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import dorvaza.sensor.DorvazaSensorState

/**
 * Step 1 of finding the sensor's name: look on the sensor's box. Found goes back to sensor search, not found goes on to step 2.
 * Cancel from the menu finishes the activity.
 */
class FindMySensorStep1Fragment : AnalyticsScreenFragment<FindSensorBoxViewModel, ViewBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.findSensorBoxScreen.screenProperty

    /**
     * Returns a plain inflated view and stores nothing, so the code below reaches its views only
     * through findViewById.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_association_find_my_sensor_step1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The host activity must implement DorvazaSensorState (for the factory) and DialogHost
        // (for the support dialog), or these casts throw.
        viewModel = ViewModelProvider(this, (activity as DorvazaSensorState).viewModelFactory)
            .get(FindSensorBoxViewModel::class.java)

        view.findViewById<Button>(R.id.searchAgainButton)!!.setOnClickListener {
            viewModel.navigateToSensorSearch()
        }
        // The listener only asks the view model; it decides which screen comes next, and that
        // choice arrives through navigationMessageEvent.
        view.findViewById<Button>(R.id.nextStepButton)!!.setOnClickListener {
            viewModel.navigateToStep2()
        }
        view.findViewById<Button>(R.id.contactSupportButton)!!.setOnClickListener {
            viewModel.onContactSupportClicked()
        }

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { message ->
            activity?.let { message.navigate(it) }
        }
        // The as? cast drops the dialog message, without throwing, when the activity is not a
        // DialogHost.
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { navigator ->
            (activity as? DialogHost)?.let { navigator.navigate(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for cancel to mark the item handled; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            activity?.finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
