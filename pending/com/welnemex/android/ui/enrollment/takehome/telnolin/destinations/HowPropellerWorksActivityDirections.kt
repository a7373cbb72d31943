package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * Not instantiable. Each function forwards to TakeHomeDirections, so this screen reaches the same
 * global destinations as the take-home graph.
 */
class HowPropellerWorksActivityDirections private constructor() {
  companion object {
    /**
     * The three arguments pass through unchanged to TakeHomeDirections.apiErrorDialogFragment.
     */
    fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult
    ): NavDirections = TakeHomeDirections.apiErrorDialogFragment(userId, takeHomeFlow,
        retryDialogResult)

    fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow):
        NavDirections = TakeHomeDirections.contactSupportDialogFragment(userId, takeHomeFlow)

    fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noDataDialog()

    fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.garsaRioBluetoothOffFragment()

    fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
        TakeHomeDirections.garsaRioEnableLocationFragment()

    fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
        TakeHomeDirections.garsaRioLocationPermissionFragment()
  }
}
