/*
 * Shows one linked sensor's details and passes its actions to SensorDetailsViewModel.
 * onViewCreated gets the ViewModel from the host activity's navigator factory and gives it the
 * analytics screen objects. It then ties each button and drawer to a track event plus a ViewModel
 * call. Finally it observes four LiveData streams: navigation messages, delete progress, the MAC
 * of a deleted sensor, and sensor data to render. Results from dialogs come back through the
 * current back stack entry's saved state and go on to the ViewModel. onCreateView sets binding,
 * and onViewCreated relies on it already being set.
 */
package com.welnemex.android.ui.devices.sensor.details.destinations

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.TabAnalytics.TreatmentsTab
import com.welnemex.android.ui.PropellerFragment
import com.welnemex.android.ui.devices.sensor.ReminderChimesState
import com.welnemex.android.ui.devices.sensor.RemindersState
import app.sensor.details.NavigatorProvider
import com.welnemex.util.sensor.SensorId
import com.welnemex.util.sensor.SensorMac
import com.welnemex.util.ui.DialogResult
import app.ui.binding.SensorDetailsBinding
import app.treatments.devices.LastSyncFormatter
import app.livedata.ProgressState
import medication.MedicationFormatter

class SensorDetailsFragment : PropellerFragment<SensorDetailsViewModel, SensorDetailsBinding>() {
    /**
     * Kept so that a visible progress dialog can be closed when the progress state changes or the
     * view is destroyed.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Used for this fragment's own click tracking and also handed to the ViewModel in
     * onViewCreated.
     */
    private val deviceDetailsScreen = TreatmentsTab().deviceDetailsScreen
    private val permissionsErrorScreen = TreatmentsTab().permissionsErrorScreen

    /**
     * Runs each time sensorMacLive emits. It shows the deleted sensor's id in a toast and finishes
     * the whole activity, not just this fragment. It does nothing if the fragment is detached.
     */
    private fun showSensorDeleted(mac: SensorMac) {
        val activity = activity
        if (activity != null) {
            val message = getString(R.string.sensorDetailsDeleteSuccessFmt, SensorId.fromMac(mac))
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }

    private fun updateDeleteProgress(state: ProgressState) {
        // The old dialog is always dismissed first. A Visible state replaces it instead of
        // stacking a second one, and any other state leaves no dialog shown.
        progressDialog?.dismiss()
        if (state is ProgressState.Visible) {
            // Indeterminate and not cancelable, so the user cannot close it while the delete is in
            // progress.
            progressDialog = ProgressDialog.show(
                    context,
                    "",
                    getString(R.string.sensorDetailsDeleteProgressMessage),
                    true,
                    false)
        }
    }

    /**
     * Draws everything from one SensorData snapshot; binding?.apply makes it a no-op once the view
     * is gone.
     */
    private fun renderState(sensorData: SensorDetailsViewModel.SensorData) {
        binding?.apply {
            deviceImage.setImageResource(SensorAssets.getLargeSensorIconResId(sensorData.sensorModel))
            lastSyncTextView.text = LastSyncFormatter.getLastSyncText(requireContext(), sensorData.lastSyncDate)
            medicationDrawer.headerText = sensorData.medicationName
            // A null schedule leaves the body text null instead of formatting anything.
            medicationDrawer.bodyText = (sensorData.medicationSchedule?.let {
                MedicationFormatter.describeScheduleLong(requireContext(), it)
            })

            // NONE hides the drawer, and ENABLED or DISABLED show it with a matching label. Any
            // other value leaves its visibility as it was.
            when (sensorData.remindersState) {
                RemindersState.NONE -> remindersDrawer.visibility = View.GONE
                RemindersState.ENABLED -> {
                    remindersDrawer.visibility = View.VISIBLE
                    remindersDrawer.setBodyText(R.string.sensorDetailsRemindersEnabledLabel)
                }
                RemindersState.DISABLED -> {
                    remindersDrawer.visibility = View.VISIBLE
                    remindersDrawer.setBodyText(R.string.sensorDetailsRemindersDisabledLabel)
                }
                else -> {}
            }

            // The chimes drawer shows its state as an icon with a content description for
            // accessibility, not as text.
            when (sensorData.reminderChimesState) {
                ReminderChimesState.NONE ->  {
                    reminderChimesDrawer.visibility = View.GONE
                }
                ReminderChimesState.ON -> {
                    reminderChimesDrawer.visibility = View.VISIBLE
                    reminderChimesDrawer.setBodyIcon(R.drawable.ic_sound_on)
                    reminderChimesDrawer.setBodyIconContentDescription(R.string.treatmentsDevicesSensorChimesOnContentDescription)
                }
                ReminderChimesState.OFF -> {
                    reminderChimesDrawer.visibility = View.VISIBLE
                    reminderChimesDrawer.setBodyIcon(R.drawable.ic_sound_off)
                    reminderChimesDrawer.setBodyIconContentDescription(R.string.treatmentsDevicesSensorChimesOffContentDescription)
                }
            }

            when (sensorData.sensorBasicsState) {
                SensorDetailsViewModel.SensorBasicsState.VISIBLE -> sensorBasicsDrawer.visibility = View.VISIBLE
                SensorDetailsViewModel.SensorBasicsState.HIDDEN -> sensorBasicsDrawer.visibility = View.GONE
            }

            // The header is shown only while at least one drawer below it is visible
            sensorDetailsHeader.visibility =
                when {
                    // This reads the visibilities set by the three when blocks above, so it must
                    // stay after them.
                    remindersDrawer.visibility == View.VISIBLE -> View.VISIBLE
                    reminderChimesDrawer.visibility == View.VISIBLE -> View.VISIBLE
                    sensorBasicsDrawer.visibility == View.VISIBLE -> View.VISIBLE
                    else -> View.GONE
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_sensor_details, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SensorDetailsBinding.inflate(inflater, container, false)
        // Stored on the base class so that renderState and onViewCreated can reach the views
        // through binding.
        this.binding = binding
        analyticsHelper.trackScreenProperty(deviceDetailsScreen.screenProperty)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed together with the view so the progress dialog's window does not outlive it.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the sync item is handled here, and it calls onSharingPressed; every other item
        // falls through to super.
        val consume = if (item.itemId == R.id.action_sync_sensor) {
            analyticsHelper.trackTrackProperty(deviceDetailsScreen.draraTorTrack.trackProperty)
            viewModel.onSharingPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return consume
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity does not implement NavigatorProvider.
        val navigatorProvider = activity as NavigatorProvider
        val navigator = navigatorProvider.navigator
        val factory = navigator.presenter
        // Scoped to this fragment, so the same ViewModel is returned after a configuration change
        // for as long as the fragment stays.
        val model = ViewModelProvider(this, factory)[SensorDetailsViewModel::class.java]
        // The screen objects are set before any click listener or observer can reach the
        // ViewModel.
        model.permissionsErrorScreen = permissionsErrorScreen
        model.deviceDetailsScreen = deviceDetailsScreen
        viewModel = model
        // Without this call, onCreateOptionsMenu is never invoked and the sync item never appears.
        setHasOptionsMenu(true)
        binding?.apply {
            findMyInhalerButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(deviceDetailsScreen.findMyInhalerTrack.trackProperty)
                viewModel.onFindMyInhalerPressed()
            }
            remindersDrawer.setOnClickListener {
                analyticsHelper.trackTrackProperty(deviceDetailsScreen.remindersTrack.trackProperty)
                viewModel.onRemindersPressed()
            }
            reminderChimesDrawer.setOnClickListener {
                analyticsHelper.trackTrackProperty(deviceDetailsScreen.reminderChimesTrack.trackProperty)
                viewModel.onSilentModePressed()
            }

            sensorBasicsDrawer.setOnClickListener {
                analyticsHelper.trackTrackProperty(deviceDetailsScreen.sensorBasicsTrack.trackProperty)
                viewModel.onSensorBasicsPressed()
            }

            // The activity title and the delete button label both use the id derived from the
            // ViewModel's MAC.
            val id = SensorId.fromMac(viewModel.sensorMac)
            activity?.run { title = getString(R.string.sensorDetailsTitleFmt, id) }
            deleteButton.text = getString(R.string.sensorDetailsDeleteSensorButtonFmt, id)

            deleteButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(deviceDetailsScreen.unlinkSensorTrack.trackProperty)
                viewModel.onDeletePressed()
            }
        }
        // Tied to viewLifecycleOwner, so these observers stop with the view and are added again on
        // the next onViewCreated.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { it.navigate(requireActivity()) }
        viewModel.events.observe(viewLifecycleOwner) { state -> updateDeleteProgress(state) }
        viewModel.sensorMacLive.observe(viewLifecycleOwner) { mac -> showSensorDeleted(mac) }
        viewModel.sensorDataLive.observe(viewLifecycleOwner) { sensorData -> renderState(sensorData) }
        // Results posted back by dialogs opened from this screen
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<DialogResult>("dialog_result")
            ?.observe(viewLifecycleOwner) { result: DialogResult? ->
                if (result == null) return@observe
                // Cleared before it is forwarded, so the same result is not delivered again when
                // the observer reattaches. The null this emits is skipped by the check above.
                findNavController().currentBackStackEntry?.savedStateHandle?.set<DialogResult>("dialog_result", null)
                viewModel.onDialogResult(result)
            }
    }
}
