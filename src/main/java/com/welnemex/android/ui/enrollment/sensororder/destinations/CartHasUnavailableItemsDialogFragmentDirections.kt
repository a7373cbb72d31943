/*
 * Exposes three NavDirections factories on a companion object, each returning what
 * SupportDialogDirections builds from the same arguments; the private constructor leaves the
 * companion as the only entry point.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

class CartHasUnavailableItemsDialogFragmentDirections private constructor() {
  companion object {
    /**
     * userId defaults to null, so callers may leave it out and it is passed on as null.
     */
    fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null
    ): NavDirections = SupportDialogDirections.apiErrorDialog(iasofFlow,
        retryDialogResult, userId)

    fun actionGlobalNoDataDialog(): NavDirections = SupportDialogDirections.noDataDialog()

    fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? = null): NavDirections =
        SupportDialogDirections.contactSupportDialog(iasofFlow, userId)
  }
}
