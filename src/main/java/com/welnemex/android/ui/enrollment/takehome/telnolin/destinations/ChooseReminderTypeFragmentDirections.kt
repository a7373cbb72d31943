/*
 * Builds the NavDirections used from the choose-reminder-type screen. It repeats the dose-time
 * screen's global actions, which delegate to TakeHomeDirections, and differs only in its local
 * action. No instance can be made, so only the companion functions are used.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

class ChooseReminderTypeFragmentDirections private constructor() {
  companion object {
    /**
     * The arguments are forwarded in order with no checks.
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
     * Leads to the success-instructions screen through a fixed action id with an empty argument
     * bundle, so this action passes that screen no data.
     */
    public fun actionChooseReminderTypeFragmentToTelnoLinSuccessInstructionsFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseReminderTypeFragment_to_telnoLinSuccessInstructionsFragment)
  }
}
