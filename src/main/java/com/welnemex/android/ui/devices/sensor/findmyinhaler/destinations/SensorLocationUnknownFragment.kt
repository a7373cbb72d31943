/*
 * Shows the sensor's image and, for sensors that are chimeAndFindMeCapable, a ring button. The
 * ring button first opens a warning dialog. Confirming it dismisses the dialog and calls
 * navigateToScanComplete on the shared view model. The view model is fetched from the activity
 * before sensorModel is read, so the data shown is what the other find-my-inhaler destinations
 * see.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.AlertDialogHelper
import com.welnemex.android.ui.DialogClickListener
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.ui.binding.SensorLocationUnknownBinding

class SensorLocationUnknownFragment : ViewModelBindingFragment<FindMyInhalerViewModel, SensorLocationUnknownBinding>() {
    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SensorLocationUnknownBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            activity?.let {
                // This must come before the sensorModel reads below. If activity is null,
                // viewModel is left as set by the base class.
                viewModel = ViewModelProvider(
                    requireActivity(),
                    PropellerApplication.getInstance().getAppComponent().findMyInhalerViewModelFactory()
                )[FindMyInhalerViewModel::class.java]
            }

            // The button is hidden rather than disabled. The listener below is still attached, but
            // a GONE view cannot be tapped.
            if (!viewModel.sensorModel.chimeAndFindMeCapable) {
                binding.ringSensorButton.visibility = View.GONE
            }

            binding.ringSensorButton.setOnClickListener {
                // Unlike on the last-synced screen, the analytics hit is sent only when a context
                // is present, because it sits inside this block.
                context?.let {
                    analyticsHelper.trackEventHit(
                        analyticsScreenName,
                        "find_my_inhaler",
                        "click",
                        "ring_sensor"
                    )
                    AlertDialogHelper.show(
                        it,
                        it.getString(R.string.findMyInhalerWarningHeader),
                        it.getString(R.string.findMyInhalerWarningBody),
                        R.drawable.img_warning,
                        it.getString(R.string.findMyInhalerRingWarningButton),
                        null,
                        object : DialogClickListener {
                            // The dialog is dismissed before navigating, so it is not left showing
                            // over the next destination.
                            override fun onClick(dialog: Dialog?) {
                                dialog?.dismiss()
                                viewModel.navigateToScanComplete()
                            }
                        },
                    )
                }
            }

            binding.sensorImage.bindSensorData(
                CircularSensorImageViewData(
                    viewModel.sensorModel.medicationType,
                    64,
                    viewModel.sensorModel.sensorModel,
                    32,
                    false,
                    6f
                )
            )
        }
    }
}
