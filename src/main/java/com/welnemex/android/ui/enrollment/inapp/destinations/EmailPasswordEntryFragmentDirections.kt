/*
 * Builds the navigation actions available from the email-and-password entry screen, each as a
 * NavDirections that pairs an action id with an argument Bundle. Callers can reach them only
 * through the companion factories, because the constructor and both argument-carrying classes are
 * private. A fresh Bundle is built every time arguments is read, and the global dialog action is
 * handed to PropellerDialogDirections unchanged.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import java.io.Serializable
import app.navigation6.PropellerDialogDirections

class EmailPasswordEntryFragmentDirections private constructor() {
  private data class ActionEnrollmentEmailPasswordEntryToEnrollmentAccountConfirmation(
    val email: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enrollment_email_password_entry_to_enrollment_account_confirmation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "email" is the name the confirmation destination reads the value back by, so
        // renaming it on one side only loses the argument.
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionEnrollmentEmailPasswordEntryToUserAgreementsFragment(
    val authState: UserAgreementsViewModel.UserAuthState
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enrollment_email_password_entry_to_userAgreementsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The choice is made at runtime from the UserAuthState class, not the instance: a
        // Parcelable type goes in with putParcelable, otherwise a Serializable one with
        // putSerializable. A type that is neither makes every read of arguments throw, so the
        // failure appears when navigating rather than when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
          result.putParcelable("authState", this.authState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
          result.putSerializable("authState", this.authState as Serializable)
        } else {
          throw UnsupportedOperationException(UserAgreementsViewModel.UserAuthState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionEnrollmentEmailPasswordEntryToEnrollmentAccountConfirmation(email: String):
        NavDirections =
        ActionEnrollmentEmailPasswordEntryToEnrollmentAccountConfirmation(email)

    fun actionEnrollmentEmailPasswordEntryToUserAgreementsFragment(authState:
        UserAgreementsViewModel.UserAuthState): NavDirections =
        ActionEnrollmentEmailPasswordEntryToUserAgreementsFragment(authState)

    fun actionGlobalPropellerDialog(
      @StringRes title: Int,
      @StringRes message: Int,
      @DrawableRes iconId: Int,
      @StringRes positiveButtonLabel: Int
    ): NavDirections = PropellerDialogDirections.propellerDialog(title, message, iconId,
        positiveButtonLabel)
  }
}
