/*
 * Rebuilds the Bluetooth troubleshooting activity's two user-id arguments from a Bundle and fails
 * fast when a key is absent or the required id is null. fromBundle reads each key in turn. Before
 * casting the stored value, it checks that UserId is a type a Bundle can hold.
 */
package app.bluetooth.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

data class BluetoothTroubleshootingActivityArgs (
    val authenticatedUserId: UserId,
    val patientId: UserId?
    ) : NavArgs
    {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): BluetoothTroubleshootingActivityArgs {
                // The class loader is set first so that the bundle can unparcel the stored UserId
                // values, which are app classes rather than framework ones.
                bundle.classLoader = BluetoothTroubleshootingActivityArgs::class.java.classLoader
                val __authenticatedUserId : UserId?
            if (bundle.containsKey("authenticatedUserId")) {
                // If UserId is neither Parcelable nor Serializable, this throws
                // UnsupportedOperationException before any cast is tried.
                if (!Parcelable::class.java.isAssignableFrom(UserId::class.java) &&
                            !Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                    // A stored value of another type makes this cast throw ClassCastException
                    // rather than produce a wrong id.
                    __authenticatedUserId = bundle.get("authenticatedUserId") as UserId?
                if (__authenticatedUserId == null) {
                    throw IllegalArgumentException("Argument \"authenticatedUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue")
            }
                // The patientId key must be present, but its value may be null. A stored null
                // passes through unchanged, unlike authenticatedUserId.
                val __patientId : UserId?
            if (bundle.containsKey("patientId")) {
                if (!Parcelable::class.java.isAssignableFrom(UserId::class.java) &&
                            !Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                    __patientId = bundle.get("patientId") as UserId?
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
             return BluetoothTroubleshootingActivityArgs (
                     authenticatedUserId = __authenticatedUserId, 
                     patientId = __patientId, 
            )
            }
        }
}
