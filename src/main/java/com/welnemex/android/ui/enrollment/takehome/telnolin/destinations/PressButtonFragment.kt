/*
 * Shows one step of an enrollment flow whose header, body and button text come from the UiData
 * variant passed as a navigation argument. The view model comes from a factory supplied by the
 * host activity; the button and any dialog result are forwarded to it together with that same
 * variant. The observed UI state only picks the sensor image, and each resume asks the view model
 * to recheck connectivity and permissions. The cancel menu item returns to the sensor-picking
 * screen.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.util.ui.DialogResult
import app.ui.binding.FragmentTakeHomeEnrollmentPressButtonBinding
import app.sensor.reminder.SensorAssets.getAuxPressImageResId
import java.io.Serializable

class PressButtonFragment : AnalyticsScreenFragment<PressButtonViewModel, FragmentTakeHomeEnrollmentPressButtonBinding>() {
    private val args: PressButtonFragmentArgs by navArgs()

    /**
     * Each variant bundles three string resource ids; implementing Serializable is what lets
     * PressButtonFragmentArgs store it with putSerializable.
     */
    sealed class UiData(@StringRes val headerText: Int, @StringRes val bodyText: Int, @StringRes val buttonText: Int) : Serializable {
        object PressButton : UiData(
            headerText = R.string.takeHomeEnrollmentPressButtonHeaderTextView,
            bodyText = R.string.takeHomeEnrollmentPressButtonBodyTextView,
            buttonText = R.string.takeHomeEnrollmentPressButtonPushedButtonButton,
        )

        object DidYouSeeTheLight : UiData(
            headerText = R.string.takeHomeEnrollmentSeeTheLightHeaderTextView,
            bodyText = R.string.takeHomeEnrollmentSeeTheLightBodyTextView,
            buttonText = R.string.takeHomeEnrollmentSeeTheLightPressedItAgainButton,
        )
    }

    /**
     * Read through viewModel, so it is only valid after onViewCreated has assigned the view model.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.flowScreenProperty

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                // With inclusive set to false, pickSensorFragment stays on the stack and becomes
                // the visible screen, and everything above it is dropped.
                findNavController().popBackStack(R.id.pickSensorFragment, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Kept in binding so onViewCreated and updateUiState can reach the views; both use safe
        // calls in case it is null.
        val inflated = FragmentTakeHomeEnrollmentPressButtonBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the fragment never gets onCreateOptionsMenu, so the cancel item would
        // not appear.
        setHasOptionsMenu(true)
        // The hosting activity must implement TelnoLinProvider; any other host fails here with
        // a ClassCastException.
        val viewModelFactory = (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory
        // Scoped to this fragment, so the same view model survives configuration changes but not
        // leaving the screen.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PressButtonViewModel::class.java)
        binding?.apply {
            headerTextView.text = getString(args.uiData.headerText)
            bodyTextView.text = getString(args.uiData.bodyText)
            nextButton.text = getString(args.uiData.buttonText)
            // Passing the variant lets one view model handle both the first press and the "pressed
            // it again" case.
            nextButton.setOnClickListener { viewModel.onNextClicked(args.uiData) }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUiState(uiState)
        }

        // If there is no previous back stack entry, the safe calls skip this and no dialog result
        // is observed.
        findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<DialogResult>("dialog_result")?.observe(viewLifecycleOwner) { result ->
            // Consume the result so it is not delivered again
            findNavController().previousBackStackEntry?.savedStateHandle?.remove<DialogResult>("dialog_result")
            // Removal happens before forwarding, so one stored result reaches onDialogResult only
            // once even if the LiveData re-emits later.
            viewModel.onDialogResult(result, args.uiData)
        }
    }

    private fun updateUiState(uiState: PressButtonViewModel.UiState) {
        binding?.apply {
            // The image depends only on uiState.sensorModel; the texts are set once from the
            // arguments and are not part of the state.
            auxPressImageView.setImageResource(getAuxPressImageResId(uiState.sensorModel))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen triggers the check
        // again.
        viewModel.checkConnectivityAndPermissions()
    }
}
