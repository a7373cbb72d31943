/*
 * Asks for fine location permission as soon as its view is created and returns to the previous
 * screen once the permission is held. The permission helper routes the system's answer to a
 * callback. A grant stores UserSatisfiedGarsaRioRequirement in the previous back-stack entry's
 * saved state and tells the view model, which logs it and navigates back, while a denial is only
 * logged. The grant button opens the app's system settings page instead of asking again, and
 * onResume picks up a grant made there.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioProvider
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioViewModelFactory
import com.welnemex.android.ui.enrollment.takehome.garsario.UserSatisfiedGarsaRioRequirement
import app.ui.binding.GarsaRioLocationPermissionBinding2

class LocationPermissionFragment : AnalyticsScreenFragment<LocationPermissionViewModel, GarsaRioLocationPermissionBinding2>() {
    /**
     * Reads viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.flowScreenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GarsaRioLocationPermissionBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        component.permissionHelper().onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    // Hand the satisfied requirement back as the navigation result
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "dialog_result",
                        UserSatisfiedGarsaRioRequirement
                    )
                    viewModel.onLocationPermissionGranted()
                }
                override fun onPermissionDenied() {
                    viewModel.onLocationPermissionDenied()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement
        // GarsaRioProvider.
        val garsaRioProvider = (activity as GarsaRioProvider)
        val factory: GarsaRioViewModelFactory = garsaRioProvider.garsaRioViewModelFactory()

        // The provider is scoped to this fragment, so it returns the same instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory).get(LocationPermissionViewModel::class.java)

        binding?.grantPermissionButton?.setOnClickListener {
            viewModel.onGrantPermissionClicked()
        }

        // Sends the user to this app's details page in system settings, where the permission can
        // be changed by hand.
        viewModel.appSettingsEvent.observe(viewLifecycleOwner, Observer {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
        })

        // The outcome of this request arrives later through onRequestPermissionsResult above.
        component.permissionHelper().requestFineLocationPermissionFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Covers a permission granted in system settings: coming back to the app resumes this
        // fragment, and a held permission leads straight back.
        if (component.permissionHelper().hasFineLocationPermission()) {
            viewModel.onLocationPermissionGranted()
        }
    }
}
