/*
 * Exposes the global actions to the contact-support, no-data and API-error dialogs, each passing
 * its arguments unchanged to SupportDialogDirections.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class ContactSupportDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * Callers may omit userId, which then reaches the dialog as null.
     */
    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow,
        userId: UserId? = null): NavDirections =
        SupportDialogDirections.contactSupportDialog(iasofFlow, userId)

    public fun actionGlobalNoDataDialog(): NavDirections = SupportDialogDirections.noDataDialog()

    public fun
        /**
         * The retry result is passed along so the error dialog can report the retry choice.
         */
        actionGlobalApiErrorDialogFragment(iasofFlow: IasofFlow,
        retryDialogResult: DialogResult, userId: UserId? = null): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult,
        userId)
  }
}
