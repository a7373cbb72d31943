/*
 * Navigation arguments for the debug settings screen, rebuilt from a Bundle by fromBundle. Both
 * user ids must be present as keys, but either may hold null.
 */
package app.debug

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

public data class DebugSettingsActivityArgs(
  public val authenticatedUserId: UserId?,
  public val selectedPatientId: UserId?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DebugSettingsActivityArgs {
      // Sets the class loader so that Parcelable or Serializable UserId values in the bundle can
      // be unmarshalled.
      bundle.setClassLoader(DebugSettingsActivityArgs::class.java.classLoader)
      val __authenticatedUserId : UserId?
      if (bundle.containsKey("authenticatedUserId")) {
        // The check is on the UserId class, not the stored value, so it gives the same result on
        // every call and fails even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          // A key stored with null gives null here; a value of another type throws
          // ClassCastException.
          __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key throws here; a key present with a null value is accepted.
        throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
      }
      // The same rules apply to selectedPatientId.
      val __selectedPatientId : UserId?
      if (bundle.containsKey("selectedPatientId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __selectedPatientId = bundle.get("selectedPatientId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPatientId\" is missing and does not have an android:defaultValue")
      }
      return DebugSettingsActivityArgs(__authenticatedUserId, __selectedPatientId)
    }
  }
}
