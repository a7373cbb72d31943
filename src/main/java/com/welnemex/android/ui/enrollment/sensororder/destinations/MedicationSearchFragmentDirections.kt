/*
 * Builds the navigation directions for every action that leaves the medication search screen. The
 * companion functions are the public entry point. The three global dialog actions delegate to
 * SupportDialogDirections. The cart action carries no arguments. The remaining actions wrap their
 * arguments in private data classes that rebuild a Bundle each time `arguments` is read. Each
 * object argument is checked by reflection against Parcelable first and Serializable second, and
 * is stored under its own parameter name. The receiving destination must read the same keys.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.SupportDialogDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.data.group.Medication
import com.welnemex.datautil.UserId
import com.welnemex.repository.quotes.appmodel.Quote
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

public class MedicationSearchFragmentDirections private constructor() {
  /**
   * Carries the screen value for the sponsorship-ended dialog. Being a data class, two instances
   * with the same screen compare equal.
   */
  private data class ActionMedicationSearchFragmentToSponsorshipEndedDialogFragment(
    public
        val sponsorshipEndedScreen: IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_medicationSearchFragment_to_sponsorshipEndedDialogFragment

    public override val arguments: Bundle
      /**
       * The casts below are checked only at runtime. The reflective type test decides which branch
       * runs, so the cast warning is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen::class.java)) {
          result.putParcelable("sponsorshipEndedScreen",
              this.sponsorshipEndedScreen as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen::class.java)) {
          result.putSerializable("sponsorshipEndedScreen",
              this.sponsorshipEndedScreen as Serializable)
        } else {
          // This throws when `arguments` is read rather than when the object is built, so a bad
          // type fails at navigation time.
          throw UnsupportedOperationException(IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing scheme as the sponsorship action, here for the apology type under the key
   * "apologyType".
   */
  private data class ActionMedicationSearchFragmentToApologyDialogFragment(
    public val apologyType: ApologyDialogFragment.ApologyType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_medicationSearchFragment_to_apologyDialogFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
          result.putParcelable("apologyType", this.apologyType as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
          result.putSerializable("apologyType", this.apologyType as Serializable)
        } else {
          throw UnsupportedOperationException(ApologyDialogFragment.ApologyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The item detail action requires a medication. The quote defaults to null and navigatedFromCart
   * defaults to false, matching the companion factory defaults.
   */
  private data class ActionMedicationSearchFragmentToItemDetailFragment(
    public val medication: Medication,
    public val quote: Quote? = null,
    public val navigatedFromCart: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_medicationSearchFragment_to_itemDetailFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Medication::class.java)) {
          result.putParcelable("medication", this.medication as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(Medication::class.java)) {
          result.putSerializable("medication", this.medication as Serializable)
        } else {
          throw UnsupportedOperationException(Medication::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This has no else branch, unlike the medication check, so if Quote implemented neither
        // interface, the "quote" key would be left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(Quote::class.java)) {
          // The nullable cast lets a null quote pass through, stored as a null value under
          // "quote".
          result.putParcelable("quote", this.quote as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(Quote::class.java)) {
          result.putSerializable("quote", this.quote as Serializable?)
        }
        // Primitive arguments need no type test and go straight into the Bundle.
        result.putBoolean("navigatedFromCart", this.navigatedFromCart)
        return result
      }
  }

  public companion object {
    /**
     * These global actions return whatever SupportDialogDirections builds, passing every argument
     * through unchanged.
     */
    public fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()

    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? =
        null): NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow,
        userId)

    public fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null,
    ): NavDirections = SupportDialogDirections.apiErrorDialog(iasofFlow,
        retryDialogResult, userId)

    public fun actionMedicationSearchFragmentToSponsorshipEndedDialogFragment(
      sponsorshipEndedScreen: IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen,
    ): NavDirections = ActionMedicationSearchFragmentToSponsorshipEndedDialogFragment(sponsorshipEndedScreen)

    public fun actionMedicationSearchFragmentToApologyDialogFragment(apologyType:
        ApologyDialogFragment.ApologyType): NavDirections =
        ActionMedicationSearchFragmentToApologyDialogFragment(apologyType)

    /**
     * No data travels with this action, so it needs no custom class.
     */
    public fun actionMedicationSearchFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_medicationSearchFragment_to_cartFragment)

    public fun actionMedicationSearchFragmentToItemDetailFragment(
      medication: Medication,
      quote: Quote? = null,
      navigatedFromCart: Boolean = false,
    ): NavDirections = ActionMedicationSearchFragmentToItemDetailFragment(medication, quote,
        navigatedFromCart)
  }
}
