/*
 * Carries one UserId navigation argument and moves it in and out of an Android Bundle under the
 * key "authenticatedUserId", so toBundle and fromBundle must agree on that key. Both directions
 * choose Parcelable first, then Serializable, and throw if UserId is neither.
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

data class NotificationSettingsActivityArgs(val authenticatedUserId: UserId) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The check is on the UserId class, not the instance, so every call takes the same branch.
        // A UserId that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            bundle.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            bundle.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
            throw UnsupportedOperationException(
                UserId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSettingsActivityArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // UserId class.
            bundle.setClassLoader(NotificationSettingsActivityArgs::class.java.classLoader)
            // A missing key throws instead of falling back, because the argument has no default.
            if (!bundle.containsKey("authenticatedUserId")) {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            } else {
                val authenticatedUserId: UserId?
                if (!Parcelable::class.java.isAssignableFrom(UserId::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UserId::class.java)
                ) {
                    throw UnsupportedOperationException(
                        UserId::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // get returns whatever was stored, Parcelable or Serializable. The nullable
                    // cast lets a stored null reach the check below, while a value of another type
                    // throws ClassCastException.
                    authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                    if (authenticatedUserId == null) {
                        // This is reached when the key is present but holds null.
                        throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                    } else {
                        return NotificationSettingsActivityArgs(
                            authenticatedUserId
                        )
                    }
                }
            }
        }
    }
}
