/*
 * Holds and reads back the contact support dialog's navigation arguments: a required aokFlow and
 * an optional userId. fromBundle sets the bundle's class loader first. It then reads userId, which
 * falls back to null when the key is absent. Last it reads aokFlow, which must be present,
 * non-null and of a Parcelable or Serializable type, or the method throws.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.AokFlow
import java.io.Serializable

data class ContactSupportDialogFragmentArgs(
  val aokFlow: AokFlow,
  val userId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactSupportDialogFragmentArgs {
      // Set before any read so that Parcelable or Serializable values are unpacked with this
      // class's loader.
      bundle.classLoader = ContactSupportDialogFragmentArgs::class.java.classLoader
      val userId: String?
      userId = if (bundle.containsKey("userId")) {
        bundle.getString("userId")
      } else {
        null
      }
      val aokFlow : AokFlow?
      if (bundle.containsKey("aokFlow")) {
        if (Parcelable::class.java.isAssignableFrom(AokFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(AokFlow::class.java)) {
          aokFlow = bundle.get("aokFlow") as AokFlow?
        } else{
          throw UnsupportedOperationException(AokFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if(aokFlow == null) {
          throw IllegalArgumentException("Argument \"aokFlow\" is marked as non-null but was " +
              "passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aokFlow\" is missing and does not have" +
            " an android:defaultValue")
      }
      return  ContactSupportDialogFragmentArgs(aokFlow, userId)
    }
  }
}
