/*
 * Walks the user through granting fine location permission as one step of the troubleshooting
 * guide, and moves on through the view model's onContinueClicked once the permission is held. The
 * Next button either requests the permission or moves on. The request result is routed through the
 * component's permission helper. After a denial the system will no longer prompt for, a dialog
 * offers the app's settings page, and onResume re-checks the permission so that coming back from
 * settings moves the flow on.
 */
package com.welnemex.android.ui.troubleshootingguide.destinations

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.PermissionHelper
import app.troubleshoot.PermissionViewModel
import app.ui.binding.TroubleshootingGuideAllowLocationBinding
import troubleshooting.TroubleshootingScreenState

class AllowLocationPermissionsFragment : AnalyticsScreenFragment<PermissionViewModel, TroubleshootingGuideAllowLocationBinding>() {


    /**
     * Read from viewModel, so it only works after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.Placeholder get() = viewModel.troubleShootingGuideFlow.allowLocationPermissionModule.allowLocationPermissionScreen.placeholder
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = TroubleshootingGuideAllowLocationBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper matches the request code and results to a callback; this fragment only
        // supplies what happens on grant or denial.
        component.permissionHelper().onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionDenied() {
                    // Only offer the settings shortcut once the system no longer shows the permission prompt
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // A new dialog is built on each such denial; Deny only cancels it and
                        // Allow opens the settings page, with no state kept either way.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(R.string.troubleshootingGuideAllowLocationPermissionsPromptTitle))
                            .setMessage(getString(R.string.troubleshootingGuideAllowLocationPermissionsPromptBody1))
                            .setNegativeButton(getString(R.string.troubleshootingGuideAllowLocationPermissionsPromptDenyButton)) { di: DialogInterface, i: Int ->
                                di.cancel()
                            }
                            .setPositiveButton(getString(R.string.troubleshootingGuideAllowLocationPermissionsPromptAllowButton)) { di: DialogInterface, i: Int ->
                                openSettings()
                            }
                            .show()
                    }
                }

                override fun onPermissionGranted() {
                    refreshState
                }
            })
    }

    /**
     * Reading this property runs onContinueClicked and yields Unit, so each bare refreshState
     * statement below moves the flow on as a side effect.
     */
    private val refreshState: Unit
        get() {
            viewModel.onContinueClicked()
        }

    override fun onResume() {
        super.onResume()
        // Covers the return from the page opened by openSettings: if the user granted the
        // permission there, the step moves on without another tap.
        if (viewModel.isPermissionGranted()) {
            refreshState
        }
    }

    private fun openSettings() {
        val appDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package-scheme URI points at this app's own details page, where its permissions can
        // be changed.
        val uri = Uri.fromParts("package", this.requireActivity().packageName, null)
        appDetailsIntent.data = uri
        startActivity(appDetailsIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity as TroubleshootingScreenState
        viewModel = ViewModelProvider(
            this,
            activity.state.presenter
        )[PermissionViewModel::class.java]
        // Skips the screen at once if the permission was already held before it was shown.
        if (viewModel.isPermissionGranted()) {
            refreshState
        }
        binding?.nextButton?.setOnClickListener {
            if (!viewModel.isPermissionGranted()) {
                viewModel.requestPermission(this)
            } else {
                refreshState
            }
        }
    }

}
