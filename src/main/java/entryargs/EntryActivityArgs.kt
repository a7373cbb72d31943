/*
 * Carries the three required arguments of EntryActivity and converts them to and from an Android
 * Bundle under the keys authenticatedUserId, patientId and startDestination. toBundle chooses
 * Parcelable or Serializable storage for each value by checking its declared class at runtime.
 * fromBundle reads each key back and throws if a key is absent, holds null, or has a type that
 * supports neither interface.
 */
package entryargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.entry.EntryActivity
import com.welnemex.datautil.UserId
import java.io.Serializable

public data class EntryActivityArgs(
  public val authenticatedUserId: UserId,
  public val patientId: UserId,
  public val startDestination: EntryActivity.StartDestination,
) : NavArgs {
  /**
   * The storage form is chosen from the declared class, not the runtime object, so both user ids
   * always take the same branch. If UserId supports neither interface, the first check throws
   * before any key is written.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
    } else {
      // This branch is reached only when the class implements neither interface. The message
      // mentions Enum because Kotlin enums extend java.lang.Enum, which is Serializable, so they
      // take the branch above.
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putParcelable("patientId", this.patientId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putSerializable("patientId", this.patientId as Serializable)
    } else {
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // startDestination follows the same Parcelable-first rule, checked against its own class.
    if (Parcelable::class.java.isAssignableFrom(EntryActivity.StartDestination::class.java)) {
      result.putParcelable("startDestination", this.startDestination as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EntryActivity.StartDestination::class.java)) {
      result.putSerializable("startDestination", this.startDestination as Serializable)
    } else {
      throw UnsupportedOperationException(EntryActivity.StartDestination::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EntryActivityArgs {
      // Setting the class loader before any read lets the Bundle unparcel app-defined Parcelable
      // types such as UserId. Without it, unmarshalling can fail to locate those classes.
      bundle.classLoader = EntryActivityArgs::class.java.classLoader
      val __authenticatedUserId : UserId?
      if (bundle.containsKey("authenticatedUserId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          // bundle.get returns the stored value in either form, so one cast covers both the
          // Parcelable and the Serializable case. A value of some other type fails here with
          // ClassCastException.
          __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case at the else branch.
        if (__authenticatedUserId == null) {
          throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so the absence of any one of the three keys aborts the whole read.
        throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
      }
      val __patientId : UserId?
      if (bundle.containsKey("patientId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __patientId = bundle.get("patientId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __startDestination : EntryActivity.StartDestination?
      if (bundle.containsKey("startDestination")) {
        if (Parcelable::class.java.isAssignableFrom(EntryActivity.StartDestination::class.java) ||
            Serializable::class.java.isAssignableFrom(EntryActivity.StartDestination::class.java)) {
          __startDestination = bundle.get("startDestination") as EntryActivity.StartDestination?
        } else {
          throw UnsupportedOperationException(EntryActivity.StartDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__startDestination == null) {
          throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after all three values passed their checks, so they are
      // smart-cast to non-null and passed in declaration order.
      return EntryActivityArgs(__authenticatedUserId, __patientId, __startDestination)
    }
  }
}
