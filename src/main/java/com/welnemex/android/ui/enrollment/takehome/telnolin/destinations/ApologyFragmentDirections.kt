/*
 * Lists the navigation actions available from the apology screen, each forwarding its arguments
 * unchanged to the matching TakeHomeDirections call, so this screen reaches the shared take-home
 * destinations under its own action names.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import app.navigation6.TakeHomeDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ApologyFragmentDirections private constructor() {
    companion object {
        /**
         * retryDialogResult is passed straight through to the API error dialog destination.
         */
        fun actionGlobalApiErrorDialogFragment(
            userId: UserId,
            takeHomeFlow: TakeHomeFlow,
            retryDialogResult: DialogResult
        ) = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

        fun actionGlobalContactSupportDialogFragment(
            userId: UserId,
            takeHomeFlow: TakeHomeFlow
        ) = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

        fun actionGlobalNoDataDialog() = TakeHomeDirections.noData()

        fun actionGlobalGarsaRioBluetoothOffFragment() = TakeHomeDirections.garsaRioBluetoothOff()

        fun actionGlobalGarsaRioEnableLocationFragment() = TakeHomeDirections.garsaRioEnableLocation()

        fun actionGlobalGarsaRioLocationPermissionFragment() = TakeHomeDirections.garsaRioLocationPermission()
    }
}
