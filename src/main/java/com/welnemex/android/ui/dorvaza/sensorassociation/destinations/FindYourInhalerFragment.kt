/*
 * Shows the find-your-inhaler screen, whose one button asks FindYourInhalerViewModel to go on to
 * attaching a new inhaler. Cancel calls viewModel.finish() instead of finishing the activity
 * itself. In this class, the activity is finished only when finishEvent reaches the observer in
 * onViewCreated.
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
import app.telnolin.FindYourInhalerViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import dorvaza.sensor.DorvazaSensorState

/**
 * Asks the user to take out the inhaler the sensor goes on, then moves on to attaching it. Cancel
 * from the menu finishes the activity.
 */
class FindYourInhalerFragment : AnalyticsScreenFragment<FindYourInhalerViewModel, ViewBinding>() {

    /**
     * Needs viewModel, which onViewCreated assigns, so it cannot be read before the view is
     * created.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.findInhalerScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_association_find_your_inhaler, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The host activity must implement DorvazaSensorState, or this cast throws.
        viewModel = ViewModelProvider(this, (activity as DorvazaSensorState).viewModelFactory)
            .get(FindYourInhalerViewModel::class.java)

        // Throws through !! if the layout has no haveInhalerButton.
        view.findViewById<Button>(R.id.haveInhalerButton)!!.setOnClickListener {
            viewModel.navigateToAttachNewInhaler()
        }

        // This observer is the only code here that finishes the activity, and it is removed
        // together with the view.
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
            // Unlike the find-my-sensor steps, this does not finish the activity itself; it leaves
            // that to the finishEvent observer above.
            viewModel.finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
