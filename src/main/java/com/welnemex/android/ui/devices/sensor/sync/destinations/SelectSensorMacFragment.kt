/*
 * Lets the user pick which of several sensor MACs to sync next. Each published state sets the
 * MAC-address picture for the sensor model and picks the body text by whether this is the first
 * sensor to sync. It then rebuilds the list of buttons from scratch, one per MAC in the state.
 * Tapping a button passes that MAC to the view model through onSensorSelected. The top margin for
 * the buttons is resolved once in onCreateView and reused for every button built afterwards.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.util.extensions.getDimensionPixelSizeFromAttribute
import com.welnemex.util.sensor.SensorId
import com.welnemex.util.sensor.SensorMac
import app.ui.binding.SensorMacSelectBinding
import app.ui.binding.WidgetRoundRectButtonBinding
import drarator.SelectSensorMacViewModel

class SelectSensorMacFragment :
    AnalyticsScreenFragment<SelectSensorMacViewModel, SensorMacSelectBinding>() {

    /**
     * Holds the pixel size resolved from the theme attribute phMarginLarge in onCreateView, and
     * stays 0 until then.
     */
    private var sensorMarginTop = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // This is resolved before inflation so that it is ready before the first state arrives and
        // buttons are built.
        sensorMarginTop =
            context.getDimensionPixelSizeFromAttribute(
                R.attr.phMarginLarge,
                0,
                0
            )

        val selectSensorMacBinding = SensorMacSelectBinding.inflate(inflater, container, false)
        binding = selectSensorMacBinding

        return selectSensorMacBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(
                    this,
                    (activity as DraraTorProvider)
                        .draraTorComponent
                        .draraTorViewModelFactory()
                )
                .get(SelectSensorMacViewModel::class.java)

        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: SelectSensorMacViewModel.SelectSensorMacState) {
        val frameBinding = binding ?: return

        with(frameBinding) {
            sensorIdImageView.setImageResource(
                SensorAssets.getMacAddressImageResId(state.sensorModel)
            )

            if (state.isFirstSensorToSync) {
                bodyTextView.text = getString(R.string.draraTorSelectSensorMacBodyFirst)
            } else {
                bodyTextView.text = getString(R.string.draraTorSelectSensorMacBodyNext)
            }

            // Buttons from an earlier state are removed first so that re-rendering does not add
            // duplicates, and an empty list leaves the container empty.
            buttonContainer.removeAllViews()

            state.sensorMacList.forEach { addSensorMacButton(it) }
        }
    }

    /**
     * This does nothing if the binding is gone, so a MAC that arrives late simply gets no button.
     */
    private fun addSensorMacButton(mac: SensorMac) {
        val frameBinding = binding ?: return

        // The button is inflated against the container for layout parameters but not attached, and
        // addView below attaches it with its own parameters.
        val button =
            WidgetRoundRectButtonBinding.inflate(layoutInflater, frameBinding.buttonContainer, false)
        // The label carries the sensor id derived from the MAC, while the click passes the MAC
        // itself.
        button.root.text = getString(R.string.draraTorSelectSensorMacButton, SensorId.fromMac(mac).toString())
        button.root.setOnClickListener { viewModel.onSensorSelected(mac) }
        // Each button fills the container's width, wraps its height, and has sensorMarginTop above
        // it, the first button included.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = sensorMarginTop
        frameBinding.buttonContainer.addView(button.root, params)
    }

    /**
     * Only valid after onViewCreated has assigned viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.flowScreenProperty
}
