/*
 * Supplies the navigation actions available from the sponsorship-ended dialog as NavDirections.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * The same global support dialog actions as the shipping details screen, with no screen-specific
 * action. Each delegates to SupportDialogDirections.
 */
class SponsorshipEndedDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Callers that omit userId open the support dialog without a user; SponsorshipEndedViewModel
     * passes its authenticated id directly to SupportDialogDirections instead.
     */
    fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? = null):
        NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow, userId)

    fun actionGlobalApiErrorDialogFragment(
        iasofFlow: IasofFlow,
        retryDialogResult: DialogResult,
        userId: UserId? = null,
    ): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult, userId)

    /**
     * Takes no arguments and adds no flow or user context.
     */
    fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()
  }
}
