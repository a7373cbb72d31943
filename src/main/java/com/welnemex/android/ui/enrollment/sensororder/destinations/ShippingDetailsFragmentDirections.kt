/*
 * Supplies the navigation actions available from the shipping details screen: one screen-specific
 * action to the medication confirmation destination and three global support dialog actions, each
 * returned as NavDirections for a NavController to follow.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * Only the companion's functions are used; the private constructor keeps the class from being
 * instantiated.
 */
class ShippingDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections with just the action id is
     * enough.
     */
    fun actionShippingDetailsFragmentToConfirmMedicationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shippingDetailsFragment_to_confirmMedicationsFragment)

    /**
     * Global actions delegate to SupportDialogDirections, so every screen builds these
     * dialogs the same way; userId defaults to null.
     */
    fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? = null):
        NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow, userId)

    fun actionGlobalApiErrorDialogFragment(
        iasofFlow: IasofFlow,
        retryDialogResult: DialogResult,
        userId: UserId? = null,
    ): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult, userId)

    fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()
  }
}
