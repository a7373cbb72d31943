/*
 * Builds the navigation actions that leave the country screen. Actions without arguments use
 * ActionOnlyNavDirections with just an id. The progress-dialog and no-commercial-program actions
 * use private data classes that write their fields into a new Bundle each time arguments is read.
 * The defaults on the factories match those on the classes, so callers may omit messageId or
 * diseaseEnum.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import app.navigation6.PropellerDialogDirections

class EnrollmentCountryFragmentDirections private constructor() {
  /**
   * messageId defaults to the signing-in progress label, so the dialog shows that text when the
   * caller passes nothing.
   */
  private data class ActionEnrollmentCountryToProgressDialog(
    @StringRes val messageId: Int = R.string.signInProgressSigningInProgressLabel
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrollment_country_to_progress_dialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        return result
      }
  }

  private data class ActionEnrollmentCountryToEnrollmentNoCommercialProgram(
    val countryEnum: String,
    val group: String,
    val diseaseEnum: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_enrollment_country_to_enrollment_no_commercial_program

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryEnum", this.countryEnum)
        // diseaseEnum is written even when it is null, so the key is always present in the Bundle
        // and reads back as null rather than missing.
        result.putString("diseaseEnum", this.diseaseEnum)
        result.putString("group", this.group)
        return result
      }
  }

  companion object {
    fun actionEnrollmentCountryToEnrollmentCountrySelection(): NavDirections =
      ActionOnlyNavDirections(R.id.action_enrollment_country_to_enrollment_country_selection)

    fun actionEnrollmentCountryToWebEnrollmentFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_enrollment_country_to_webEnrollmentFragment)

    fun actionEnrollmentCountryToProgressDialog(@StringRes messageId: Int =
        R.string.signInProgressSigningInProgressLabel): NavDirections =
        ActionEnrollmentCountryToProgressDialog(messageId)

    fun actionEnrollmentCountryToEnrollmentDiseaseSelection(): NavDirections =
      ActionOnlyNavDirections(R.id.action_enrollment_country_to_enrollment_disease_selection)

    fun actionEnrollmentCountryToEnrollmentNoCommercialProgram(
      countryEnum: String,
      group: String,
      diseaseEnum: String? = null
    ): NavDirections =
        ActionEnrollmentCountryToEnrollmentNoCommercialProgram(countryEnum, group, diseaseEnum)

    /**
     * This is the same global action as on the email-and-password screen: both delegate to
     * PropellerDialogDirections with the four ids unchanged.
     */
    fun actionGlobalPropellerDialog(
      @StringRes title: Int,
      @StringRes message: Int,
      @DrawableRes iconId: Int,
      @StringRes positiveButtonLabel: Int
    ): NavDirections = PropellerDialogDirections.propellerDialog(title, message, iconId,
        positiveButtonLabel)
  }
}
