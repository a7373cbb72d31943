/*
 * Exposes global navigation actions from the sponsor-limit dialog, each delegating to
 * SupportDialogDirections with the same arguments. The private constructor leaves only the
 * companion functions in use.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

class CartAtSponsorLimitDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNoDataDialog(): NavDirections = SupportDialogDirections.noDataDialog()

    /**
     * userId defaults to null, so callers can omit it.
     */
    fun actionGlobalContactSupportDialogFragment(
      iasofFlow: IasofFlow,
      userId: UserId? = null,
    ): NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow, userId)

    /**
     * retryDialogResult is passed through unchanged to the API error dialog.
     */
    fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null,
    ): NavDirections = SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult, userId)
  }
}
