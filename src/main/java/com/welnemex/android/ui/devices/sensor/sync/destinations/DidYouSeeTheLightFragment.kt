/*
 * Renders a screen asking whether the user saw the sensor's light. The header, body, image, image
 * description and button label are all chosen from the sensor model held in the state of
 * DidYouSeeTheLightViewModel. onViewCreated gets the view model from the factory of the activity's
 * DraraTorComponent, routes the button to onContinueClicked and re-renders on each state change.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import app.drarator.DraraTorStrings
import app.ui.binding.DraraTorDidYouSeeTheLightBinding
import com.welnemex.android.ui.AnalyticsScreenFragment
import drarator.DidYouSeeTheLightViewModel
import beltalix.DraraTorComponent

class DidYouSeeTheLightFragment : AnalyticsScreenFragment<DidYouSeeTheLightViewModel, DraraTorDidYouSeeTheLightBinding>() {

    private lateinit var draraTorComponent: DraraTorComponent

    /**
     * This reads viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty get() = viewModel.screenProperty

    /**
     * Every value is resolved from state.sensorModel through DraraTorStrings and SensorAssets,
     * so each model must have a resource in those lookups.
     */
    private fun renderLightState(state: DidYouSeeTheLightViewModel.DidYouSeeTheLightState) {
        binding?.run {
            headerTextView.text = getString(DraraTorStrings.getDidYouSeeTheLightHeaderRes(state.sensorModel))
            bodyTextView.text = getString(DraraTorStrings.getDidYouSeeTheLightBodyRes(state.sensorModel))
            auxPressSensorImage.setImageResource(SensorAssets.getAuxPressImageResId(state.sensorModel))
            // The description is set together with the image so that screen readers describe the
            // pictured sensor.
            auxPressSensorImage.contentDescription = getString(SensorAssets.getPressButtonDescriptionResId(state.sensorModel))
            buttonPressedAgainButton.text = getString(DraraTorStrings.getDidYouSeeTheLightButtonRes(state.sensorModel))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val lightBinding = DraraTorDidYouSeeTheLightBinding.inflate(inflater, container, false)
        // The binding is kept in the base class field, and renderLightState reads it as nullable,
        // skipping all work when no view exists.
        binding = lightBinding
        return lightBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement DraraTorProvider, or this cast throws
        // ClassCastException.
        val draraTorProvider = activity as DraraTorProvider
        draraTorComponent = draraTorProvider.draraTorComponent
        val viewModelFactory = draraTorComponent.draraTorViewModelFactory()
        // ViewModelProvider(this) scopes the view model to this fragment, so its state outlives a
        // recreated view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DidYouSeeTheLightViewModel::class.java)

        binding?.run {
            // The button only reports the click, while its label comes from the rendered state.
            buttonPressedAgainButton.setOnClickListener { viewModel.onContinueClicked() }
        }

        // Each emitted state replaces every text and the image at once.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderLightState(state)
        }
    }
}
