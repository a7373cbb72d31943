/*
 * Shows the screen that links the sensor from the navigation arguments to the account. The hosting
 * activity, cast to DorvazaSensorState, supplies the view model factory and both ids. On view
 * creation the fragment builds the view model and starts the link request if no state exists yet.
 * It then observes four view model streams: state drives the progress bar and message switcher,
 * finish closes the activity, error opens a dialog, and completion hands the sensor to the
 * activity. The dialog's button leads to call support, and the cancel menu item finishes the
 * activity through the view model.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ViewSwitcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.onboarding.ConnectivityGateFragment
import app.telnolin.AddSensorToAccountFragmentArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import dorvaza.sensor.DorvazaSensorState

class AddSensorToAccountFragment : ConnectivityGateFragment<AddSensorToAccountViewModel>() {

    /**
     * Supplies args.sensor, used both for the link request and when handing the sensor to the
     * activity once linking completes.
     */
    private val args: AddSensorToAccountFragmentArgs by navArgs()

    private lateinit var sensorSearchProgressBar: ProgressBar
    private lateinit var messageViewSwitcher: ViewSwitcher

    /**
     * Depends on the view model that onViewCreated assigns, so it is only meaningful after that
     * point.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_dorvaza_sensor_association_add_sensor_to_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for onCreateOptionsMenu to be called, which is what adds the cancel item.
        setHasOptionsMenu(true)

        // The hosting activity must implement DorvazaSensorState or this cast throws;
        // it supplies the view model factory and both ids passed below.
        val sensorAssociationProvider = activity as DorvazaSensorState
        val viewModelFactory = sensorAssociationProvider.viewModelFactory

        // The !! makes a layout without these ids fail here at once rather than later in
        // updateState.
        sensorSearchProgressBar = view.findViewById(R.id.sensorSearchProgressBar)!!
        messageViewSwitcher = view.findViewById(R.id.messageViewSwitcher)!!

        // Scoped to this fragment, so a recreated view gets the same instance back along with its
        // posted state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddSensorToAccountViewModel::class.java)

        // The activity's sensorMacAddress is passed as medicationId and its sensorName as userId,
        // in that order, to addSensorToAccount.
        val medicationId = sensorAssociationProvider.sensorMacAddress
        val userId = sensorAssociationProvider.sensorName
        // The link request is sent only once per view model, not again when the view is recreated
        // while the view model survives.
        if (viewModel.state.value == null) {
            viewModel.addSensorToAccount(userId, medicationId, args.sensor)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            updateState(it)
        }

        // finishEvent is posted only by retry, which the cancel menu item calls.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        // errorEvent is posted only when the lookup or link in addSensorToAccount throws.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showErrorDialog()
        }

        // Passes the linked sensor to the activity's sensors holder, so the activity side learns
        // which sensor was added.
        viewModel.associationCompleteEvent.observe(viewLifecycleOwner) {
            (activity as DorvazaSensorState).sensors.postValue(args.sensor)
        }
    }

    /**
     * Builds a one-button dialog whose button navigates to call support and then dismisses it. The
     * cast requires the host to be an AppCompatActivity.
     */
    private fun showErrorDialog() {
        val context = activity as AppCompatActivity
        val builder = AlertDialog.Builder(context).apply {
            setTitle(R.string.sensorAssociationSensorSearchErrorDialogTitle)
            setMessage(R.string.errorCommunicatingWithServer)
            setPositiveButton(R.string.sensorAssociationSensorSearchErrorDialogPositveButton) { dialog, _ ->
                viewModel.navigateToNext()
                dialog.dismiss()
            }
        }
        val errorDialog = builder.create()
        errorDialog.show()
    }

    /**
     * Loading and Success both keep child 0 of the switcher and differ only in whether the
     * progress bar shows. Failure switches to child 1 and hides the bar.
     */
    private fun updateState(state: AddSensorToAccountViewModel.UiState) {
        when (state) {
            AddSensorToAccountViewModel.UiState.Loading -> {
                messageViewSwitcher.displayedChild = 0
                sensorSearchProgressBar.visibility = View.VISIBLE
            }
            AddSensorToAccountViewModel.UiState.Success -> {
                messageViewSwitcher.displayedChild = 0
                sensorSearchProgressBar.visibility = View.GONE
            }
            AddSensorToAccountViewModel.UiState.Failure -> {
                messageViewSwitcher.displayedChild = 1
                sensorSearchProgressBar.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel calls retry, which posts finishEvent so the observer above finishes the activity.
        // Other items go to the base class.
        return if (item.itemId == R.id.action_cancel) {
            viewModel.retry()
            true
        } else super.onOptionsItemSelected(item)
    }
}
