/*
 * Shows the first sensor-association screen, whose one button tells FindYourSensorViewModel that
 * the user has the sensor. The fragment reacts to a single event, finishEvent, by finishing the
 * host activity; it observes no navigation event. Cancel calls viewModel.finish() rather than
 * finishing the activity itself, so the activity closes here only through finishEvent.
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
import app.telnolin.FindYourSensorViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import dorvaza.sensor.DorvazaSensorState

/**
 * First screen of sensor association: the user confirms having the sensor at hand. Cancel from
 * the menu finishes the activity.
 */
class FindYourSensorFragment : AnalyticsScreenFragment<FindYourSensorViewModel, ViewBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.findSensorScreen.screenProperty

    /**
     * Returns the view unattached and keeps no binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_association_find_your_sensor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required for the cancel menu callbacks to reach this fragment.
        setHasOptionsMenu(true)
        // The host activity must implement DorvazaSensorState, or this cast throws.
        viewModel = ViewModelProvider(this, (activity as DorvazaSensorState).viewModelFactory)
            .get(FindYourSensorViewModel::class.java)

        // The tap is only reported; what happens next is up to the view model.
        view.findViewById<Button>(R.id.haveSensorButton)!!.setOnClickListener {
            viewModel.onHaveSensorClicked()
        }

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            // Returns true so the item counts as handled, even though closing waits for
            // finishEvent.
            viewModel.finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
