/*
 * Shows the screen for a search that found no sensor, with one try-again button passed to
 * SyncTryAgainViewModel. The fragment observes only finishEvent, which finishes the host activity.
 * Cancel from the menu calls viewModel.finish() instead of closing anything itself. The view model
 * is scoped to this fragment through ViewModelProvider, so it is kept when the view is re-created.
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
import app.telnolin.SyncTryAgainViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import dorvaza.sensor.DorvazaSensorState

/**
 * The "sync try again" screen shown when the first search found no sensor; try again returns to
 * sensor search. Cancel from the menu finishes the activity.
 */
class NoSensorFoundFragment : AnalyticsScreenFragment<SyncTryAgainViewModel, ViewBinding>() {

    /**
     * Taken from the view model's sync-try-again screen, so it is valid only after onViewCreated
     * has assigned viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.syncTryAgainScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_association_no_sensor_found, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The host activity must implement DorvazaSensorState, or this cast throws.
        viewModel = ViewModelProvider(this, (activity as DorvazaSensorState).viewModelFactory)
            .get(SyncTryAgainViewModel::class.java)

        // Fails with a NullPointerException through !! if the layout lacks tryAgainButton.
        view.findViewById<Button>(R.id.tryAgainButton)!!.setOnClickListener {
            viewModel.onTryAgainClicked()
        }

        // activity?.finish() does nothing when the fragment is already detached.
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
            // The activity closes only when finishEvent reaches the observer above.
            viewModel.finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
