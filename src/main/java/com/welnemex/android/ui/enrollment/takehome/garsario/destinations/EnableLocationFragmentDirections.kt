/*
 * Gives the enable-location screen its navigation actions, and every function forwards straight to
 * the matching TakeHomeDirections factory. The destinations and their arguments are defined there,
 * and this class only supplies the names the screen calls.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

/**
 * The private constructor means nothing instantiates this class, so actions are reached only
 * through the companion.
 */
class EnableLocationFragmentDirections private constructor() {
    companion object {
        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow, retryDialogResult: DialogResult) = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)
        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow) = TakeHomeDirections.contactSupport(userId, takeHomeFlow)
        fun actionGlobalNoDataDialog() = TakeHomeDirections.noData()
        fun actionGlobalGarsaRioBluetoothOffFragment() = TakeHomeDirections.garsaRioBluetoothOff()
        fun actionGlobalGarsaRioEnableLocationFragment() = TakeHomeDirections.garsaRioEnableLocation()
        fun actionGlobalGarsaRioLocationPermissionFragment() = TakeHomeDirections.garsaRioLocationPermission()
    }
}
