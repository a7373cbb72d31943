/*
 * Asks the user to turn on device location in a full-screen dialog, opens the location settings,
 * and closes itself once location is on. Each time the fragment resumes, for example on return
 * from settings, it checks LocationHelper and reports onPermissionGranted if location is on. The
 * deny button and the back key report onDismiss instead. Button taps are logged through
 * analyticsHelper under this screen's name.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.LocationHelper
import app.ui.binding.LocationServicesDialogBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsFragment

class LocationDisabledDialog : AnalyticsFragment() {

    private var binding: LocationServicesDialogBinding? = null

    var listener: LocationDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                // Back counts as a dismissal, like the deny button, except that no analytics event
                // is sent.
                listener?.onDismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LocationServicesDialogBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getAnalyticsScreenName(): String {
        return "TODO:location_disabled_dialog"
    }

    override fun getTheme(): Int {
        return R.style.Theme_Futurama_FullScreenDialog
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so coming back from settings with location on closes the
        // dialog; if location is still off, the dialog stays up for another try.
        if (LocationHelper.isLocationOn(requireContext())) {
            dismiss()
            listener?.onPermissionGranted()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(com.asthmapolis.mobile.R.style.Theme_Futurama_FullScreenDialog_Animations)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            turnOnLocationButton.setOnClickListener {
                this@LocationDisabledDialog.analyticsHelper.trackEventHit(analyticsScreenName, "permissions", "click", "location_explanationdialog_click_allow")
                // The dialog is not dismissed here; it waits for onResume to find location turned
                // on.
                LocationHelper.requestLocationSettings(requireActivity())
            }
            dismissButton.setOnClickListener {
                this@LocationDisabledDialog.analyticsHelper.trackEventHit(analyticsScreenName, "permissions", "click", "location_explanationdialog_click_deny")
                // Dismiss comes before onDismiss, so the listener runs with the dialog already
                // closing.
                dismiss()
                listener?.onDismiss()
            }
        }

    }

    interface LocationDialogListener {
        fun onDismiss()
        fun onPermissionGranted()
    }
}
