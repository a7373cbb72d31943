/*
 * Carries the single required sensorMac navigation argument and rebuilds it from a Bundle.
 * fromBundle checks that the key is present, that SensorMac is Parcelable or Serializable, and
 * that the stored value is non-null, and it throws if any check fails. Equality and hashing depend
 * on sensorMac alone.
 */
package app.dorvaza

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable

class TelnoLinSuccessArgs(
    val sensorMac: SensorMac,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelnoLinSuccessArgs) return false
        if (sensorMac != other.sensorMac) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sensorMac.hashCode()
        return result
    }

    override fun toString(): String {
        return "TelnoLinSuccessFragmentArgs(sensorMac=$sensorMac)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelnoLinSuccessArgs {
            // Setting the class loader lets the Bundle unpack a Parcelable or Serializable
            // SensorMac from this app's classes.
            bundle.classLoader = TelnoLinSuccessArgs::class.java.classLoader
            val __sensorMac : SensorMac?
            if (bundle.containsKey("sensorMac")) {
                // The type check runs before the read, so a SensorMac type that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException even when the
                // key exists.
                if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java) ||
                        Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
                    __sensorMac = bundle.get("sensorMac") as SensorMac?
                } else {
                    throw UnsupportedOperationException(SensorMac::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected with
                // IllegalArgumentException, the same as a missing key.
                if (__sensorMac == null) {
                    throw IllegalArgumentException("Argument \"sensorMac\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sensorMac\" is missing and does not have an android:defaultValue")
            }
            return TelnoLinSuccessArgs(__sensorMac)
        }
    }
}
