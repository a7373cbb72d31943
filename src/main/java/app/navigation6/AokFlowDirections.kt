/*
 * Builds the navigation requests for the AOK flow: a no-internet dialog, an error dialog with a
 * message resource id, and a contact-support dialog with the flow value and an optional user id.
 * Callers get plain NavDirections from the companion functions. The classes that carry arguments
 * are private. Each one fills a fresh Bundle whenever arguments is read, and compares equal to
 * another request built from equal inputs.
 */
package app.navigation6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.AokFlow
import java.io.Serializable

class AokFlowDirections {
  companion object {
    /**
     * Carries only the action id, so the destination gets an empty argument Bundle.
     */
    fun noInternetDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_global_noInternetDialogFragment)

    fun errorDialog(messageId: Int): NavDirections = ErrorDialogAction(messageId)

    fun contactSupport(aokFlow: AokFlow, userId: String?): NavDirections = ContactSupportAction(aokFlow, userId)
  }

  private class ErrorDialogAction(
    private val messageId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_errorDialogFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so editing one returned Bundle does not change
        // later reads.
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ErrorDialogAction) return false
      if (messageId != other.messageId) return false
      return true
    }

    override fun hashCode(): Int {
      return messageId.hashCode()
    }

    override fun toString(): String {
      return "ActionGlobalErrorDialogFragment(messageId=$messageId)"
    }
  }

  private class ContactSupportAction(
    private val aokFlow: AokFlow,
    private val userId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_contactSupportDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The declared AokFlow class is checked each time arguments is read, not at construction,
        // so a type that is neither Parcelable nor Serializable fails only when the arguments are
        // requested; a Java enum takes the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(AokFlow::class.java)) {
          result.putParcelable("aokFlow", this.aokFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AokFlow::class.java)) {
          result.putSerializable("aokFlow", this.aokFlow as Serializable)
        } else {
          throw UnsupportedOperationException(AokFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
        // userId may be null, and putString stores that null under the key.
        result.putString("userId", this.userId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ContactSupportAction) return false
      if (aokFlow != other.aokFlow) return false
      if (userId != other.userId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = aokFlow.hashCode()
      // A null userId adds 0, so the hash is then 31 times the flow's hash.
      result = 31 * result + (userId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ActionGlobalContactSupportDialogFragment(aokFlow=$aokFlow, userId=$userId)"
    }
  }
}
