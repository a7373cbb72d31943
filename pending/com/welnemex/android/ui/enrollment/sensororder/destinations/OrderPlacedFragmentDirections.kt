package com.welnemex.android.ui.enrollment.sensororder.destinations

import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.welnemex.android.analytics.generated.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult

/**
 * Only the global support dialogs can be reached from here. Each one delegates to
 * SupportDialogDirections unchanged, and userId defaults to null.
 */
public class OrderPlacedFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.actionGlobalNoDataDialog()

    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? =
        null): NavDirections = SupportDialogDirections.actionGlobalContactSupportDialogFragment(iasofFlow,
        userId)

    public fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null,
    ): NavDirections = SupportDialogDirections.actionGlobalApiErrorDialogFragment(iasofFlow,
        retryDialogResult, userId)
  }
}
