/*
 * Exposes only the action to the shared dialog, passing its four resource ids straight to
 * PropellerDialogDirections.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.navigation.NavDirections
import app.navigation6.PropellerDialogDirections

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class NoCommercialProgramFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalPropellerDialog(
      title: Int,
      message: Int,
      iconId: Int,
      positiveButtonLabel: Int
    ): NavDirections = PropellerDialogDirections.propellerDialog(title, message, iconId,
        positiveButtonLabel)
  }
}
