/*
 * Builds the navigation actions that lead away from the disease selection screen, through factory
 * functions on the companion object; the private constructor keeps the class itself from being
 * created. One action carries string arguments in a Bundle, one delegates to
 * PropellerDialogDirections for a dialog, and two carry no arguments.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import com.asthmapolis.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.PropellerDialogDirections

class DiseaseSelectionFragmentDirections private constructor() {
  private data class ActionEnrollmentDiseaseSelectionToEnrollmentNoCommercialProgram(
    public val countryEnum: String,
    public val group: String,
    public val diseaseEnum: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enrollment_disease_selection_to_enrollment_no_commercial_program
    /**
     * The keys must match the destination's argument names. When diseaseEnum keeps its default,
     * null is stored under its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryEnum", this.countryEnum)
        result.putString("diseaseEnum", this.diseaseEnum)
        result.putString("group", this.group)
        return result
      }
  }

  public companion object {
    /**
     * The four Int values are passed through unchanged to
     * PropellerDialogDirections.propellerDialog.
     */
    public fun actionGlobalPropellerDialog(
      title: Int,
      message: Int,
      iconId: Int,
      positiveButtonLabel: Int,
    ): NavDirections = PropellerDialogDirections.propellerDialog(title, message, iconId,
        positiveButtonLabel)

    public fun actionEnrollmentDiseaseSelectionToEnrollmentNoCommercialProgram(
      countryEnum: String,
      group: String,
      diseaseEnum: String? = null,
    ): NavDirections =
        ActionEnrollmentDiseaseSelectionToEnrollmentNoCommercialProgram(countryEnum, group,
        diseaseEnum)

    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty argument Bundle.
     */
    public fun actionEnrollmentDiseaseSelectionToEnrollmentEmailPasswordEntry(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enrollment_disease_selection_to_enrollment_email_password_entry)

    public fun actionEnrollmentDiseaseSelectionToWebEnrollmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enrollment_disease_selection_to_webEnrollmentFragment)
  }
}
