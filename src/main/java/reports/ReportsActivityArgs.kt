/*
 * Carries the patient id argument for the reports activity and converts it to and from a Bundle
 * under the key "patientId". toBundle picks Parcelable or Serializable storage by checking
 * UserId's class with reflection. fromBundle checks that the key is present and the type is
 * storable, then reads the value back. Both directions rely on the same key string, so changing it
 * on one side alone breaks the round trip.
 */
package reports

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

data class ReportsActivityArgs(
    val patientId: UserId
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Parcelable is checked first, so a UserId that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            putParcelable("patientId", this@ReportsActivityArgs.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            putSerializable("patientId", this@ReportsActivityArgs.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(
                UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportsActivityArgs {
            // Sets the class loader so the stored UserId can be rebuilt with this app's classes
            // when it is read.
            bundle.setClassLoader(ReportsActivityArgs::class.java.classLoader)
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
            // A key that is present but holds null still fails here, because patientId is
            // non-null.
            val patientId = bundle.get("patientId") as UserId?
                ?: throw IllegalArgumentException(
                    "Argument \"patientId\" is marked as non-null but was passed a null value."
                )
            return ReportsActivityArgs(patientId)
        }
    }
}
