/*
 * Shows the silent-mode instructions step of a sensor flow. The view model comes from the
 * activity, through the navigator's flowViewModel factory, so every fragment of the flow shares
 * one instance. Navigation args pick the sensor image and the "on" instruction text. Taps on Next
 * go to the view model.
 */
package com.welnemex.android.ui.devices.sensor.basics.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import app.sensor.basics.HasNavigator
import app.ui.binding.FragmentSilentModeInstructionsBinding
import zb.SilentModeInstructionsFragmentArgs
import zb.SilentModeInstructionsViewModel

class SilentModeInstructionsFragment : ViewModelBindingFragment<SilentModeInstructionsViewModel, FragmentSilentModeInstructionsBinding>() {
    override fun getAnalyticsScreenName(): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentSilentModeInstructionsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement HasNavigator.
        val navigator = (activity as HasNavigator).navigator
        viewModel = ViewModelProvider(requireActivity(), navigator.flowViewModel)
            .get(SilentModeInstructionsViewModel::class.java)

        requireActivity().setTitle(R.string.sensorBasicsSilentModeToolbarTitle)

        // binding is set in onCreateView; if it is null, no views are filled and Next is never
        // wired.
        binding?.run {
            val args by navArgs<SilentModeInstructionsFragmentArgs>()
            sensorImage.setImageResource(args.sensorImage)
            // Only an offPressCount of exactly 3 selects the three-press text; any other value,
            // such as 2 or 4, gets the two-press text.
            onInstructionTextView.text = if (args.offPressCount == 3) {
                getString(R.string.sensorBasicsSilentModeInstructions3PressesOnText)
            } else {
                getString(R.string.sensorBasicsSilentModeInstructions2PressesOnText)
            }
            // The off text is the three-press string whatever the args hold.
            offInstructionTextView.text = getString(R.string.sensorBasicsSilentModeInstructions3PressesOffText)

            nextButton.setOnClickListener(::handleNextClick)
        }
    }

    private fun handleNextClick(view: View) {
        viewModel.onNextClicked()
    }
}
