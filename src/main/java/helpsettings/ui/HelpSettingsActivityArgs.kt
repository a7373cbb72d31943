/*
 * Carries the help settings screen's two navigation arguments and converts them to and from an
 * Android Bundle under the keys authenticatedUserId and patientId. fromBundle requires both keys
 * to be present but only the first to be non-null. toBundle writes both keys using whichever of
 * Parcelable or Serializable UserId implements.
 */
package helpsettings.ui

import android.os.Bundle
import android.os.Parcelable
import com.welnemex.datautil.UserId
import androidx.navigation.NavArgs
import java.io.Serializable

data class HelpSettingsActivityArgs(
    val authenticatedUserId: UserId,
    val patientId: UserId?
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpSettingsActivityArgs {
            // The class loader is set before any get so that a Parcelable UserId stored in the
            // Bundle can be unmarshalled with this app's classes.
            bundle.setClassLoader(HelpSettingsActivityArgs::class.java.getClassLoader())
          val __authenticatedUserId : UserId?
          if (bundle.containsKey("authenticatedUserId")) {
            run {
              // This check runs at runtime on UserId's declared interfaces. If UserId implements
              // neither, reading fails with UnsupportedOperationException even though the key is
              // present.
              if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
              } else {
                throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
              }
            }
          } else {
            throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
          }
          // A present key holding null still fails here, so authenticatedUserId needs both
          // presence and a value, unlike patientId below.
          if (__authenticatedUserId == null) {
            throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
          }
          val __patientId : UserId?
          if (bundle.containsKey("patientId")) {
            run {
              if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                __patientId = bundle.get("patientId") as UserId?
              } else {
                throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
              }
            }
          } else {
            // patientId may hold null, but the key itself must exist; an absent key throws rather
            // than defaulting to null.
            throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
          }
          return HelpSettingsActivityArgs(__authenticatedUserId,__patientId)
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a UserId implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("patientId", this.patientId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("patientId", this.patientId as Serializable?)
        } else {
            throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
