/*
 * Builds the navigation actions that leave the enrollment progress dialog: one to the user
 * agreements screen carrying an auth state, and one to the shared dialog whose title, message,
 * icon and button label are resource ids. The private action class builds its Bundle from the auth
 * state only when its arguments are read.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import java.io.Serializable
import app.navigation6.PropellerDialogDirections

class InAppEnrollmentProgressDialogDirections private constructor() {
  private data class ActionEnrollmentProgressDialogToUserAgreementsFragment(
    val authState: UserAgreementsViewModel.UserAuthState
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrollment_progress_dialog_to_userAgreementsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The auth state type is checked at run time, Parcelable first, so a type implementing
        // both interfaces is stored as a Parcelable under the "authState" key.
        if (Parcelable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
          result.putParcelable("authState", this.authState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
          result.putSerializable("authState", this.authState as Serializable)
        } else {
          // Reached only if the type implements neither interface, so the exception surfaces when
          // the arguments are read during navigation.
          throw UnsupportedOperationException(UserAgreementsViewModel.UserAuthState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionEnrollmentProgressDialogToUserAgreementsFragment(authState:
        UserAgreementsViewModel.UserAuthState): NavDirections =
        ActionEnrollmentProgressDialogToUserAgreementsFragment(authState)

    public fun actionGlobalPropellerDialog(
      title: Int,
      message: Int,
      iconId: Int,
      positiveButtonLabel: Int
    ): NavDirections = PropellerDialogDirections.propellerDialog(title, message, iconId,
        positiveButtonLabel)
  }
}
