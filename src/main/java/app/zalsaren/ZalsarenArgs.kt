/*
 * Navigation arguments carrying the patient id, written to and read from a Bundle under the key
 * "patientId". toBundle and fromBundle must agree on that key. Both reject a UserId type that is
 * neither Parcelable nor Serializable.
 */
package app.zalsaren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

data class ZalsarenArgs(
    val patientId: UserId
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tried first and Serializable is the fallback. It is checked before the
        // cast so the failure gives a clear message.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            bundle.putParcelable("patientId", patientId as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                throw UnsupportedOperationException(
                    UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("patientId", patientId as Serializable)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZalsarenArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own UserId class.
            bundle.classLoader = ZalsarenArgs::class.java.classLoader
            if (!bundle.containsKey("patientId")) {
                throw IllegalArgumentException(
                    "Required argument \"patientId\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(UserId::class.java) &&
                !Serializable::class.java.isAssignableFrom(UserId::class.java)
            ) {
                throw UnsupportedOperationException(
                    UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key holding null fails here, rather than producing args with a null
            // patientId.
            val patientId = bundle.get("patientId") as UserId?
                ?: throw IllegalArgumentException(
                    "Argument \"patientId\" is marked as non-null but was passed a null value."
                )
            return ZalsarenArgs(patientId)
        }
    }
}
