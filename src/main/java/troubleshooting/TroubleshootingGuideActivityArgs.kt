/*
 * Carries the signed-in user id as a navigation argument, reading it from and writing it to a
 * Bundle under the key authenticatedUserId. fromBundle and toBundle mirror each other: storing
 * picks Parcelable before Serializable, and both throw if UserId is neither.
 */
package troubleshooting

import android.os.Bundle
import android.os.Parcelable
import com.welnemex.datautil.UserId
import androidx.navigation.NavArgs
import java.io.Serializable

data class TroubleshootingGuideActivityArgs(
  val authenticatedUserId: UserId
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TroubleshootingGuideActivityArgs {
      // Sets the class loader so the stored UserId can be rebuilt from the bundle.
      bundle.classLoader = TroubleshootingGuideActivityArgs::class.java.classLoader
      val __authenticatedUserId : UserId?
      if (bundle.containsKey("authenticatedUserId")) {
        // The check runs against the UserId class itself, so its outcome is the same for every
        // call.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
          if (__authenticatedUserId == null) {
            throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key fails at once, since the argument has no default.
        throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
      }
      return TroubleshootingGuideActivityArgs(__authenticatedUserId)
    }
  }

  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is tried first, so a type implementing both is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      __result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      __result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
    } else {
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }
}
