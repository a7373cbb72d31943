/*
 * Runs the fine location permission screen through three LiveData streams from the view model:
 * permission requests, rationale-dialog requests and app-settings requests. The button only
 * notifies the view model, which decides which stream fires. The permission outcome goes through
 * permissionHelper with a callback. A grant asks the view model to close. A denial picks
 * requestSettings or onViewShown, depending on whether the system would still show a rationale.
 * onResume also closes the screen if the permission is already held, for example after a grant
 * made outside this flow.
 */
package com.welnemex.android.ui.garsario.destinations

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.orphan.LocationPermissionViewModel2
import app.ui.binding.GarsaRioLocationPermissionBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.PermissionHelper
import app.garsario.GarsaRioDirectionsProvider
import com.welnemex.util.ui.AppUtils

internal class LocationPermissionFragment :
    AnalyticsScreenFragment<LocationPermissionViewModel2, GarsaRioLocationPermissionBinding>() {

  override val analyticsScreenProperty get() = viewModel.analyticsProperty

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = GarsaRioLocationPermissionBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hosting activity supplies the view model factory.
    val viewModelFactory = (activity as GarsaRioDirectionsProvider).viewModelFactory
    viewModel =
        ViewModelProvider(this, viewModelFactory).get(LocationPermissionViewModel2::class.java)

    // Despite the button's name, it does not open settings directly. It only calls
    // requestPermission.
    binding?.appSettingsButton?.setOnClickListener { viewModel.requestPermission() }
    // The emitted values are ignored; each emission is only a trigger. Note the mapping that
    // follows: settingsOpenRequestsLive shows the rationale dialog, and continueRequestsLive opens
    // app settings.
    viewModel.permissionRequestsLive.observe(viewLifecycleOwner) { requestLocationPermission() }
    viewModel.settingsOpenRequestsLive.observe(viewLifecycleOwner) { showRationaleDialog() }
    viewModel.continueRequestsLive.observe(viewLifecycleOwner) { openAppSettings() }
  }

  private fun openAppSettings() {
    // Does nothing if the fragment is detached.
    AppUtils.openAppSettings(activity ?: return)
  }

  private fun showRationaleDialog() {
    val ctx = context ?: return
    AlertDialog.Builder(ctx).run {
      setTitle(R.string.garsaRioLocationPermissionExplanationDialogTitle)
      setMessage(R.string.garsaRioLocationPermissionExplanationDialogMessage)
      // A cancel by back press or by tapping outside reaches neither button handler, so the view
      // model is not told about it.
      setCancelable(true)
      setPositiveButton(
          R.string.garsaRioLocationPermissionExplanationDialogPositiveButton) { _, _ ->
        viewModel.onContinueClicked()
      }
      setNegativeButton(R.string.cancel) { _, _ -> viewModel.trackPrimaryClick() }
      show()
    }
  }

  private fun requestLocationPermission() {
    // The fragment itself is passed in, and this fragment handles the outcome in
    // onRequestPermissionsResult below.
    component.permissionHelper().requestFineLocationPermissionFragment(this)
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray
  ) {
    component.permissionHelper().onRequestPermissionsResult(
        requestCode,
        permissions,
        grantResults,
        object : PermissionHelper.PermissionCallback {
          override fun onPermissionDenied() {
            // A denial is dropped if the fragment has no activity.
            activity?.run {
              // After a denial, false means the system will not prompt again (for example after
              // "don't ask again"), so the view model is sent toward settings. True means a normal
              // prompt is still possible.
              if (!ActivityCompat.shouldShowRequestPermissionRationale(
                  this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                viewModel.requestSettings()
              } else {
                viewModel.onViewShown()
              }
            }
          }

          override fun onPermissionGranted() {
            viewModel.onCloseRequested()
          }
        })
  }

  override fun onResume() {
    super.onResume()
    // This check lets a permission granted elsewhere, such as in app settings, close the screen on
    // return.
    if (component.permissionHelper().hasFineLocationPermission()) viewModel.onCloseRequested()
  }
}
