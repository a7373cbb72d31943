/*
 * Shows a one-button alert saying the cart has reached the sponsorship limit. The screen property
 * feeds the analytics base class, and the track property is logged when the dialog is built. The
 * limit number fills both the title and the message.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.AnalyticsFragment2

class CartAtSponsorLimitDialogFragment : AnalyticsFragment2() {

    val args: CartAtSponsorLimitDialogFragmentArgs by navArgs()

    /**
     * The screen property is lazy so that the args are read on first use, not while the fragment
     * is being constructed.
     */
    override val screenProperty by lazy { args.flowScreenProperty }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This runs inside onCreateDialog, so a recreated dialog tracks the property again.
        analyticsHelper.trackTrackProperty(args.flowTrackProperty)

        return AlertDialog.Builder(requireActivity())
            .setTitle(
                requireActivity().getString(
                    R.string.sensorOrderEnrollmentCartAtSponsorLimitDialogTitle,
                    args.sponsorshipLimit
                )
            )
            .setMessage(
                requireActivity().getString(
                    R.string.sensorOrderEnrollmentCartAtSponsorLimitDialogMessage,
                    args.sponsorshipLimit
                )
            )
            .setPositiveButton(
                R.string.sensorOrderEnrollmentCartAtSponsorLimitDialogOkButton
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
