package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

/**
 * Only the companion functions are reachable. The global actions delegate to TakeHomeDirections,
 * so this screen builds the same shared dialog directions as its sibling screens.
 */
class ChooseDoseTimeFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult,
    ): NavDirections = TakeHomeDirections.apiErrorDialog(userId, takeHomeFlow, retryDialogResult)

    public fun actionGlobalContactSupportDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
    ): NavDirections = TakeHomeDirections.contactSupportDialog(userId, takeHomeFlow)

    public fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noDataDialog()

    public fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.bluetoothOffDialog()

    public fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
        TakeHomeDirections.enableLocationDialog()

    public fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
        TakeHomeDirections.locationPermissionDialog()

    /**
     * ActionOnlyNavDirections carries no arguments. The reminder-type screen starts with an empty
     * bundle and gets its state from its view model.
     */
    public fun actionChooseDoseTimeFragmentToChooseReminderTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseDoseTimeFragment_to_chooseReminderTypeFragment)
  }
}
