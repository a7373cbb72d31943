/*
 * Provides the global navigation actions available from the error dialog. Each function passes its
 * arguments unchanged to the matching TakeHomeDirections function and returns the NavDirections
 * that it builds.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * The constructor is private, so the class is never instantiated and callers use only the
 * companion functions.
 */
public class ApiErrorDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes the same three values that ApiErrorDialogFragmentArgs requires.
     */
    public fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult,
    ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

    public fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow):
        NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

    /**
     * The actions from here to the end take no arguments.
     */
    public fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

    public fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.garsaRioBluetoothOff()

    public fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
        TakeHomeDirections.garsaRioEnableLocation()

    public fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
        TakeHomeDirections.garsaRioLocationPermission()
  }
}
