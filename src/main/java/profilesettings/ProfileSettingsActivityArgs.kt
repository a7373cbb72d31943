/*
 * Carries the one required navigation argument, the authenticated user's id, to and from a Bundle
 * under the key "authenticatedUserId". toBundle and fromBundle must use the same key, and a type
 * that both can handle, so that a bundle written by one can be read by the other.
 */
package profilesettings

import android.os.Bundle
import android.os.Parcelable
import com.welnemex.datautil.UserId
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ProfileSettingsActivityArgs(
  public val authenticatedUserId: UserId,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs at run time. Parcelable is tried first, so a UserId that is both Parcelable
    // and Serializable is stored as a Parcelable; if it is neither, the method throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
    } else {
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object Factory {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileSettingsActivityArgs {
      // Setting the class loader lets the Bundle rebuild a parcelled UserId from the app's own
      // classes.
      bundle.setClassLoader(ProfileSettingsActivityArgs::class.java.classLoader)
      val _authenticatedUserId: UserId?
      if (bundle.containsKey("authenticatedUserId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          // bundle.get returns the stored object however it was put. A value of another type fails
          // the cast with ClassCastException.
          _authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here with IllegalArgumentException, in
        // the same way as a missing key below.
        if (_authenticatedUserId == null) {
          throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
      }
      return ProfileSettingsActivityArgs(_authenticatedUserId)
    }
  }
}
