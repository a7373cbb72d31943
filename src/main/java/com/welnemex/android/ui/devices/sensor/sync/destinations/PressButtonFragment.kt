/*
 * Shows the step where the user presses the button on the sensor. The view model's state is either
 * FirstSync or Resync. FirstSync names the sensor id in the body and keeps the layout's header and
 * button text. Resync takes its header, body and button text from resources that DraraTorStrings
 * chooses by sensor model. After either branch the screen shows the model's press image with a
 * matching content description. The button reports success to the view model, which decides where
 * to go next.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.util.sensor.SensorId
import app.ui.binding.DraraTorPressButtonFragmentBinding
import drarator.GarsaRioViewModel
import app.drarator.DraraTorStrings

class PressButtonFragment :
    AnalyticsScreenFragment<GarsaRioViewModel, DraraTorPressButtonFragmentBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val frameBinding: DraraTorPressButtonFragmentBinding =
            DraraTorPressButtonFragmentBinding.inflate(inflater, container, false)
        binding = frameBinding
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(
                this,
                (activity as DraraTorProvider)
                    .draraTorComponent
                    .draraTorViewModelFactory()
            ).get(GarsaRioViewModel::class.java)

        // Tapping the button tells the view model the press succeeded, and the view model then
        // navigates.
        binding?.buttonPressedButton?.setOnClickListener { viewModel.navigateOnSuccess() }

        viewModel.state.observe(viewLifecycleOwner) { renderState(state = it) }
    }

    private fun renderState(state: GarsaRioViewModel.GarsaRioState) {
        val frameBinding = binding ?: return

        // Only FirstSync and Resync are handled, and whichever branch runs, the image code after
        // the when runs too.
        when (state) {
            is GarsaRioViewModel.GarsaRioState.FirstSync -> {
                // Only the two body texts change on first sync, so the header and button keep
                // whatever the layout or an earlier Resync state set.
                frameBinding.body1TextView.text =
                    getString(
                        R.string.draraTorPressButtonBody1Body,
                        SensorId.fromMac(state.sensorMac).toString()
                    )
                frameBinding.body2TextView.text =
                    getString(R.string.draraTorPressButtonFirstSyncBody2Body)
            }
            is GarsaRioViewModel.GarsaRioState.Resync -> {
                // All four texts come from per-model resource lookups, and the body is formatted
                // with the medication name.
                frameBinding.headerTextView.text =
                    getString(DraraTorStrings.getPressButtonHeaderRes(state.sensorModel))
                frameBinding.body1TextView.text =
                    getString(
                        DraraTorStrings.getPressButtonBodyRes(state.sensorModel),
                        state.medicationName
                    )
                frameBinding.body2TextView.text =
                    getString(DraraTorStrings.getPressButtonResyncBodyRes(state.sensorModel))
                frameBinding.buttonPressedButton.text =
                    getString(DraraTorStrings.getPressButtonPressedButtonRes(state.sensorModel))
            }
        }

        // sensorModel is read from the shared state type, so both kinds of state supply it.
        frameBinding.auxPressSensorImageView.setImageResource(
            SensorAssets.getAuxPressImageResId(state.sensorModel)
        )
        frameBinding.auxPressSensorImageView.contentDescription =
            getString(SensorAssets.getPressButtonDescriptionResId(state.sensorModel))
    }

    /**
     * Only valid after onViewCreated has assigned viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.flowScreenProperty
}
