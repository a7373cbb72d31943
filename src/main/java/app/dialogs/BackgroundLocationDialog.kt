/*
 * Shows a dialog that cannot be cancelled and explains how to grant background location. Its text
 * is filled in from the system's label for the background permission option, and the user's choice
 * goes to an optional listener. The binding is created in onCreateView, used in onViewCreated to
 * set text and click handlers, and cleared in onDestroy. Each button dismisses the dialog before
 * it calls the listener.
 */
package app.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BackgroundLocationPermissionBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsFragment

class BackgroundLocationDialog(private val listener: BackgroundLocationListener? = null) : AnalyticsFragment() {

    /**
     * Holds the inflated layout from onCreateView until onDestroy and is null outside that span,
     * so onViewCreated reaches it through a null-safe let.
     */
    private var binding: BackgroundLocationPermissionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BackgroundLocationPermissionBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window full width while its height follows the content; this runs in
        // onStart, after the dialog and its window exist.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside and pressing back cannot close the dialog, so the two buttons below are
        // the only way out.
        isCancelable = false
        binding?.let { vb ->
            val appName = view.context.packageManager.backgroundPermissionOptionLabel
            // Build.VERSION_CODES.R is API 30, so on API 31 or newer the text variant that also
            // covers precise location is used, and the precise-location step below is shown.
            vb.overviewTextView.text = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                view.context.getString(R.string.backgroundLocationPermissionDialogOverviewPreciseFmt, appName)
            } else {
                view.context.getString(R.string.backgroundLocationPermissionDialogOverviewFmt, appName)
            }
            vb.allowAllTheTimeTextView.text = view.context.getString(R.string.backgroundLocationPermissionDialogAllowAllTheTimeStepFmt, appName)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                vb.preciseLocationTextView.visibility = View.VISIBLE
            }
            vb.goToSettingsButton.setOnClickListener { v ->
                dismiss()
                listener?.onContinue()
            }
            vb.cancelButton.setOnClickListener { v ->
                dismiss()
                listener?.onCancel()
            }
        }
    }

    override fun getAnalyticsScreenName(): String = "background_location_dialog"

    override fun getTheme(): Int = R.style.Theme_Futurama_AlertDialog

    interface BackgroundLocationListener {
        fun onContinue()
        fun onCancel()
    }
}
