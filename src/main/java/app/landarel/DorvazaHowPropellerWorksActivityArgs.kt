/*
 * Carries the one required EvviTix argument for a navigation destination and converts it to and
 * from a Bundle under the key "evviTix". toBundle and fromBundle each decide at runtime how to
 * store the value by checking whether EvviTix is Parcelable or Serializable. A round trip
 * therefore works only when that check succeeds on both sides. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when the type implements neither interface.
 */
package app.landarel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import java.io.Serializable

data class DorvazaHowPropellerWorksActivityArgs(
    val evviTix: EvviTix
) : NavArgs {
    @Suppress("MemberVisibilityCanBePrivate")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This is checked at runtime, so how EvviTix is declared decides the bundle format. If
        // it implements neither interface, toBundle throws.
        if (Parcelable::class.java.isAssignableFrom(EvviTix::class.java)) {
            // Parcelable is checked first, so a type implementing both interfaces is always stored
            // as a Parcelable.
            result.putParcelable("evviTix", this.evviTix as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EvviTix::class.java)) {
            result.putSerializable("evviTix", this.evviTix as Serializable)
        } else {
            throw UnsupportedOperationException("${EvviTix::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DorvazaHowPropellerWorksActivityArgs {
            // The class loader must be set before get(), or a Parcelable EvviTix cannot be
            // unmarshalled.
            bundle.classLoader = DorvazaHowPropellerWorksActivityArgs::class.java.classLoader
            val __evviTix: EvviTix
            if (bundle.containsKey("evviTix")) {
                // A single combined check is enough here, because get() returns the stored object
                // whichever way it was written.
                if (Parcelable::class.java.isAssignableFrom(EvviTix::class.java) ||
                        Serializable::class.java.isAssignableFrom(EvviTix::class.java)) {
                    // A key explicitly stored as null passes containsKey but is rejected here,
                    // since the argument is non-null.
                    __evviTix = bundle.get("evviTix") as EvviTix?
                            ?: throw IllegalArgumentException("Argument \"evviTix\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${EvviTix::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"evviTix\" is missing and does not have an android:defaultValue")
            }
            return DorvazaHowPropellerWorksActivityArgs(__evviTix)
        }
    }
}
