/*
 * Carries one required string between navigation destinations, stored in a Bundle under the key
 * "email". toBundle writes it and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null, so a successful round trip
 * gives back an equal instance.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the account confirmation screen (nav_graph_inapp_enrollment): the email address the
 * sign-in link was sent to.
 */
public data class AccountConfirmationFragmentArgs(
  public val email: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountConfirmationFragmentArgs {
      bundle.setClassLoader(AccountConfirmationFragmentArgs::class.java.classLoader)
      val email: String?
      if (bundle.containsKey("email")) {
        email = bundle.getString("email")
        // A key that is present with a null value, as after putString("email", null), fails here
        // instead of producing an args object.
        if (email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return AccountConfirmationFragmentArgs(email)
    }
  }
}
