/*
 * Lists the navigation actions reachable from the cart-over-sponsor-limit dialog, and each one
 * delegates to SupportDialogDirections to build its NavDirections.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * The constructor is private, so these actions are reached only through the companion object.
 */
class CartOverSponsorLimitDialogFragmentDirections private constructor() {
  companion object {
    /**
     * userId defaults to null and is passed on unchanged, as it is in
     * actionGlobalContactSupportDialogFragment.
     */
    fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null
    ): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow,
        retryDialogResult,
        userId)

    fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? =
        null): NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow,
        userId)

    fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()
  }
}
