/*
 * Shows one medication's details, sends taps on its drawers and buttons to the view model, and
 * updates the screen from what the view model emits. The view model comes from a factory that the
 * host activity supplies, and its data is reloaded on every start. The medication data drives
 * renderDetails, uiState drives a single progress dialog, and the title emission shows a delete
 * toast and closes the activity. Action outcomes close the activity or send the user to login, and
 * navigation messages go either to the activity or to a result launcher. Confirmation dialogs
 * return their choice under "dialog_result" in this entry's saved state, where it is read, cleared
 * and forwarded to the view model.
 */
package com.welnemex.android.ui.medication.details.destinations

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.PropellerFragment
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ResumeMedicationNavigationMessage
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.component.DrawerView
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor
import app.medicationdetails.factory.MedicationDetailsFactoryProvider
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.util.sensor.SensorId
import com.welnemex.util.ui.DialogResult
import app.ui.binding.MedicationDetailsBinding
import app.treatments.devices.LastSyncFormatter
import app.livedata.ProgressState
import medication.MedicationFormatter

class MedicationDetailsFragment : PropellerFragment<MedicationDetailsViewModel, MedicationDetailsBinding>() {

    private val detailsScreen = TabAnalytics.TreatmentsTab().medicationDetailsScreen
    private val permissionsErrorScreen = TabAnalytics.TreatmentsTab().permissionsErrorScreen

    /**
     * Holds at most one dialog, because updateProgressDialog dismisses the previous one before it
     * shows another, and onDestroyView dismisses and clears it so it does not outlive the view.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment
     * starts, as registerForActivityResult requires. The host activity closes only when the resume
     * flow reports true.
     */
    private val resumeLauncher = registerForActivityResult(ResumeMedicationNavigationMessage.ResumeMedicationContract()) { resumed ->
        if (resumed) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MedicationDetailsBinding.inflate(inflater, container, false)
        // Kept in the base class field that the rest of the fragment reads through binding?.
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from an edit or sensor screen reloads the
        // medication.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement MedicationDetailsFactoryProvider; otherwise this cast throws.
        val provider = activity as MedicationDetailsFactoryProvider
        val viewModelFactory = provider.prepForMedicationDetailsViewModelFactory().medicationDetailsViewModel

        // The view model is scoped to this fragment, so one instance survives view recreation,
        // while the analytics screens are assigned again each time the view is created.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MedicationDetailsViewModel::class.java).apply {
                permissionErrorScreen = permissionsErrorScreen
                medicationDetailsScreen = detailsScreen
            }

        // Set up OnClickListeners for action drawers
        binding?.apply {
            dosageTimesDrawer.setOnClickListener {
                analyticsHelper.trackTrackProperty(detailsScreen.dosageTimesTrack.trackProperty)
                viewModel.onUpdateDosageTimesClicked()
            }
            durationDrawer.setOnClickListener {
                analyticsHelper.trackTrackProperty(detailsScreen.durationTrack.trackProperty)
                viewModel.onUpdateDurationClicked()
            }
            refillDrawer.setOnClickListener {
                analyticsHelper.trackTrackProperty(detailsScreen.refillMedicationTrack.trackProperty)
                viewModel.onRefillClicked()
            }
            stopMedicationButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(detailsScreen.stopMedicationTrack.trackProperty)
                viewModel.onEditMedicationClicked()
            }
            resumeMedicationButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(detailsScreen.resumeMedicationTrack.trackProperty)
                viewModel.onResumeClicked()
            }
            deleteMedicationButton.setOnClickListener {
                analyticsHelper.trackTrackProperty(detailsScreen.deleteMedicationTrack.trackProperty)
                viewModel.onDeleteMedicationClicked()
            }
        }

        // observe events
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, Observer {
            // Simple messages navigate through the activity. Of the result-bearing messages only
            // the resume one is launched, and any other subclass goes to reportUnexpectedSubclass.
            when (it) {
                is NavigationMessage.SimpleNavigationMessage -> it.navigate(requireActivity())
                is NavigationMessage.ResultNavigationMessage<*, *, *> -> when (it) {
                    is ResumeMedicationNavigationMessage -> it.launch(resumeLauncher)
                    else -> NavigationMessage.ResultNavigationMessage.reportUnexpectedSubclass(it)
                }
            }
        })

        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            updateProgressDialog(it)
        })

        // The title emission is treated as the deleted medication's name, and handling it closes
        // the activity.
        viewModel.title.observe(viewLifecycleOwner, Observer {
            showDeleteSuccess(it)
        })

        viewModel.medicationData.observe(viewLifecycleOwner, Observer {
            renderDetails(it)
        })

        viewModel.actionResult.observe(viewLifecycleOwner, Observer {
            handleInteractorEvent(it)
        })

        // The observer is attached only if a current back stack entry and its saved state exist
        // when the view is created.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DialogResult>("dialog_result")?.observe(viewLifecycleOwner) { result: DialogResult? ->
            if (result == null) return@observe
            // The key is cleared straight away so the same result is not handled again when the
            // observer re-attaches, and the null that the clearing emits is skipped by the check
            // above.
            findNavController().currentBackStackEntry?.savedStateHandle?.set<DialogResult>("dialog_result", null)
            viewModel.onDialogResult(result)
        }

    }

    /**
     * Does nothing while the fragment is detached. Otherwise it shows a long toast with the
     * formatted name and then finishes the activity.
     */
    private fun showDeleteSuccess(medicationName: String) {
        activity?.let {
            val message = getString(R.string.medicationDetailsDeleteSuccessFmt, medicationName)
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
            it.finish()
        }
    }

    private fun renderDetails(details: MedicationDetailsViewModel.MedicationData) {
        activity?.title = details.name

        binding?.apply {
            // Both drawer bodies are set to null when the fragment has no context.
            dosageTimesDrawer.bodyText = context?.let {
                MedicationFormatter.describeScheduleLong(it, details.schedule)
            }

            durationDrawer.bodyText = context?.let { context ->
                MedicationFormatter.describeDuration(context, details.status, details.startDate, details.endDate)
            }

            // For rescue medications, the dosage-times listener set in onViewCreated is removed
            // and the drawer shows no action, so it can no longer open the schedule editor.
            if (details.type == MedicationType.RESCUE) {
                dosageTimesDrawer.setOnClickListener(null)
                dosageTimesDrawer.isClickable = false
                dosageTimesDrawer.action = DrawerView.Action.NONE
            }
            // ACTIVE shows only Stop, STOPPED shows only Resume and INTENDED hides both, while any
            // other status leaves both buttons as they were.
            when (details.status) {
                MedicationStatus.ACTIVE -> {
                    stopMedicationButton.visibility = View.VISIBLE
                    resumeMedicationButton.visibility = View.GONE
                }
                MedicationStatus.STOPPED -> {
                    stopMedicationButton.visibility = View.GONE
                    resumeMedicationButton.visibility = View.VISIBLE
                }
                MedicationStatus.INTENDED -> {
                    stopMedicationButton.visibility = View.GONE
                    resumeMedicationButton.visibility = View.GONE
                }
                else -> Unit
            }
            // The refill drawer is shown only when the pharmacy equals AlnoNex.CALBEREL.
            refillDrawer.visibility = if (details.pharmacy == AlnoNex.CALBEREL) View.VISIBLE else View.GONE

            if (details.supportsSensors) {
                // The layout is emptied first so that each render rebuilds the sensor rows instead
                // of adding them again.
                associatedSensorsLayout.removeAllViews()
                details.sensors.forEach { shortSensor: MedicationDetailsViewModel.MedicationData.SensorData ->
                    associatedSensorsLayout.addView(
                        DrawerView(root.context).apply {
                            // Each sensor becomes a read-only drawer row, with a header built from
                            // SensorId.fromMac of its MAC and a body giving its last sync time.
                            headerText = getString(R.string.medicationDetailsSensorIdFmt,
                                SensorId.fromMac(shortSensor.sensorMac).value)
                            bodyText = LastSyncFormatter
                                .getLastSyncText(root.context, shortSensor.lastSyncDate)
                            action = DrawerView.Action.NONE
                        }
                    )
                }

                // The add-sensor listener is only set up when sensors are supported, because
                // otherwise this drawer is hidden.
                addSensorDrawer.setOnClickListener {
                    analyticsHelper.trackTrackProperty(detailsScreen.addSensorTrack.trackProperty)
                    viewModel.onAddSensorsClicked()
                }

                associatedSensorsHeader.visibility = View.VISIBLE
                associatedSensorsLayout.visibility = View.VISIBLE
                addSensorDrawer.visibility = View.VISIBLE
            } else {
                associatedSensorsHeader.visibility = View.GONE
                associatedSensorsLayout.visibility = View.GONE
                addSensorDrawer.visibility = View.GONE
            }

        }
    }

    /**
     * Only Success and LoggedOut are acted on; other outcomes are ignored. The progress dialog
     * is hidden before the activity finishes.
     */
    private fun handleInteractorEvent(outcome: MedicationDetailsInteractor.Outcome) {
        if (outcome == MedicationDetailsInteractor.Outcome.Success) {
            updateProgressDialog(ProgressState.Hidden)
            activity?.finish()
        } else if (outcome == MedicationDetailsInteractor.Outcome.LoggedOut) {
            updateProgressDialog(ProgressState.Hidden)
            // The login screen is started before this activity finishes, so the user lands on
            // login rather than on the previous screen.
            kickUserToLoginScreen()
            activity?.finish()
        }
    }

    private fun updateProgressDialog(loadingState: ProgressState) {
        // Any open dialog is dismissed first, so Hidden simply clears it and Visible replaces it
        // instead of stacking a second one.
        progressDialog?.dismiss()
        when (loadingState) {
            ProgressState.Hidden -> Unit
            is ProgressState.Visible -> {
                // With no text id the message is empty, and the dialog is shown as indeterminate
                // and not cancelable by the user.
                val text = loadingState.progressTextId?.let { getString(it) } ?: ""
                progressDialog = ProgressDialog.show(context, "", text, true, false)
            }
        }
    }
}
