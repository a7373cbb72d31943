/*
 * Builds the navigation directions for leaving the confirm-order screen, reached only through the
 * companion object's factory functions. Two private data classes carry typed arguments and write
 * them into a Bundle under fixed keys whenever the navigation component reads `arguments`. Actions
 * without arguments use ActionOnlyNavDirections, and the global dialog actions delegate to
 * SupportDialogDirections. Each argument is stored as Parcelable if its declared class implements
 * it, else as Serializable, else reading `arguments` throws UnsupportedOperationException.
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
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable
import app.navigation6.SupportDialogDirections

/**
 * The private constructor means no instances exist; callers use only the companion functions.
 */
class ConfirmOrderFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions built from equal screens are equal.
   */
  private data class ActionConfirmOrderFragmentToSponsorshipEndedDialogFragment(
    public val sponsorshipEndedScreen: SponsorshipEndedScreen,
  ) : NavDirections {
    /**
     * The id names an action declared in the navigation graph resources, not a destination.
     */
    public override val actionId: Int =
        R.id.action_confirmOrderFragment_to_sponsorshipEndedDialogFragment

    /**
     * A new Bundle is built on every read; the key "sponsorshipEndedScreen" must match the
     * argument name the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so the same branch is taken
        // for every instance; a class that is both Parcelable and Serializable goes in as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
          result.putParcelable("sponsorshipEndedScreen", this.sponsorshipEndedScreen as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SponsorshipEndedScreen::class.java)) {
          result.putSerializable("sponsorshipEndedScreen", this.sponsorshipEndedScreen as
              Serializable)
        } else {
          // This is thrown when `arguments` is read, not when the directions object is created, so
          // an unsupported type only surfaces at navigation time.
          throw UnsupportedOperationException(SponsorshipEndedScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionConfirmOrderFragmentToCartHasUnavailableItemsDialogFragment(
    public val flowScreenProperty: FlowScreenProperty,
    public val flowTrackProperty: FlowTrackProperty,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_confirmOrderFragment_to_cartHasUnavailableItemsDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Arguments are written in order; if the first type fails the check, the second is never
        // written because the getter throws first.
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putParcelable("flowScreenProperty", this.flowScreenProperty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          result.putSerializable("flowScreenProperty", this.flowScreenProperty as Serializable)
        } else {
          throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-then-Serializable choice is made separately, so the two arguments
        // may be stored in different ways.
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

  public companion object {
    /**
     * `userId` defaults to null and is passed through unchanged to the shared support dialog
     * directions.
     */
    public fun actionGlobalApiErrorDialogFragment(
      iasofFlow: IasofFlow,
      retryDialogResult: DialogResult,
      userId: UserId? = null,
    ): NavDirections =
        SupportDialogDirections.apiErrorDialog(iasofFlow, retryDialogResult,
        userId)

    public fun actionGlobalContactSupportDialogFragment(iasofFlow: IasofFlow, userId: UserId? = null):
        NavDirections = SupportDialogDirections.contactSupportDialog(iasofFlow,
        userId)

    public fun actionConfirmOrderFragmentToCartHasUnavailableItemsDialogFragment(flowScreenProperty: FlowScreenProperty,
        flowTrackProperty: FlowTrackProperty): NavDirections =
        ActionConfirmOrderFragmentToCartHasUnavailableItemsDialogFragment(flowScreenProperty,
        flowTrackProperty)

    /**
     * With no arguments to carry, the directions hold only the action id and an empty argument
     * bundle.
     */
    public fun actionConfirmOrderFragmentToOrderPlacedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmOrderFragment_to_orderPlacedFragment)

    public fun actionConfirmOrderFragmentToSponsorshipEndedDialogFragment(sponsorshipEndedScreen: SponsorshipEndedScreen):
        NavDirections =
        ActionConfirmOrderFragmentToSponsorshipEndedDialogFragment(sponsorshipEndedScreen)

    /**
     * Delegates to the shared dialog directions, so the action id comes from there rather than
     * from this screen's actions.
     */
    public fun actionGlobalNoDataDialog(): NavDirections =
        SupportDialogDirections.noDataDialog()
  }
}
