/*
 * Builds the navigation requests that leave the cart screen. Each companion function returns a
 * NavDirections object that pairs an action id with a Bundle of arguments. The private data
 * classes hold typed arguments and pack them into a Bundle only when `arguments` is read, choosing
 * Parcelable or Serializable storage per declared type. Global support dialogs are delegated to
 * SupportDialogDirections, and actions without arguments use ActionOnlyNavDirections.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.analytics.TrackProperty.FlowTrackProperty
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow.SponsorshipEndedModule
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen
import com.welnemex.data.group.Medication
import com.welnemex.datautil.UserId
import com.welnemex.repository.quotes.appmodel.Quote
import com.welnemex.util.ui.DialogResult
import java.io.Serializable
import app.navigation6.SupportDialogDirections

/**
 * The private constructor prevents instances, so callers can only go through the companion
 * functions below.
 */
class CartFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal medication, quote and flag compare equal and hash
   * the same, so they can be compared or deduplicated by value.
   */
  private data class ActionCartFragmentToItemDetailFragment(
    val medication: Medication,
    val quote: Quote? = null,
    val navigatedFromCart: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_itemDetailFragment

    /**
     * The getter builds a new Bundle on every read, so later reads never share a mutable Bundle
     * with an earlier one. The keys must match the argument names the destination reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test uses the declared class Medication, not the runtime object, so the same branch
        // is taken for every call. If Medication is neither Parcelable nor Serializable, reading
        // `arguments` throws; creating the directions object does not.
        if (Parcelable::class.java.isAssignableFrom(Medication::class.java)) {
          result.putParcelable("medication", this.medication as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Medication::class.java)) {
          result.putSerializable("medication", this.medication as Serializable)
        } else {
          throw UnsupportedOperationException(Medication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike medication, there is no else branch here: if Quote were neither type, the "quote"
        // key would simply be left out. A null quote is still written, as a null value under the
        // key.
        if (Parcelable::class.java.isAssignableFrom(Quote::class.java)) {
          result.putParcelable("quote", this.quote as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Quote::class.java)) {
          result.putSerializable("quote", this.quote as Serializable?)
        }
        // With the factory default, this stores false unless the caller says the item detail is
        // opened from the cart.
        result.putBoolean("navigatedFromCart", this.navigatedFromCart)
        return result
      }
  }

  /**
   * Carries two analytics properties and the limit value, for example 3, to the at-limit dialog.
   */
  private data class ActionCartFragmentToCartAtSponsorLimitDialogFragment(
    val flowScreenProperty: FlowScreenProperty,
    val flowTrackProperty: FlowTrackProperty,
    val sponsorshipLimit: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_cartAtSponsorLimitDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // flowScreenProperty is checked before flowTrackProperty, so if both types are
        // unsupported, the exception names FlowScreenProperty.
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putParcelable("flowScreenProperty", this.flowScreenProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putSerializable("flowScreenProperty", this.flowScreenProperty as Serializable)
        } else {
          throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          result.putParcelable("flowTrackProperty", this.flowTrackProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          result.putSerializable("flowTrackProperty", this.flowTrackProperty as Serializable)
        } else {
          throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The limit is stored as a plain int, so it needs no type check and cannot throw.
        result.putInt("sponsorshipLimit", this.sponsorshipLimit)
        return result
      }
  }

  /**
   * Has the same two-property shape as the over-limit directions below. The two differ only in
   * actionId, so each destination receives identical argument keys.
   */
  private data class ActionCartFragmentToCartHasUnavailableItemsDialogFragment(
    val flowScreenProperty: FlowScreenProperty,
    val flowTrackProperty: FlowTrackProperty,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_cartHasUnavailableItemsDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putParcelable("flowScreenProperty", this.flowScreenProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putSerializable("flowScreenProperty", this.flowScreenProperty as Serializable)
        } else {
          throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          result.putParcelable("flowTrackProperty", this.flowTrackProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          result.putSerializable("flowTrackProperty", this.flowTrackProperty as Serializable)
        } else {
          throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly two keys, both required, so a missing property fails at read
        // time rather than producing a partial Bundle.
        return result
      }
  }

  /**
   * Equality covers only the two properties. Within this class, instances with equal properties
   * are equal; the action id is fixed per class, not per instance.
   */
  private data class ActionCartFragmentToCartOverSponsorLimitDialogFragment(
    val flowScreenProperty: FlowScreenProperty,
    val flowTrackProperty: FlowTrackProperty,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_cartOverSponsorLimitDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putParcelable("flowScreenProperty", this.flowScreenProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putSerializable("flowScreenProperty", this.flowScreenProperty as Serializable)
        } else {
          throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          result.putParcelable("flowTrackProperty", this.flowTrackProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          result.putSerializable("flowTrackProperty", this.flowTrackProperty as Serializable)
        } else {
          throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The single argument is the nested SponsorshipEndedScreen type, which is imported both directly
   * and through its module. Both spellings name the same class.
   */
  private data class ActionCartFragmentToSponsorshipEndedDialogFragment(
    val sponsorshipEndedScreen: SponsorshipEndedModule.SponsorshipEndedScreen,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_sponsorshipEndedDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
          result.putParcelable("sponsorshipEndedScreen", this.sponsorshipEndedScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
          // Reached only when SponsorshipEndedScreen is not Parcelable, since the Parcelable
          // branch is tried first.
          result.putSerializable("sponsorshipEndedScreen", this.sponsorshipEndedScreen as
              Serializable)
        } else {
          throw UnsupportedOperationException(SponsorshipEndedScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Only medication is required. Omitting quote and navigatedFromCart yields a Bundle with a
     * null quote and a false flag.
     */
    public fun actionCartFragmentToItemDetailFragment(
      medication: Medication,
      quote: Quote? = null,
      navigatedFromCart: Boolean = false,
    ): NavDirections = ActionCartFragmentToItemDetailFragment(medication, quote, navigatedFromCart)

    /**
     * Argument packing for this global dialog happens inside SupportDialogDirections, not here.
     * This function only forwards its three parameters in the same order.
     */
    public fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null,
    ): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult, userId)

    /**
     * Forwards the flow and an optional user id. userId defaults to null when the caller has none.
     */
    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? =
        null): NavDirections =
        SupportDialogDirections.contactSupportDialog(iasofFlow, userId)

    /**
     * The limit is passed through unchanged. No range check happens here, so zero or negative
     * values reach the dialog as given.
     */
    public fun actionCartFragmentToCartAtSponsorLimitDialogFragment(
      flowScreenProperty: FlowScreenProperty,
      flowTrackProperty: FlowTrackProperty,
      sponsorshipLimit: Int,
    ): NavDirections = ActionCartFragmentToCartAtSponsorLimitDialogFragment(flowScreenProperty,
        flowTrackProperty, sponsorshipLimit)

    /**
     * Both arguments are non-null and go straight into the private class.
     */
    public fun actionCartFragmentToCartHasUnavailableItemsDialogFragment(
      flowScreenProperty: FlowScreenProperty,
      flowTrackProperty: FlowTrackProperty,
    ): NavDirections =
        ActionCartFragmentToCartHasUnavailableItemsDialogFragment(flowScreenProperty,
        flowTrackProperty)

    /**
     * Takes the same parameters as the unavailable-items factory above. Swapping the two calls
     * would still compile, so the function name alone picks the dialog.
     */
    public fun actionCartFragmentToCartOverSponsorLimitDialogFragment(flowScreenProperty:
        FlowScreenProperty, flowTrackProperty: FlowTrackProperty): NavDirections =
        ActionCartFragmentToCartOverSponsorLimitDialogFragment(flowScreenProperty,
        flowTrackProperty)

    /**
     * Takes no arguments; whatever the dialog needs is decided inside SupportDialogDirections.
     */
    public fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
     * search screen gets no input from the cart.
     */
    public fun actionCartFragmentToMedicationSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_medicationSearchFragment)

    /**
     * Like the search action, this passes only the action id, so shipping details receives no cart
     * data through navigation arguments.
     */
    public fun actionCartFragmentToShippingDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_shippingDetailsFragment)

    /**
     * Wraps the screen value without checking it. Storage type is resolved later, when `arguments`
     * is read.
     */
    public fun actionCartFragmentToSponsorshipEndedDialogFragment(sponsorshipEndedScreen:
        SponsorshipEndedModule.SponsorshipEndedScreen): NavDirections =
        ActionCartFragmentToSponsorshipEndedDialogFragment(sponsorshipEndedScreen)
  }
}
