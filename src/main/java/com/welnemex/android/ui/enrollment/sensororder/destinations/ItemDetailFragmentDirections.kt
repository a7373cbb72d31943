/*
 * Builds the NavDirections for each action that can be taken from the item detail screen. The
 * three global dialog actions pass their arguments straight to SupportDialogDirections. The cart
 * action uses a fixed action id with no arguments. The private constructor leaves the companion
 * functions as the only way to use this class.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections

public class ItemDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalApiErrorDialogFragment(iasofFlow: IasofFlow, retryDialogResult:
        DialogResult, userId: UserId? = null): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult, userId)

    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? =
        null): NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow,
        userId)

    public fun actionGlobalNoDataDialog(): NavDirections = SupportDialogDirections.noDataDialog()

    /**
     * ActionOnlyNavDirections carries only the action id, so the cart destination receives an
     * empty argument bundle.
     */
    public fun actionItemDetailFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_itemDetailFragment_to_cartFragment)
  }
}
