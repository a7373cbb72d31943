/*
 * Shows the find-sensor step of enrollment. It inflates the view binding and obtains
 * FindSensorViewModel from the factory exposed by the hosting activity's TelnoLin component. It
 * then forwards the button click to that view model. It observes uiState to show the selected
 * sensor's large icon and description. It also relays any dialog result stored under
 * "dialog_result" in the current back-stack entry's saved state to the view model. A cancel menu
 * item pops back to the sensor picker.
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
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import app.ui.binding.FindSensorBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.util.ui.DialogResult
import app.sensor.reminder.SensorAssets

class FindSensorFragment : AnalyticsScreenFragment<FindSensorViewModel, FindSensorBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored in the base-class field so that onViewCreated and updateUiState
        // can reach the views later.
        val binding = FindSensorBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The hosting activity must implement TelnoLinProvider; otherwise this cast throws
        // ClassCastException.
        val viewModelFactory = (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory
        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes.
        this.viewModel = ViewModelProvider(this, viewModelFactory).get<FindSensorViewModel>()

        binding?.apply {
            bodyTextView.text = getString(R.string.takeHomeEnrollmentFindSensorBodyText)

            haveSensorButton.setOnClickListener { viewModel.onHaveSensorClicked() }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed and the
        // binding is no longer usable.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { uiState ->
            updateUiState(uiState)
        })

        // Dialogs return results by writing into this entry's savedStateHandle, and this observer
        // picks them up.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DialogResult>("dialog_result")?.observe(viewLifecycleOwner, Observer { result: DialogResult? ->
            if (result == null) return@Observer
            // The key is cleared before dispatching, so a redelivered value, for example after
            // view recreation, is not handled twice. The null that clearing emits is skipped by
            // the check above.
            findNavController().currentBackStackEntry?.savedStateHandle?.set<DialogResult>("dialog_result", null)
            viewModel.onDialogResult(result)
        })
    }

    /**
     * The icon and the content description both come from selectedSensor.sensorModel, so the image
     * and its spoken label stay in step.
     */
    private fun updateUiState(uiState: FindSensorViewModel.UiState) {
        binding?.sensorImageView?.apply {
            setImageResource(SensorAssets.getLargeSensorIconResId(uiState.selectedSensor.sensorModel))
            contentDescription = getString(
                R.string.takeHomeEnrollmentFindSensorImageContentDescription,
                uiState.selectedSensor.sensorModel.name
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_cancel) {
            // Return to the sensor picker, keeping it on the back stack.
            findNavController().popBackStack(R.id.pickSensorFragment, false)
            true
        } else super.onOptionsItemSelected(item)

    /**
     * This getter reads viewModel, so it works only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.flowScreenProperty
}
