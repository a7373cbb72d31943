/*
 * Exposes the global navigation actions available from the how-it-works screen. Each one is a thin
 * wrapper that returns the matching NavDirections from TakeHomeDirections.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * The private constructor leaves the companion's functions as the only way to use the class.
 */
class HowPropellerWorksActivityDirections private constructor() {
  companion object {
    /**
     * The three arguments pass through unchanged to TakeHomeDirections.apiError.
     */
    fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult
    ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow,
        retryDialogResult)

    /**
     * Forwards both identifiers unchanged. Unlike the API error action, there is no dialog result
     * to carry.
     */
    fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow):
        NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

    /**
     * This action and the three Bluetooth and location actions below take no arguments.
     */
    fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

    fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.garsaRioBluetoothOff()

    fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
        TakeHomeDirections.garsaRioEnableLocation()

    fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
        TakeHomeDirections.garsaRioLocationPermission()
  }
}
