/*
 * Provides global navigation actions to the API error, contact support and no data dialogs by
 * forwarding each call to SupportDialogDirections. Callers in this package get NavDirections
 * without referring to that class directly. Only the companion is used, since the private
 * constructor blocks instances.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

class ApiErrorDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Each action delegates to SupportDialogDirections and passes its arguments
         * through in order; userId defaults to null.
         */
        fun actionGlobalApiErrorDialogFragment(
            iasofFlow: IasofFlow,
            retryDialogResult: DialogResult,
            userId: UserId? = null
        ): NavDirections = SupportDialogDirections.apiErrorDialog(iasofFlow,retryDialogResult,userId)

        fun actionGlobalContactSupportDialogFragment(
            iasofFlow: IasofFlow,
            userId: UserId? = null
        ): NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow, userId)

        /**
         * Takes no arguments, so no Args object is built for this destination.
         */
        fun actionGlobalNoDataDialog(): NavDirections = SupportDialogDirections.noDataDialog()
    }
}
