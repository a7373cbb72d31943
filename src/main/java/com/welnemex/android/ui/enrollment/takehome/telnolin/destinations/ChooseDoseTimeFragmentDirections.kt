/*
 * Supplies the NavDirections the choose-dose-time screen navigates with. The class cannot be
 * constructed, so callers use only its companion functions. The global actions hand their
 * arguments straight to TakeHomeDirections and return its result, while the one local action wraps
 * a fixed action id.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

class ChooseDoseTimeFragmentDirections private constructor() {
  companion object {
    /**
     * The user id, flow and retry result are forwarded in this order, unchanged and unchecked.
     */
    public fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult,
    ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

    public fun actionGlobalContactSupportDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
    ): NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

    public fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

    public fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.garsaRioBluetoothOff()

    public fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
        TakeHomeDirections.garsaRioEnableLocation()

    public fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
        TakeHomeDirections.garsaRioLocationPermission()

    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so the reminder-type screen gets
     * no data from this action.
     */
    public fun actionChooseDoseTimeFragmentToChooseReminderTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseDoseTimeFragment_to_chooseReminderTypeFragment)
  }
}
