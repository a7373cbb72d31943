/*
 * Stateless singleton that opens AsthmaControlScoreInfoActivity with an explicit intent carrying
 * no extras. Because it is an object, every caller shares one instance.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.Intent
import com.welnemex.android.ui.home.drilldown.AsthmaControlScoreInfoActivity
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal object OpenAsthmaControlScoreInfoNavigationMessage : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        activity.startActivity(
            Intent(activity, AsthmaControlScoreInfoActivity::class.java)
        )
    }

}
