/*
 * Shows where the sensor was last synced: a map, the formatted address and the local time of that
 * sync. It also offers buttons to open an external maps app or to ring the sensor after a warning
 * dialog. The map view is handed to the FindMyInhalerMapFragment base before the base
 * onViewCreated runs. The address and time are filled in from onMapReady, so they appear only once
 * the map is available. All sensor data comes from sensorModel on the activity-scoped
 * FindMyInhalerViewModel.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler.destinations

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.google.android.gms.maps.GoogleMap
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.AlertDialogHelper
import com.welnemex.android.ui.DialogClickListener
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerViewModel
import app.ui.binding.LastSyncedLocationBinding
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LastSyncedLocationFragment : FindMyInhalerMapFragment<LastSyncedLocationBinding>() {
    override fun getAnalyticsScreenName(): String
        = "find_my_inhaler"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LastSyncedLocationBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setMapView is called before super.onViewCreated, so the base class has the map view when
        // its own setup runs.
        binding?.let { binding ->
            setMapView(binding.mapView)
            super.onViewCreated(view, savedInstanceState)

            binding.openMapButton.setOnClickListener {
                analyticsHelper.trackEventHit(
                    analyticsScreenName,
                    "find_my_inhaler",
                    "click",
                    "open_map"
                )
                // If createMapsIntent returns null, the tap does nothing beyond the analytics hit.
                // If no installed app can handle the intent, startActivity throws
                // ActivityNotFoundException and a long toast shows instead of a crash.
                viewModel.createMapsIntent()?.let { intent ->
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            R.string.errorUnableToPerformAction,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            binding.ringSensorButton.setOnClickListener {
                analyticsHelper.trackEventHit(
                    analyticsScreenName,
                    "find_my_inhaler",
                    "click",
                    "ring_sensor"
                )
                // The ring is not started directly: the user must confirm the warning dialog,
                // whose button dismisses it and moves the flow on through navigateToScanComplete.
                // With no context attached, the tap is logged but shows nothing.
                context?.let { context ->
                    AlertDialogHelper.show(
                        context,
                        context.getString(R.string.findMyInhalerWarningHeader),
                        context.getString(R.string.findMyInhalerWarningBody),
                        R.drawable.img_warning,
                        context.getString(R.string.findMyInhalerRingWarningButton),
                        null,
                        object : DialogClickListener {
                            override fun onClick(dialog: Dialog?) {
                                dialog?.dismiss()
                                viewModel.navigateToScanComplete()
                            }
                        },
                    )
                }
            }

            // The view model is assigned here, after the listeners that only read it when tapped,
            // but before the sensorModel reads just below, which need it at once.
            activity?.let {
                viewModel = ViewModelProvider(
                    requireActivity(),
                    PropellerApplication.getInstance().getAppComponent().findMyInhalerViewModelFactory()
                )[FindMyInhalerViewModel::class.java]
            }

            // Sensors that are not chimeAndFindMeCapable get no ring button. GONE also removes the
            // button from the layout, leaving no empty gap.
            if (!viewModel.sensorModel.chimeAndFindMeCapable) {
                binding.ringSensorButton.visibility = View.GONE
            }

            binding.circularSensorImageView.bindSensorData(
                CircularSensorImageViewData(
                    viewModel.sensorModel.medicationType,
                    64,
                    viewModel.sensorModel.sensorModel
                )
            )
        }
    }

    /**
     * The address and time are written only here, so they depend on the map becoming ready, not on
     * view creation.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)

        showLocation()
    }

    private fun showLocation() {
        // A null address leaves lastSyncedText as laid out. An address with a null
        // formattedAddress shows empty text.
        binding?.let { binding ->
            viewModel.sensorModel.address?.let { address ->
                val addressString: String = address.formattedAddress ?: ""
                val spannableString = SpannableStringBuilder(addressString)
                binding.lastSyncedText.text = spannableString
            }

            // The sync instant is moved into the device's current default time zone before
            // formatting, so the same sync shows a different clock time on phones set to different
            // zones. The formatter gives a medium date with a short time, in the default locale. A
            // null lastLocationDate leaves timeSyncedText untouched.
            viewModel.sensorModel.lastLocationDate?.let { date ->
                val lastSyncedDate = date.atZoneSameInstant(ZoneId.systemDefault())
                val lastSyncFormatter = DateTimeFormatter.ofLocalizedDateTime(
                    FormatStyle.MEDIUM,
                    FormatStyle.SHORT
                )
                binding.timeSyncedText.text = lastSyncedDate.format(lastSyncFormatter)
            }
        }
    }
}
