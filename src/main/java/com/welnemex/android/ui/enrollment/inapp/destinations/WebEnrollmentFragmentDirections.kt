/*
 * Its only navigation is the global dialog action, which is passed to PropellerDialogDirections
 * with the arguments unchanged.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.navigation.NavDirections
import app.navigation6.PropellerDialogDirections

class WebEnrollmentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPropellerDialog(
      title: Int,
      message: Int,
      iconId: Int,
      positiveButtonLabel: Int
    ): NavDirections = PropellerDialogDirections.propellerDialog(
        title, message, iconId, positiveButtonLabel)
  }
}
