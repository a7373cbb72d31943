/*
 * Shows a one-button alert dialog whose analytics screen and track properties come from its
 * navigation arguments; onCreateDialog records the track property and then builds the dialog.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2

class CartOverSponsorLimitDialogFragment : AnalyticsFragment2() {
  val args: CartOverSponsorLimitDialogFragmentArgs by navArgs()
  /**
   * Lazy, so the navigation arguments are first read when this property is accessed, not when the
   * fragment is constructed.
   */
  override val screenProperty: ScreenProperty.FlowScreenProperty by lazy {
    args.flowScreenProperty
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Runs on every onCreateDialog call, so a dialog that is created again records the track
    // property again.
    analyticsHelper.trackTrackProperty(args.flowTrackProperty)
    return AlertDialog.Builder(requireActivity())
        .setTitle(R.string.sensorOrderEnrollmentCartOverSponsorLimitDialogTitle)
        .setMessage(R.string.sensorOrderEnrollmentCartOverSponsorLimitDialogMessage)
        .setPositiveButton(R.string.sensorOrderEnrollmentCartOverSponsorLimitDialogOkButton) { dialog, _ ->
      dialog.dismiss()
    }.create()
  }
}
