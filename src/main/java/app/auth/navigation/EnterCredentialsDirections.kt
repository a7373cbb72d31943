/*
 * Builds the navigation actions that leave the credentials-entry screen: to the API URL setter,
 * the country picker, a progress dialog and the forgot-password screen. The outer constructor and
 * both action classes are private, so callers get actions only from the companion's factory
 * functions. Actions with arguments build a new Bundle each time arguments is read. The
 * selectedCountry key matches the one ChooseCountryCodeBottomSheetDialogFragmentArgs.fromBundle
 * requires.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.data.authentication.CountryCodeInfo
import java.io.Serializable

public class EnterCredentialsDirections private constructor() {
  /**
   * As a data class, two actions with the same messageId compare equal.
   */
  private data class ProgressDialogFragmentAction(
    public val messageId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.progressDialogFragmentAction

    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putInt("messageId", this.messageId)
        return __result
      }
  }


  private class ActionEnterCredentialsToChooseCountryAction(private val selectedCountry: CountryCodeInfo) : NavDirections {
    public override val actionId: Int =
        R.id.actionEnterCredentialsFragmentToChooseCountryBottomSheetDialogFragment

    public override val arguments: Bundle
        get() {
      val __result = Bundle()
      // Parcelable wins when the type is both Parcelable and Serializable. Because the branch
      // depends on the class, an unsupported type fails only when arguments is read, not when the
      // action is built.
      if (Parcelable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
          __result.putParcelable("selectedCountry", this.selectedCountry as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
          __result.putSerializable("selectedCountry", this.selectedCountry as Serializable)
      } else {
          throw UnsupportedOperationException(CountryCodeInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __result
    }

    /**
     * Equality and hashCode depend only on selectedCountry, so two actions for the same country
     * are interchangeable.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionEnterCredentialsToChooseCountryAction

        if (selectedCountry != other.selectedCountry) return false

        return true
    }

    public override fun hashCode(): Int {
        return selectedCountry.hashCode()
    }

    public override fun toString(): String {
        return "ActionEnterCredentialsFragmentToChooseCountryBottomSheetDialogFragment(selectedCountry=$selectedCountry)"
    }
  }

  public companion object {
    public fun actionEnterCredentialsToSetApiUrl(): NavDirections =
        ActionOnlyNavDirections(R.id.setApiUrlAction)

    public fun actionEnterCredentialsToChooseCountry(selectedCountry: CountryCodeInfo):
        NavDirections = ActionEnterCredentialsToChooseCountryAction(selectedCountry)

    public fun actionEnterCredentialsToProgressDialog(messageId: Int): NavDirections = ProgressDialogFragmentAction(messageId)

    public fun actionEnterCredentialsToEnterForgotPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.enterForgotPasswordFragmentAction)
  }
}
