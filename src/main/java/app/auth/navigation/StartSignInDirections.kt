/*
 * Creates the two actions that leave the sign-in start screen, to email-link sign-in and to
 * password reset. Each carries an optional account email. Both write the email under accountEmail,
 * the key that SignInViaEmailLinkFragmentArgs and ResetPasswordFragmentArgs read, and a null email
 * is stored as null and read back as null.
 */
package app.auth.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

public class StartSignInDirections private constructor() {
  /**
   * Not a data class; the overrides below give it value equality, hashing and text based on
   * accountEmail alone.
   */
  private class StartSignInViaEmailLinkAction(accountEmail: String? = null) : NavDirections {
    public val accountEmail: String? = accountEmail

    public override val actionId: Int = R.id.startSignInViaEmailLink

    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The key is written even for a null email, so the reading side finds the key present with
        // a null value.
        __result.putString("accountEmail", this.accountEmail)
        return __result
      }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSignInViaEmailLinkAction

        if (accountEmail != other.accountEmail) return false

        return true
    }

    public override fun hashCode(): Int {
        // A null email hashes to 0, which agrees with equals treating two null emails as equal.
        return accountEmail?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "StartSignInViaEmailLink(accountEmail=$accountEmail)"
    }
  }

  /**
   * As a data class it gets the same equality on accountEmail that the email-link action defines
   * by hand.
   */
  private data class StartResetPasswordAction(public val accountEmail: String? = null) : NavDirections {
    public override val actionId: Int = R.id.startResetPassword

    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("accountEmail", this.accountEmail)
        return __result
      }
  }

  public companion object {
    public fun actionStartSignInViaEmailLink(accountEmail: String?): NavDirections =
        StartSignInViaEmailLinkAction(accountEmail)

    public fun actionStartResetPassword(accountEmail: String?): NavDirections =
        StartResetPasswordAction(accountEmail)
  }
}
