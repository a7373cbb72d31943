/*
 * Builds the navigation actions that leave the user agreements screen. The global dialog action is
 * delegated to PropellerDialogDirections, and a private action type carries the email to account
 * confirmation. The private constructor means callers only use the companion factories.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation6.PropellerDialogDirections
import com.asthmapolis.mobile.R

class UserAgreementsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same email compare equal.
   */
  private data class ActionUserAgreementsFragmentToEnrollmentAccountConfirmation(
    val email: String
  ) : NavDirections {
    override val actionId = R.id.action_userAgreementsFragment_to_enrollment_account_confirmation

    /**
     * A new Bundle is built on every read of the arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionGlobalPropellerDialog(
      title: Int,
      message: Int,
      iconId: Int,
      positiveButtonLabel: Int
    ): NavDirections = PropellerDialogDirections.propellerDialog(
        title, message, iconId, positiveButtonLabel)

    fun actionUserAgreementsFragmentToEnrollmentAccountConfirmation(email: String): NavDirections =
        ActionUserAgreementsFragmentToEnrollmentAccountConfirmation(email)
  }
}
