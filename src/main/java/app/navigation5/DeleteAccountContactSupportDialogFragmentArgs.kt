/*
 * Rebuilds the delete-account dialog's arguments from a navigation Bundle, reading
 * authenticatedUserId and showChat under the same keys that ProfileSettingsFragmentDirections
 * writes. Both are required: fromBundle throws IllegalArgumentException when either key is absent
 * or the user id is null, so a caller gets a failure rather than a half-filled object.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

public data class DeleteAccountContactSupportDialogFragmentArgs(
  public val authenticatedUserId: UserId,
  public val showChat: Boolean,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeleteAccountContactSupportDialogFragmentArgs {
      // This runs before any read so the Bundle can find the UserId class when it unmarshals the
      // stored value.
      bundle.setClassLoader(DeleteAccountContactSupportDialogFragmentArgs::class.java.classLoader)
      val __authenticatedUserId : UserId?
      if (bundle.containsKey("authenticatedUserId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          // Java enums are Serializable, so they also pass the check above. The cast is nullable
          // because the key may hold null, which is rejected just below.
          __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__authenticatedUserId == null) {
          throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
      }
      val __showChat : Boolean
      if (bundle.containsKey("showChat")) {
        __showChat = bundle.getBoolean("showChat")
      } else {
        throw IllegalArgumentException("Required argument \"showChat\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountContactSupportDialogFragmentArgs(__authenticatedUserId, __showChat)
    }
  }
}
