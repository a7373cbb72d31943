/*
 * Builds the navigation requests for the take-home flow: three screens about permissions, location
 * and Bluetooth, a no-data dialog, an API error dialog and a contact-support dialog. The last two
 * are private classes that hold a UserId and the TakeHomeFlow value; the error request also holds
 * a DialogResult. Each value is written into a new Bundle whenever arguments is read: as
 * Parcelable if its class implements Parcelable, else as Serializable, else the read throws.
 * Equality and hashing follow the stored values, so requests built from equal inputs compare
 * equal.
 */
package app.navigation6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

class TakeHomeDirections {
  companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id, so these three screens and the no-data
     * dialog receive an empty Bundle.
     */
    fun garsaRioLocationPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_garsaRioLocationPermissionFragment)

    fun garsaRioEnableLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_garsaRioEnableLocationFragment)

    fun garsaRioBluetoothOff(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_garsaRioBluetoothOffFragment)

    fun noData(): NavDirections = ActionOnlyNavDirections(R.id.action_global_noDataDialog)

    /**
     * retryDialogResult reaches the error dialog unchanged under the key "retryDialogResult", next
     * to the user and flow values.
     */
    fun apiError(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult
    ): NavDirections = TakeHomeApiErrorAction(userId, takeHomeFlow, retryDialogResult)

    /**
     * Uses the same action id as AokFlowDirections.contactSupport but other arguments: here
     * "userId" holds a UserId object instead of a String, and "takeHomeFlow" takes the place of
     * "aokFlow". The destination therefore sees different keys depending on which builder made the
     * request.
     */
    fun contactSupport(userId: UserId, takeHomeFlow: TakeHomeFlow): NavDirections =
        TakeHomeContactSupportAction(userId, takeHomeFlow)
  }

  private class TakeHomeApiErrorAction(
    private val userId: UserId,
    private val takeHomeFlow: TakeHomeFlow,
    private val retryDialogResult: DialogResult
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_apiErrorDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Values are written in a fixed order: userId, takeHomeFlow, then retryDialogResult. If a
        // class fails both checks, the exception stops the getter before later keys are written,
        // and the partly filled Bundle is never returned.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putParcelable("userId", this.userId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putSerializable("userId", this.userId as Serializable)
        } else {
          throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          result.putParcelable("takeHomeFlow", this.takeHomeFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          result.putSerializable("takeHomeFlow", this.takeHomeFlow as Serializable)
        } else {
          throw UnsupportedOperationException(TakeHomeFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
        if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java)) {
          result.putParcelable("retryDialogResult", this.retryDialogResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
          result.putSerializable("retryDialogResult", this.retryDialogResult as Serializable)
        } else {
          throw UnsupportedOperationException(DialogResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is TakeHomeApiErrorAction) return false
      if (userId != other.userId) return false
      if (takeHomeFlow != other.takeHomeFlow) return false
      if (retryDialogResult != other.retryDialogResult) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines the three fields with the 31 multiplier; for field hashes 1, 2 and 3 the result
      // is (1*31+2)*31+3 = 1026.
      var result = userId.hashCode()
      result = 31 * result + takeHomeFlow.hashCode()
      result = 31 * result + retryDialogResult.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionGlobalApiErrorDialogFragment(userId=$userId, takeHomeFlow=$takeHomeFlow, retryDialogResult=$retryDialogResult)"
    }
  }

  private class TakeHomeContactSupportAction(
    private val userId: UserId,
    private val takeHomeFlow: TakeHomeFlow
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_contactSupportDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // No DialogResult is written here, so this Bundle holds only the "userId" and
        // "takeHomeFlow" keys, checked in that order.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putParcelable("userId", this.userId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putSerializable("userId", this.userId as Serializable)
        } else {
          throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          result.putParcelable("takeHomeFlow", this.takeHomeFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          result.putSerializable("takeHomeFlow", this.takeHomeFlow as Serializable)
        } else {
          throw UnsupportedOperationException(TakeHomeFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is TakeHomeContactSupportAction) return false
      if (userId != other.userId) return false
      if (takeHomeFlow != other.takeHomeFlow) return false
      return true
    }

    override fun hashCode(): Int {
      // For field hashes 5 and 7 the result is 5*31+7 = 162.
      var result = userId.hashCode()
      result = 31 * result + takeHomeFlow.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionGlobalContactSupportDialogFragment(userId=$userId, takeHomeFlow=$takeHomeFlow)"
    }
  }
}
