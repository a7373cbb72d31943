/*
 * Rebuilds the contact-support dialog's arguments from a Bundle. userId is read first, then
 * draraTorFlow, and a key whose class cannot be stored in a Bundle is rejected before its value is
 * read.
 */
package drarator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.datautil.UserId
import java.io.Serializable

/**
 * Arguments for the contact-support dialog. draraTorFlow is required; userId is optional and
 * null by default.
 */
data class ContactSupportDialogFragmentArgs(
  val draraTorFlow: FlowAnalytics.DraraTorFlow,
  val userId: UserId? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactSupportDialogFragmentArgs {
      // Sets the bundle's class loader so that Parcelable or Serializable values read by get are
      // resolved with this app's classes.
      bundle.classLoader = ContactSupportDialogFragmentArgs::class.java.classLoader
      val __userId : UserId?
      if (bundle.containsKey("userId")) {
        // The check runs on the declared class, not on the stored value. If UserId implemented
        // neither interface, a present key would throw UnsupportedOperationException, while an
        // absent key still yields null.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          // The nullable cast accepts a stored null. A present key with a null value gives a null
          // userId, and a value of another type throws ClassCastException.
          __userId = bundle.get("userId") as UserId?
        }
        else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        __userId = null
      }
      val __draraTorFlow : FlowAnalytics.DraraTorFlow?
      if (bundle.containsKey("draraTorFlow")) {
        if (Parcelable::class.java.isAssignableFrom(FlowAnalytics.DraraTorFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowAnalytics.DraraTorFlow::class.java)) {
          __draraTorFlow = bundle.get("draraTorFlow") as FlowAnalytics.DraraTorFlow?
        }
        else {
          throw UnsupportedOperationException(FlowAnalytics.DraraTorFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike userId, a present but null draraTorFlow is rejected.
        if (__draraTorFlow == null) {
          throw IllegalArgumentException("Argument \"draraTorFlow\" is marked as non-null but was passed a null value.")
        }
      }
      else {
        // An absent draraTorFlow key is an error, since this argument has no default.
        throw IllegalArgumentException("Required argument \"draraTorFlow\" is missing and does not have an android:defaultValue")
      }
      // Only reached with a non-null draraTorFlow, so the smart cast to the non-null constructor
      // parameter holds.
      return ContactSupportDialogFragmentArgs(__draraTorFlow, __userId)
    }
  }
}
