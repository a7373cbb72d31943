/*
 * Passes the whole DrillDownEvent to DrillDownActivity.createIntent and starts the resulting
 * intent from the given activity. The message keeps no other state and expects no result.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.home.card.event.DrillDownEvent
import com.welnemex.android.ui.home.drilldown.DrillDownActivity
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal class OpenDrillDownNavigationMessage(
    private val event: DrillDownEvent
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        activity.startActivity(
            DrillDownActivity.createIntent(activity, event)
        )
    }

}
