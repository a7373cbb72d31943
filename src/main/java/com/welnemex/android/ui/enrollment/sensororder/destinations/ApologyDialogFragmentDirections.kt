package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * Lists the destinations reachable from the apology dialog; each function only forwards its
 * arguments to SupportDialogDirections.
 */
class ApologyDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null,
    ): NavDirections = SupportDialogDirections.apiErrorDialog(iasofFlow,
      retryDialogResult, userId)

    /**
     * userId defaults to null, so callers may omit it.
     */
    fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? = null):
        NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow,
      userId)

    fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()
  }
}
