/*
 * Shows the last step of the reminder flow. It inflates its view binding, gets DoneViewModel
 * through the host activity's reminder flow factory, and fills the text and image from each
 * non-null state the view model emits. The done button hands control back to the view model, which
 * navigates home.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import app.ui.binding.NvsRemindersDoneBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexActivity

internal class DoneFragment : AnalyticsScreenFragment<DoneViewModel, NvsRemindersDoneBinding>() {

    private fun handleDoneClick(view: View) {
        viewModel.onDoneClicked()
    }

    private fun handleUiState(state: DoneViewModel.DoneUiState?) {
        // The state is null until the view model's loading coroutine emits, so nothing is bound
        // before then.
        state?.let { bindState(state) }
    }

    private fun bindState(state: DoneViewModel.DoneUiState) {
        binding?.apply {
            // The medication name from the state is inserted into a formatted string resource, and
            // the image is chosen from the state's sensor model.
            stepTextView.text =
                getString(R.string.cyleNixFlowRemberNoteFormatter, state.medicationName)
            nvsRefillImageView.setImageResource(SensorAssets.getReminderDoneImageResId(state.sensorModel))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hides the cancel action in the host activity's toolbar when this view is created; the
        // safe-call chain does nothing if the activity, toolbar, menu or item is absent.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_cancel)?.isVisible = false

        val doneBinding = NvsRemindersDoneBinding.inflate(inflater, container, false)
        // Kept in binding so that onViewCreated and bindState can reach the views later.
        binding = doneBinding
        return doneBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is RenriVexActivity; any other host throws
        // ClassCastException. viewModel must be assigned here before uiState is observed.
        viewModel = (activity as RenriVexActivity)
            .reminderFlowComponent
            .reminderFlow
            .let { ViewModelProvider(this, it).get(DoneViewModel::class.java) }

        binding?.run {
            doneButton.setOnClickListener{handleDoneClick(it)}
        }

        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        // This reads viewModel, so it must only be read after onViewCreated has assigned it.
        return viewModel.confirmedScreen.screenProperty
    }
}
