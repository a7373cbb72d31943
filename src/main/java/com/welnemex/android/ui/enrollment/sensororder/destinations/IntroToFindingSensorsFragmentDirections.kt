/*
 * Builds the navigation directions used from the intro-to-finding-sensors screen. The three global
 * dialog actions hand off directly to SupportDialogDirections, and the medication search step is
 * an action with no arguments. The apology dialog step wraps its apology type in a private
 * NavDirections whose arguments getter packs that type into a Bundle.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.ui.enrollment.sensororder.destinations.ApologyDialogFragment.ApologyType
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable
import app.navigation6.SupportDialogDirections

class IntroToFindingSensorsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()

    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? =
        null): NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow,
        userId)

    public fun actionGlobalApiErrorDialogFragment(iasofFlow: IasofFlow, retryDialogResult:
        DialogResult, userId: UserId? = null): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult,
        userId)

    public fun actionIntroToFindingSensorsFragmentToApologyDialogFragment(apologyType:
        ApologyType): NavDirections =
        ActionIntroToFindingSensorsFragmentToApologyDialogFragment(apologyType)

    public
        fun actionIntroToFindingSensorsFragmentToMedicationSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introToFindingSensorsFragment_to_medicationSearchFragment)
  }

  /**
   * Because this is a data class, two directions with the same apology type compare equal; the
   * action id is fixed and only the Bundle differs.
   */
  private data class
      ActionIntroToFindingSensorsFragmentToApologyDialogFragment(val apologyType: ApologyType) :
      NavDirections {
    override val actionId: Int = R.id.action_introToFindingSensorsFragment_to_apologyDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test runs on the declared class, not the instance, and Parcelable wins if the type
        // implements both. Kotlin enum classes extend java.lang.Enum, which is Serializable, so an
        // enum would take the second branch under the key "apologyType".
        if (Parcelable::class.java.isAssignableFrom(ApologyType::class.java)) {
          result.putParcelable("apologyType", this.apologyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApologyType::class.java)) {
          result.putSerializable("apologyType", this.apologyType as Serializable)
        } else {
          throw UnsupportedOperationException(ApologyType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
