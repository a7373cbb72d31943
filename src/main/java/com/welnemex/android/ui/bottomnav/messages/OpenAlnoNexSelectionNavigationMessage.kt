/*
 * Holds the signed-in user and patient ids. When navigate is called, it opens
 * AlnoNexSelectionActivity for them from the given activity, and nothing is returned or awaited.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.alnonex.selection.AlnoNexSelectionActivity
import com.welnemex.datautil.UserId
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal class OpenAlnoNexSelectionNavigationMessage(
    private val authenticatedUserId: UserId,
    private val patientId: UserId
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        AlnoNexSelectionActivity.start(activity, authenticatedUserId, patientId)
    }

}
