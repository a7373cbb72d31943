/*
 * A store-locator step that asks for fine location permission. Once the permission is held, it
 * leaves the screen by popping the back stack, or, if nothing was popped, by navigating to
 * calberelStoreLocatorFragment. That check runs on every resume and again when the permission
 * dialog returns a grant. The view model comes from the host activity's storeLocatorComponent
 * factory. The grant button is routed through the view model, whose appSettingsEvent opens the
 * system app settings. Back and toolbar navigation finish the whole host activity instead of
 * stepping back.
 */
package com.welnemex.android.ui.alnonex.storelocator.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.storelocator.LocationPermissionsViewModel
import app.ui.binding.FragmentStoreLocatorLocationPermissionBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import com.welnemex.util.ui.AppUtils

class StoreLocatorLocationPermissionFragment :
    ViewModelBindingFragment<LocationPermissionsViewModel, FragmentStoreLocatorLocationPermissionBinding>() {
    override fun getAnalyticsScreenName(): String = "calberel_store_locator_location_permissions"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStoreLocatorLocationPermissionBinding.inflate(inflater, container, false)
        // The binding is stored in the base class so that onViewCreated can reach it through
        // binding?.
        this.binding = binding
        return binding.root
    }

    /**
     * Same guarded call as in onResume, so a grant from the dialog reaches
     * calberelStoreLocatorFragment without waiting for the next resume.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        component.permissionHelper().onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            object : PermissionHelper.PermissionCallback {
                // On a grant, the screen leaves the same way onResume does.
                override fun onPermissionGranted() {
                    activity?.let {
                        // navigate is called only when popBackStack() returns false. Otherwise nothing happens.
                        if (!Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack()) {
                            Navigation.findNavController(it, R.id.nav_host_fragment)
                                .navigate(R.id.calberelStoreLocatorFragment)
                        }
                    }
                }

                // A denial leaves the screen in place, with the grant button still available.
                override fun onPermissionDenied() {}
            })
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume covers a user who returns from app settings after granting the
        // permission there.
        if (component.permissionHelper().isLocationPermissionGranted) {
            activity?.let {
                // popBackStack returns false when there is nothing to pop. Only in that case does
                // the screen navigate forward to the store locator.
                if (!Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack()) {
                    Navigation.findNavController(it, R.id.nav_host_fragment)
                        .navigate(R.id.calberelStoreLocatorFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be CalberelStoreLocatorActivity. Any other host throws
        // ClassCastException here.
        viewModel =
            ViewModelProvider(
                this,
                (activity as CalberelStoreLocatorActivity).storeLocatorComponent.getStoreLocator()
            )[LocationPermissionsViewModel::class.java]

        binding?.apply {
            grantPermissionButton.setOnClickListener {
                viewModel.onGrantPermissionClicked()
            }
        }
        // The observer is tied to viewLifecycleOwner, so it stops receiving events when the view
        // is destroyed.
        viewModel.appSettingsEvent.observe(viewLifecycleOwner) {
            AppUtils.openAppSettings(requireActivity())
        }

        // Both system back and toolbar navigation finish the host activity, so the user cannot
        // step back within the flow from this screen.
        activity?.also { hostActivity ->
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) { hostActivity.finish() }
            requireActivity().findViewById<Toolbar>(R.id.toolbar)
                ?.setNavigationOnClickListener { hostActivity.finish() }
        }

        // The request is made on every onViewCreated, after the view model and listeners are set
        // up. The dialog's answer is handled in onRequestPermissionsResult above.
        component.permissionHelper().requestFineLocationPermission(this)
    }
}
