/*
 * Builds the navigation directions available from the attach-inhaler screen; the private
 * constructor leaves the companion object as the only entry point. One action leads to the dose
 * time screen, and the rest forward to TakeHomeDirections so that shared dialogs and screens are
 * reached the same way from every step of the flow.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections

class AttachNewInhalerFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with no arguments.
         */
        fun actionAttachNewInhalerFragmentToChooseDoseTimeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_attachNewInhalerFragment_to_chooseDoseTimeFragment)

        fun actionGlobalNoDataDialog(): NavDirections =
                TakeHomeDirections.noData()

        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow): NavDirections =
                TakeHomeDirections.contactSupport(userId, takeHomeFlow)

        /**
         * The retry result is passed through so that the dialog can report the user's retry
         * choice.
         */
        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow, retryDialogResult: DialogResult): NavDirections =
                TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
                TakeHomeDirections.garsaRioBluetoothOff()

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
                TakeHomeDirections.garsaRioLocationPermission()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
                TakeHomeDirections.garsaRioEnableLocation()
    }
}
