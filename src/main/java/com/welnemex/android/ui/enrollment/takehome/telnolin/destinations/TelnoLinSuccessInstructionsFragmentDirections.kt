/*
 * Collects the global navigation actions available from the success screen in a holder that cannot
 * be instantiated. Each action delegates to TakeHomeDirections and forwards its arguments in the
 * same order.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.NavDirections
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class TelnoLinSuccessInstructionsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

        /**
         * Passes the retry dialog result through unchanged, together with the user id and the
         * flow.
         */
        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: FlowAnalytics.TakeHomeFlow, retryDialogResult: DialogResult): NavDirections =
            TakeHomeDirections.apiError(
                userId,
                takeHomeFlow,
                retryDialogResult,
            )

        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: FlowAnalytics.TakeHomeFlow): NavDirections =
            TakeHomeDirections.contactSupport(
                userId,
                takeHomeFlow,
            )

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
            TakeHomeDirections
                .garsaRioBluetoothOff()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
            TakeHomeDirections
                .garsaRioEnableLocation()

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
            TakeHomeDirections
                .garsaRioLocationPermission()
    }
}
