/*
 * Exposes the only actions available from the order-placed screen, the three global support
 * dialogs. Each function forwards its arguments unchanged to SupportDialogDirections. The private
 * constructor leaves the companion functions as the sole way in.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

public class OrderPlacedFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()

    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? =
        null): NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow,
        userId)

    /**
     * The retry result is handed to the API error dialog. userId is optional and defaults to null.
     */
    public fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null,
    ): NavDirections = SupportDialogDirections.apiErrorDialog(iasofFlow,
        retryDialogResult, userId)
  }
}
