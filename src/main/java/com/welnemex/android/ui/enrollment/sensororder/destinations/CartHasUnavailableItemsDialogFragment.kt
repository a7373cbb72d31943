/*
 * Shows a one-button alert saying the cart holds unavailable items. Navigation arguments supply
 * both the analytics screen property and a track property, and the track property is sent each
 * time the dialog is built.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import androidx.navigation.NavArgsLazy

class CartHasUnavailableItemsDialogFragment : AnalyticsFragment2() {

    /**
     * Arguments are parsed on first access; if the fragment has no arguments, that access throws
     * IllegalStateException.
     */
    val args by NavArgsLazy(CartHasUnavailableItemsDialogFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The screen property is read from the arguments once and then cached.
     */
    private val screenPropertyDelegate by lazy { args.flowScreenProperty }

    override val screenProperty: ScreenProperty.FlowScreenProperty get() = screenPropertyDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Tracked inside onCreateDialog, so the event is sent again whenever the dialog is
        // recreated, for example after a configuration change.
        analyticsHelper.trackTrackProperty(args.flowTrackProperty)
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.sensorOrderEnrollmentCartHasUnavailableItemsDialogTitle)
            .setMessage(R.string.sensorOrderEnrollmentCartHasUnavailableItemsDialogMessage)
            .setPositiveButton(R.string.sensorOrderEnrollmentCartHasUnavailableItemsDialogOkButton) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
    }
}
