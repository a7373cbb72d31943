/*
 * Shows a screen where the user picks a medication start date and a duration, and passes those
 * choices to MedicationDurationViewModel. onCreateView only inflates the binding. onViewCreated
 * then reads the arguments, builds the view model from AddSensorActivity's medications component
 * and seeds it with the host's medication data. It also wires the click handlers and observes the
 * view model's LiveData streams, which redraw the labels, show progress or errors, navigate or
 * finish the activity. The Done button either patches the duration (edit flow) or logs analytics
 * and advances the host's page once the view model calls back.
 */
package com.welnemex.android.ui.common.medication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.MedicationDurationBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.medication.MedicationDurationViewModel.PlanDataApiResult
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity.ActionType
import com.welnemex.datautil.UserId
import com.welnemex.util.extensions.isToday
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import com.welnemex.util.extensions.setVisibility
import com.welnemex.util.extensions.toFormattedLocalizedDateTimeShort

class MedicationDurationFragment : AnalyticsScreenFragment<MedicationDurationViewModel, MedicationDurationBinding>() {

    companion object {
        private const val ARG_AUTHENTICATED_USER_ID = "authenticated_user_id"
        private const val ARG_PATIENT_ID = "patient_id"
        private const val ARG_MEDICATION_NAME = "medication_name"
        private const val ARG_ACTION_TYPE = "action_type"

        /**
         * Equals the fully qualified class name.
         */
        val stackTag: String = MedicationDurationFragment::class.java.name

        fun newInstance(
            authenticatedUserId: UserId,
            patientId: UserId,
            medicationName: String,
            actionType: ActionType
        ): MedicationDurationFragment = MedicationDurationFragment().apply {
            // onViewCreated reads the ids and action type back with getSerializable, so values
            // stored here are its only source; a missing id makes onViewCreated throw.
            arguments = bundleOf(
                ARG_AUTHENTICATED_USER_ID to authenticatedUserId,
                ARG_PATIENT_ID to patientId,
                ARG_MEDICATION_NAME to medicationName,
                ARG_ACTION_TYPE to actionType
            )
        }
    }

    override val analyticsScreenProperty: ScreenProperty
        get() = viewModel.analyticsScreen.screenProperty

    private lateinit var authenticatedUserId: UserId
    private lateinit var patientId: UserId
    private lateinit var medicationName: String
    /**
     * Stays UNKNOWN when no action type is passed, which sends Done down the non-edit branch.
     */
    private var actionType: ActionType = ActionType.UNKNOWN

    /**
     * Set only while attached to a host that implements the interface; every use is null-safe, so
     * without it the data seeding and page advance are skipped.
     */
    private var commonMedicationActivityListener: CommonMedicationActivityListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is CommonMedicationActivityListener) {
            commonMedicationActivityListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MedicationDurationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the fragment keeps none after detach.
        commonMedicationActivityListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrongly typed id throws, a missing name becomes an empty string and a
        // missing action type becomes UNKNOWN.
        authenticatedUserId = arguments?.getSerializable(ARG_AUTHENTICATED_USER_ID) as? UserId
            ?: throw RuntimeException("authenticatedUserId is required")
        patientId = arguments?.getSerializable(ARG_PATIENT_ID) as? UserId
            ?: throw RuntimeException("patientId is required")
        medicationName = arguments?.getString(ARG_MEDICATION_NAME) ?: ""
        actionType = (arguments?.getSerializable(ARG_ACTION_TYPE) as? ActionType) ?: ActionType.UNKNOWN

        // The host must be AddSensorActivity, or this cast throws; the factory comes from its
        // medications component.
        viewModel = ViewModelProvider(
            this,
            (activity as AddSensorActivity)
                .medicationsComponent
                .medicationsViewModelFactory()
        ).get(MedicationDurationViewModel::class.java)

        // The second argument is true only for RESUME_MEDICATION; nothing is seeded if the host
        // has no medication data.
        commonMedicationActivityListener?.let {
            it.medicationData?.let { model ->
                viewModel.onMedicationDataUpdated(model, actionType == ActionType.RESUME_MEDICATION)
            }
        }

        binding?.apply {
            medStartDateHeaderTextView.text = getString(R.string.medStartDateHeader, medicationName)
            medDurationHeaderTextView.text = getString(R.string.medDurationHeader, medicationName)
            // Placeholder until the first uiState arrives and updateUiState replaces it.
            medStartDateValueTextView.text = getString(R.string.medStartDateToday)
            medStartDateValueTextView.setOnClickListener {
                viewModel.onStartDateClicked(patientId)
            }
            medDurationValueTextView.setOnClickListener { viewModel.onMedDurationClicked() }
            doneButton.setOnClickListener {
                doneButtonClickListener()
            }
        }

        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) {
            it.navigate(requireActivity() as AddSensorActivity)
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            updateUiState(it)
        }
        // Every outcome except InProgress hides the progress overlay, so it never stays up after a
        // result.
        viewModel.durationPatchState.observe(viewLifecycleOwner) {
            when (it) {
                is PlanDataApiResult.Success -> hideProgress()
                is PlanDataApiResult.Failure -> {
                    showErrorToast()
                    hideProgress()
                }
                is PlanDataApiResult.InProgress -> showProgress(it.progressTextResId)
                is PlanDataApiResult.NoNetworkError -> {
                    Toast.makeText(requireContext(), getString(R.string.errorNoInternetConnectionTryAgain), Toast.LENGTH_SHORT).show()
                    hideProgress()
                }
            }
        }
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
            it.navigate(requireActivity())
        }
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    private fun doneButtonClickListener() {
        // EDIT_DURATION reports its outcome through durationPatchState; every other action type
        // logs the chosen values and waits for the view model's callback.
        when (actionType) {
            ActionType.EDIT_DURATION -> {
                viewModel.patchMedicationDuration(
                    authenticatedUserId = authenticatedUserId,
                    patientId = patientId
                )
            }
            else -> viewModel.medicationData.medicationStartDate.let { medicationStartDate ->
                val startDateEvent = when {
                    // A start date of today counts as the default choice, so accepting the preset
                    // date logs the default-value event.
                    medicationStartDate.isToday() -> viewModel.analyticsScreen.selectStartDateTrack.defaultValueFlowTrackProperty
                    else -> viewModel.analyticsScreen.selectStartDateTrack.nonDefaultValueFlowTrackProperty
                }
                val medicationDurationEvent =
                    when (viewModel.currentDurationInDays) {
                        // A duration of 0 is the default, matching updateUiState, which shows the
                        // default text for any value not above zero.
                        0 -> viewModel.analyticsScreen.selectDurationTrack.defaultValueFlowTrackProperty
                        else -> viewModel.analyticsScreen.selectDurationTrack.nonDefaultValueFlowTrackProperty
                    }
                analyticsHelper.trackTrackProperty(startDateEvent)
                analyticsHelper.trackTrackProperty(medicationDurationEvent)
                // The done event and the page advance happen only inside this callback, so they
                // depend on the view model invoking it.
                viewModel.onDoneButtonClicked(patientId) {
                    analyticsHelper.trackTrackProperty(viewModel.analyticsScreen.doneTrack.trackProperty)

                    // Hands the view model's current medication data to the host, which moves to
                    // the page after duration entry.
                    commonMedicationActivityListener?.onAdvancePage(
                        CommonMedicationActivityListener.NavigationEventType.ON_MEDICINE_DURATION_ENTERED,
                        viewModel.medicationData
                    )
                }
            }
        }
    }

    private fun showProgress(progressTextResId: Int) {
        binding?.apply {
            progressContainer.container.setVisibility(true)
            // Moves accessibility focus to the progress text as it changes.
            progressContainer.progressText.setTextAndSendAccessibilityFocused(progressTextResId)
        }
    }

    /**
     * Does nothing once the binding is gone.
     */
    private fun hideProgress() { binding?.progressContainer?.container?.setVisibility(false) }

    private fun showErrorToast() {
        Toast.makeText(
            requireContext(),
            R.string.errorCommunicatingWithServerCheckConnection,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun updateUiState(state: MedicationDurationViewModel.UiState) {
        binding?.apply {
            medStartDateValueTextView.text = when {
                // A start date of today shows the fixed "today" string; any other date is
                // formatted as a short localized date.
                state.startDate.isToday() -> getString(R.string.medStartDateToday)
                else -> state.startDate.toFormattedLocalizedDateTimeShort()
            }
            medDurationValueTextView.text = when {
                // For example, 7 picks the plural form for quantity 7 and fills in 7; 0 or less
                // shows the default text. If the fragment has no activity, the label is cleared to
                // null.
                state.durationInDays > 0 -> {
                    activity?.resources?.getQuantityString(
                        R.plurals.medDurationInDays,
                        state.durationInDays,
                        state.durationInDays
                    )
                }
                else -> getString(R.string.medDurationDefaultValue)
            }
            // Hides the whole duration row when the state says duration should not be shown.
            medDurationContainer.setVisibility(state.shouldShowDuration)
        }
    }
}
