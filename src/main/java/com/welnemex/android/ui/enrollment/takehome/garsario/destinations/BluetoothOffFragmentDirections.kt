/*
 * Navigation shortcuts for the Bluetooth-off screen. Each one forwards directly to the matching
 * global TakeHomeDirections action.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario.destinations

import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class BluetoothOffFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.garsaRioBluetoothOff()

    public fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
        TakeHomeDirections.garsaRioEnableLocation()

    public fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
        TakeHomeDirections.garsaRioLocationPermission()

    public fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

    /**
     * retryDialogResult is passed through to the API-error destination along with the user id and
     * take-home flow.
     */
    public fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult
    ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow,
        retryDialogResult)

    public fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow):
        NavDirections = TakeHomeDirections.contactSupport(userId,
        takeHomeFlow)
  }
}
