/*
 * Carries only the patient id. navigate builds the intent with AokActivity.newIntent and starts it
 * from the passed activity, with no result expected.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.aok.AokActivity
import com.welnemex.datautil.UserId
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal class OpenAokNavigationMessage(
    private val patientId: UserId
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        activity.startActivity(AokActivity.newIntent(activity, patientId))
    }

}
