/*
 * Opens RefillMedicationActivity for a user, optionally naming the medication to refill.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.alnonex.refills.calberel.RefillMedicationActivity
import com.welnemex.datautil.UserId

data class RefillAtCalberelNavigationMessage(
    private val userId: UserId,
    private val medicationName: String?,
) : NavigationMessage.SimpleNavigationMessage() {

  override fun navigate(activity: Activity) {
    // medicationName may be null and is passed to newIntent unchanged.
    activity.startActivity(RefillMedicationActivity.newIntent(activity, userId, medicationName))
  }
}
