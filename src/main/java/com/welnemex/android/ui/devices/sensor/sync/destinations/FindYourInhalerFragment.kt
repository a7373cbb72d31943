/*
 * Shows the step of the sensor sync flow where the user finds the inhaler for a given sensor. It
 * inflates its view binding and gets its view model from the factory of the host activity's sync
 * component. It then redraws the body text, the inhaler image and the button label each time the
 * view model publishes a state. The single button hands control back to the view model, which
 * moves on to attaching the sensor. The analytics screen property is read from the same view
 * model, so it only works once onViewCreated has assigned it.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.util.sensor.SensorId
import com.squareup.picasso.Picasso
import app.ui.binding.DraraTorFindYourInhalerFragmentBinding
import logging.Logger
import drarator.FindYourInhalerViewModel
import beltalix.DraraTorComponent

class FindYourInhalerFragment :
    AnalyticsScreenFragment<FindYourInhalerViewModel, DraraTorFindYourInhalerFragmentBinding>() {

    /**
     * Set in onViewCreated from the host activity; here only its view model factory is used.
     */
    private lateinit var draraTorComponent: DraraTorComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here because the fragment framework adds the returned view to
        // the container itself.
        val frameBinding = DraraTorFindYourInhalerFragmentBinding.inflate(inflater, container, false)
        binding = frameBinding
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws. Its component
        // supplies the factory, so this screen's view model is built with the shared sync
        // dependencies.
        draraTorComponent = (activity as DraraTorProvider).draraTorComponent
        viewModel = ViewModelProvider(this, draraTorComponent.draraTorViewModelFactory())
            .get(FindYourInhalerViewModel::class.java)

        // The binding is nullable, so the listener is attached only while an inflated binding is
        // set.
        binding?.haveInhalerButton?.setOnClickListener { viewModel.navigateToAttachSensor() }

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so a state
        // arriving after the view is gone does not reach renderState.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: FindYourInhalerViewModel.FindYourInhalerState) {
        // With no binding there is nothing to draw, so the state is dropped.
        val frameBinding = binding ?: return

        // The body string is formatted with the sensor id derived from the MAC and with the
        // medication name.
        frameBinding.bodyTextView.text = getString(
            R.string.draraTorFindYourInhalerBody,
            SensorId.fromMac(state.sensorMac).toString(),
            state.medicationName,
        )

        state.medicationImageUrl?.let { medicationImageUrl ->
            // Request an image sized to the image view, once the view has been laid out
            frameBinding.inhalerImageView.post {
                // For example, a view measured at 300 by 200 adds width=300, height=200 and
                // loadDefault=true to whatever query the URL already has.
                Uri.parse(medicationImageUrl)
                    .buildUpon()
                    .appendQueryParameter("width", frameBinding.inhalerImageView.measuredWidth.toString())
                    .appendQueryParameter("height", frameBinding.inhalerImageView.measuredHeight.toString())
                    .appendQueryParameter("loadDefault", "true")
                    .build()
                    .let { uri ->
                        Picasso
                            .get()
                            .load(uri)
                            .placeholder(R.drawable.ic_downloading_placeholder)
                            .error(R.drawable.ic_downloading_placeholder)
                            .fit().centerInside()
                            .into(frameBinding.inhalerImageView)
                    }
            }
        } ?: run {
            // A missing URL leaves the image view as it was and is only logged, not thrown.
            Logger.log(IllegalStateException("medicationUrl was null for ${state.medicationId}"))
        }

        frameBinding.haveInhalerButton.text = getString(
            R.string.draraTorFindYourInhalerHaveInhalerButton,
            state.medicationName,
        )
    }

    /**
     * Reading this before onViewCreated has assigned viewModel would fail.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.flowScreenProperty
}
