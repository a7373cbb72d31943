/*
 * Starts FindMyInhalerActivity for the given model as a plain navigation that returns no result.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerActivity
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerModel

data class FindMyInhalerNavigationMessage(val model: FindMyInhalerModel) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        // The model goes unchanged to FindMyInhalerActivity.createIntent, and no result is
        // awaited.
        activity.startActivity(FindMyInhalerActivity.createIntent(activity, model))
    }
}
