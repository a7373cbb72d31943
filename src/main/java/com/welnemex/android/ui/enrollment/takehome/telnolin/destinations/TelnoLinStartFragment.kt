/*
 * Shows the start screen of this enrollment step, with the selected sensor's image and buttons
 * that forward taps to TelnoLinStartViewModel. The view model is built from a factory that the
 * host activity supplies. It pushes UiState updates that redraw the image and rebind the
 * learn-more button. Results that dialogs leave in this back-stack entry's saved state under
 * "dialog_result" are cleared and then handed to the view model. The cancel menu item pops back to
 * pickSensorFragment.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.util.ui.DialogResult
import app.ui.binding.TakeHomeEnrollmentTelnoLinStartBinding
import androidx.navigation.fragment.NavHostFragment
import app.sensor.reminder.SensorAssets

class TelnoLinStartFragment : AnalyticsScreenFragment<TelnoLinStartViewModel, TakeHomeEnrollmentTelnoLinStartBinding>() {

    /**
     * Reads from viewModel, so this value only means something after onViewCreated has assigned
     * it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.flowScreenProperty
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                // Passing inclusive = false pops everything above pickSensorFragment and leaves
                // that destination on top. Returning true marks the menu item as handled.
                NavHostFragment.findNavController(this)
                    .popBackStack(R.id.pickSensorFragment, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container. Keeping it in binding lets
        // updateUiState and the click listeners reach its views.
        val newBinding = TakeHomeEnrollmentTelnoLinStartBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the cancel item does not
        // appear.
        setHasOptionsMenu(true)
        // The host activity must implement TelnoLinProvider, or this cast throws
        // ClassCastException.
        val factory =
            (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory
        viewModel =
            ViewModelProvider(this, factory).get(TelnoLinStartViewModel::class.java)

        // The safe calls skip wiring the button when binding is null.
        binding?.setupMySensorAndAppButton?.setOnClickListener {
            viewModel.onSetupMySensorAndAppClicked()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // updateUiState never touches a released binding.
        viewModel.uiState.observe(viewLifecycleOwner, this::updateUiState)

        // Results posted by dialogs arrive on this destination's saved state
        NavHostFragment.findNavController(this).currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<DialogResult>("dialog_result")
                ?.observe(
                        viewLifecycleOwner,
                        Observer<DialogResult?> { dialogResult ->
                            if (dialogResult == null) return@Observer
                            // The stored result is reset to null before it is forwarded, so a
                            // re-observing LiveData does not deliver it twice. That null then
                            // comes back through this observer and is dropped by the check above.
                            NavHostFragment.findNavController(this).currentBackStackEntry
                                    ?.savedStateHandle
                                    ?.set<DialogResult>("dialog_result", null)
                            viewModel.onDialogResult(dialogResult)
                        })
    }

    private fun updateUiState(uiState: TelnoLinStartViewModel.UiState) {
        // A local copy lets Kotlin smart-cast the mutable binding property to non-null.
        val binding = binding
        if (binding != null) {
            binding.sensorImageView.apply {
                setImageResource(SensorAssets.getLargeSensorIconResId(uiState.selectedSensor.sensorModel))
                contentDescription =
                    getString(
                        R.string.takeHomeEnrollmentSensorImageContentDescriptionLabel,
                        uiState.selectedSensor.family.name
                    )
            }
            // The listener is replaced on each state so that it captures the latest selected
            // sensor model rather than the first one.
            binding.learnAboutMySensorButton.setOnClickListener {
                viewModel.onLearnAboutMySensorClicked(uiState.selectedSensor.sensorModel)
            }
        }
    }
}
