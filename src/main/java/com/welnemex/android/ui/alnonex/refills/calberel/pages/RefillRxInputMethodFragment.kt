/*
 * Lets the user choose between typing a prescription number and scanning it, for the medication
 * named in the navigation arguments. Button listeners are attached on resume and cleared on pause,
 * so taps only act while the page is in the foreground. Each choice sends an analytics event and
 * then navigates, passing the medication name on. Scanning first checks camera permission. If it
 * is missing, a request is made, and the permission callback either opens the scanner or shows a
 * toast.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.PermissionHelper
import app.ui.binding.RefillSelectRxInputMethodBinding
import javax.inject.Inject
import app.nav.refill.RefillRxInputMethodArgs
import app.nav.refill.RefillRxInputMethodDirections

class RefillRxInputMethodFragment : RefillBaseFragment<RefillSelectRxInputMethodBinding>() {
  @Inject lateinit var permissionHelper: PermissionHelper
  val navArgs by navArgs<RefillRxInputMethodArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The helper is taken straight from the application's component here, so it is set before any
    // click or permission result can use it.
    permissionHelper = PropellerApplication.getInstance().appComponent.permissionHelper()

    val binding = RefillSelectRxInputMethodBinding.inflate(inflater, container, false)
    this.binding = binding

    return binding.root
  }

  override fun onPause() {
    super.onPause()

    binding?.let {
      it.refillEnterRxManuallyButton.setOnClickListener(null)
      it.refillEnterRxScanButton.setOnClickListener(null)
    }
  }

  /**
   * Hands the result to the helper with callbacks for both outcomes; the default fragment handling
   * runs only when the helper returns false.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    if (!permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, object : PermissionHelper.PermissionCallback {
      override fun onPermissionDenied() {
        showToast(getString(R.string.refillCameraPermissionDeniedMessage))
      }

      override fun onPermissionGranted() {
        navigateToScanner()
      }
    })) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  override fun onResume() {
    super.onResume()

    binding?.refillEnterRxManuallyButton?.setOnClickListener { onKeyboardSelected(it) }
    binding?.refillEnterRxScanButton?.setOnClickListener { onScanSelected(it) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.refillRxInputMethodDescription?.text =
      getString(R.string.refillRxInputMethodSelectionDescription, navArgs.medicationName)
  }

  override fun getAnalyticsScreenName(): String {
    return "refill_method"
  }

  override val screenTitle: String
    get() = getString(R.string.refillPrescriptionNumberFragmentTitle)

  private fun onKeyboardSelected(view: View) {
    this.trackEvent("pharmacy_activity_calberel_refill_method_keyboard_select", "click")

    findNavController().navigate(
      RefillRxInputMethodDirections.actionInputRxManually(
        medicationName = navArgs.medicationName
      )
    )
  }

  private fun onScanSelected(view: View) {
    trackEvent("pharmacy_activity_calberel_refill_method_scan_select", "click")

    if (permissionHelper.isCameraPermissionAvailable) {
      navigateToScanner()
    } else {
      // The lambda shows the same toast as the denied callback; a grant reported to
      // onRequestPermissionsResult opens the scanner.
      permissionHelper.requestCameraPermission(this) {
        showToast(getString(R.string.refillCameraPermissionDeniedMessage))
      }
    }
  }

  private fun navigateToScanner() {
    findNavController().navigate(
      RefillRxInputMethodDirections.actionInputRxScan(
        medicationName = navArgs.medicationName
      )
    )
  }

  private fun showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
  }
}
