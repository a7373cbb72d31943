/*
 * Wraps the signed-in user's id, the patient's id and the chosen AlnoNex record. On navigate, it
 * hands all three to AlnoNexActionsActivity.start, with the given activity as the launching
 * context.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.alnonex.actions.AlnoNexActionsActivity
import com.welnemex.datautil.UserId
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal class OpenAlnoNexActionsNavigationMessage(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val pharmacy: AlnoNex
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        AlnoNexActionsActivity.start(activity, authenticatedUserId, patientId, pharmacy)
    }
}
