package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections
import androidx.navigation.NavDirections

/**
 * Not instantiable. Every action forwards to TakeHomeDirections, so this screen offers the same
 * global destinations as the take-home flow.
 */
class DoNotSeeInhalerFragmentDirections private constructor() {
  companion object {
    /**
     * The retry result is passed through unchanged so the error dialog can report it back.
     */
    fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult
    ): NavDirections = TakeHomeDirections.actionGlobalApiErrorDialogFragment(userId, takeHomeFlow, retryDialogResult)

    fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow): NavDirections = TakeHomeDirections.actionGlobalContactSupportDialogFragment(userId, takeHomeFlow)

    fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.actionGlobalNoDataDialog()

    fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections = TakeHomeDirections.actionGlobalGarsaRioLocationPermissionFragment()

    fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections = TakeHomeDirections.actionGlobalGarsaRioEnableLocationFragment()

    fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections = TakeHomeDirections.actionGlobalGarsaRioBluetoothOffFragment()
  }
}
