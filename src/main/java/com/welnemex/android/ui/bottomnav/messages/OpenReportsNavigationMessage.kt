/*
 * Holds one patient id and, on navigate, delegates to ReportsActivity.launch with the given
 * activity, which builds and starts the screen itself.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.reports.ReportsActivity
import com.welnemex.datautil.UserId
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal class OpenReportsNavigationMessage(
    private val patientId: UserId
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        ReportsActivity.launch(activity, patientId)
    }

}
