/*
 * Shows a full-screen location-services prompt and turns its two buttons and the back key into
 * confirm or dismiss callbacks on a listener set through the public property. onCreateDialog
 * supplies the dialog and its back handling, onCreateView inflates the binding that onViewCreated
 * wires up, and onStart sizes the window to fill the screen with its own animations. The listener
 * is read when a click happens, so it can be assigned after the dialog is shown.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.LocationServicesDialogBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsFragment

class ConfirmationDialog : AnalyticsFragment() {

    private var binding: LocationServicesDialogBinding? = null

    var listener: ConfirmDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous Dialog uses this fragment's theme and reports onDismiss after the normal
        // back handling, so back acts like the dismiss button.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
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

    override fun getAnalyticsScreenName(): String = "confirmation_dialog"

    override fun getTheme(): Int {
        return R.style.Theme_Futurama_FullScreenDialog
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions are MATCH_PARENT, so the window covers the whole screen, not just the
        // layout's size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(com.asthmapolis.mobile.R.style.Theme_Futurama_FullScreenDialog_Animations)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            turnOnLocationButton.setOnClickListener {
                // dismiss runs before the callback, so the listener is called with the dialog
                // already closing.
                dismiss()
                listener?.onConfirm()
            }
            dismissButton.setOnClickListener {
                dismiss()
                listener?.onDismiss()
            }
        }

    }

    interface ConfirmDialogListener {
        fun onDismiss()
        fun onConfirm()
    }
}
