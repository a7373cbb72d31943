/*
 * Exposes a global action to the dialog that forwards its four integer arguments unchanged to
 * PropellerDialogDirections.propellerDialog. The private constructor leaves the companion function
 * as the only entry point.
 */
package com.welnemex.android.ui.enrollment.inapp

import androidx.navigation.NavDirections
import app.navigation6.PropellerDialogDirections

class PropellerDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPropellerDialog(
      title: Int,
      message: Int,
      iconId: Int,
      positiveButtonLabel: Int
    ): NavDirections = PropellerDialogDirections.propellerDialog(
        title,
        message,
        iconId,
        positiveButtonLabel
    )
  }
}
