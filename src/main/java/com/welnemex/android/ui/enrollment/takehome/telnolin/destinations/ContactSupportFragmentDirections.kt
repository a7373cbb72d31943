/*
 * Gathers the global navigation actions reachable from this screen in a companion object, and the
 * private constructor keeps the class itself from being instantiated. Each function builds nothing
 * of its own but returns what the matching TakeHomeDirections factory returns for the same
 * arguments.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections
import androidx.navigation.NavDirections

class ContactSupportFragmentDirections private constructor() {
  companion object {
    fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow): NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

    /**
     * The retry dialog result is passed through unchanged, along with the user id and flow.
     */
    fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult
    ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

    /**
     * These actions take no arguments and map one-to-one onto the TakeHomeDirections factories of
     * the same purpose.
     */
    fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

    fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections = TakeHomeDirections.garsaRioLocationPermission()

    fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections = TakeHomeDirections.garsaRioEnableLocation()

    fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections = TakeHomeDirections.garsaRioBluetoothOff()
  }
}
