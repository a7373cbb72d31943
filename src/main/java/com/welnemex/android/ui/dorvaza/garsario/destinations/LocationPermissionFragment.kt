/*
 * A flow screen shown when fine location permission is missing. Its button sends the user to this
 * app's system settings page. Each time the fragment resumes, for example on return from settings,
 * it checks the permission. If granted, it records an allow track event and pops itself off the
 * navigation back stack. The view model, its finish event and the cancel item work the same way as
 * in the other flow screens.
 */
package com.welnemex.android.ui.dorvaza.garsario.destinations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.PermissionHelper
import evvitix.ui.SuccessViewModelFactoryProvider
import androidx.navigation.Navigation
import app.onboarding.LocationPermissionViewModel2

class LocationPermissionFragment : AnalyticsScreenFragment<LocationPermissionViewModel2, ViewBinding>() {
    /**
     * This is assigned in onViewCreated, before the onResume that uses it.
     */
    private lateinit var permissionHelper: PermissionHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_dorvaza_location_permission, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.action_cancel) {
            viewModel.emitFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this, (activity as SuccessViewModelFactoryProvider).garsaRioViewModelFactory()).get(LocationPermissionViewModel2::class.java)

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        // The click goes through the view model's appSettingsEvent, and the observer below
        // performs the navigation.
        view.findViewById<Button>(R.id.appSettingsButton)!!.setOnClickListener {
            viewModel.emitAppSettings()
        }

        viewModel.appSettingsEvent.observe(viewLifecycleOwner) {
            // If the fragment is detached, context is null and no settings screen is opened.
            context?.let {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package-scheme URI makes the system open the details page for this app
                    // specifically, instead of a general settings list.
                    data = Uri.fromParts("package", it.packageName, null)
                }
                startActivity(intent)
            }
        }

        permissionHelper = component.permissionHelper()
    }

    override fun onResume() {
        super.onResume()

        // The check runs on every resume, so returning from settings with the permission granted
        // leaves the screen. If the permission was already granted, the screen pops as soon as it
        // first resumes.
        if (permissionHelper.hasFineLocationPermission()) {
            val screen = viewModel.locationPermissionScreen

            // The allow event is sent before popping, so it is recorded on every resume that finds
            // the permission granted.
            analyticsHelper.trackTrackProperty(screen.locationPermissionTrack.allowTrackProperty)

            // Popping inclusively removes this destination itself. With no activity, the pop is
            // skipped.
            activity?.let { act -> Navigation.findNavController(act, R.id.nav_host_fragment) }?.popBackStack(R.id.locationPermissionFragment, true)
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.locationPermissionScreen.screenProperty

    companion object
}
