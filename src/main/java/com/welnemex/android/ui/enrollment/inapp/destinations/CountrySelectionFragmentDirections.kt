/*
 * Builds the navigation directions for leaving the country selection screen. Companion factory
 * functions return one of three kinds of direction: an ActionOnlyNavDirections for actions without
 * arguments, a private data class that packs its arguments into a Bundle under fixed keys, or the
 * global dialog direction from PropellerDialogDirections. The constructor is private, so callers
 * use only the companion functions.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import java.io.Serializable
import app.navigation6.PropellerDialogDirections

class CountrySelectionFragmentDirections private constructor() {
  /**
   * The auth state is held here and written into the Bundle only when arguments is read.
   */
  private data class ActionEnrollmentCountrySelectionToUserAgreementsFragment(
      val authState: UserAgreementsViewModel.UserAuthState
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrollment_country_selection_to_userAgreementsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The Parcelable check comes first. If UserAuthState implements neither Parcelable nor
      // Serializable, the exception is thrown when arguments is read, not when the direction is
      // created.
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

  /**
   * As a data class, two directions with the same country, group and disease values are equal.
   */
  private data class ActionEnrollmentCountryToEnrollmentNoCommercialProgram(
      val countryEnum: String,
      val group: String,
      val diseaseEnum: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrollment_country_to_enrollment_no_commercial_program

    /**
     * These keys must match the argument names the destination reads. A null diseaseEnum is stored
     * as a null string under its key, so the key is still present.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("countryEnum", this.countryEnum)
      result.putString("diseaseEnum", this.diseaseEnum)
      result.putString("group", this.group)
      return result
    }
  }

  /**
   * Every public way to build a direction from this screen is a function here.
   */
  companion object {
    /**
     * Action to user auth agreements during country selection
     * @param authState the user's auth state
     */
    fun actionEnrollmentCountrySelectionToUserAgreementsFragment(authState: UserAgreementsViewModel.UserAuthState):
        NavDirections = ActionEnrollmentCountrySelectionToUserAgreementsFragment(authState)

    /**
     * Proceed to disease selection
     */
    fun actionEnrollmentCountryToEnrollmentDiseaseSelection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enrollment_country_to_enrollment_disease_selection)

    /**
     * No commercial program destinations
     * @param countryEnum the country enum string value
     * @param group the group enum string value
     * @param diseaseEnum the disease enum string value
     */
    fun actionEnrollmentCountryToEnrollmentNoCommercialProgram(
        countryEnum: String,
        group: String,
        diseaseEnum: String? = null
    ): NavDirections =
        ActionEnrollmentCountryToEnrollmentNoCommercialProgram(
            countryEnum,
            group,
            diseaseEnum
        )

    /**
     * This action carries no arguments, so the destination gets an empty argument set.
     */
    fun actionEnrollmentCountryToWebEnrollmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enrollment_country_to_webEnrollmentFragment)

    /**
     * Open propeller dialog with the given title, message, icon and ok button label.
     */
    fun actionGlobalPropellerDialog(
      @StringRes title: Int,
      @StringRes message: Int,
      @DrawableRes iconId: Int,
      @StringRes positiveButtonLabel: Int
    ): NavDirections =
        PropellerDialogDirections.propellerDialog(title, message, iconId, positiveButtonLabel)
  }
}
