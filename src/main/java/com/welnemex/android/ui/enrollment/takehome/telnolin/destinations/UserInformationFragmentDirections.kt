/*
 * Builds the navigation directions used to leave the user-information screen. The global actions
 * hand off to TakeHomeDirections. The move to the apology screen uses a private data class that
 * stores its two arguments and puts them into a Bundle only when `arguments` is read. The private
 * constructor means callers reach every action through the companion functions.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

class UserInformationFragmentDirections private constructor() {
  /**
   * Being a data class gives this action value equality over reason and minimumConsentAge, so two
   * directions built with the same values compare equal.
   */
  private data class ActionUserInfoFragmentToApologyFragment(
    val reason: ApologyFragment.Reason,
    val minimumConsentAge: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInfoFragment_to_apologyFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a Reason type that is both Parcelable and
        // Serializable is stored with putParcelable; an enum type is Serializable, so it takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
          result.putParcelable("reason", this.reason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
          result.putSerializable("reason", this.reason as Serializable)
        } else {
          // This is thrown when `arguments` is read, not when the action is built.
          throw UnsupportedOperationException(ApologyFragment.Reason::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination must read these keys exactly as written, "reason" and
        // "minimumConsentAge", or it will not find the values.
        result.putInt("minimumConsentAge", this.minimumConsentAge)
        return result
      }
  }

  companion object {
    fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

    fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult
    ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow,
        retryDialogResult)

    fun actionGlobalContactSupportDialogFragment(userId: UserId,
        takeHomeFlow: TakeHomeFlow): NavDirections =
        TakeHomeDirections.contactSupport(userId, takeHomeFlow)

    /**
     * This action carries no arguments, so only the action id is passed.
     */
    fun actionUserInfoFragmentToFindSensorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userInfoFragment_to_findSensorFragment)

    fun actionUserInfoFragmentToApologyFragment(reason: ApologyFragment.Reason,
        minimumConsentAge: Int): NavDirections = ActionUserInfoFragmentToApologyFragment(reason,
        minimumConsentAge)

    fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
        TakeHomeDirections.garsaRioLocationPermission()

    fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
        TakeHomeDirections.garsaRioEnableLocation()

    fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.garsaRioBluetoothOff()
  }
}
