/*
 * Carries the four navigation arguments that start the flow and converts them to and from an
 * Android Bundle. toBundle writes each property under a key equal to its name, as Parcelable when
 * the type implements Parcelable and otherwise as Serializable. fromBundle reads the same keys
 * back and rejects a missing or null required value. Keys in the two methods must stay paired: a
 * key renamed in only one of them makes fromBundle fail, or silently drops forceSyncSensorMac.
 */
package app.drarator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable

/**
 * forceSyncSensorMac is the only optional argument; the other three must be present and non-null
 * for fromBundle to succeed.
 */
data class DraraTorActivityArgs(
    val flowMode: FlowMode,
    val patientId: UserId,
    val authenticatedUserId: UserId,
    val forceSyncSensorMac: SensorMac?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the value, so every call takes the same branch;
        // Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putParcelable("flowMode", flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
            result.putSerializable("flowMode", flowMode as Serializable)
        } else {
            throw UnsupportedOperationException(
                FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("patientId", patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("patientId", patientId as Serializable)
        } else {
            throw UnsupportedOperationException(
                UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("authenticatedUserId", authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("authenticatedUserId", authenticatedUserId as Serializable)
        } else {
            throw UnsupportedOperationException(
                UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Unlike the required arguments, a SensorMac implementing neither interface falls through
        // without an exception and the key is left out, so fromBundle yields null; a null value is
        // still written under the key.
        if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java)) {
            result.putParcelable("forceSyncSensorMac", forceSyncSensorMac as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
            result.putSerializable("forceSyncSensorMac", forceSyncSensorMac as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * Lets Java callers invoke fromBundle on the class directly rather than through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DraraTorActivityArgs {
            // Set before any read so that Parcelable or Serializable values of app classes can be
            // unmarshalled with this class's loader.
            bundle.classLoader = DraraTorActivityArgs::class.java.classLoader
            // A missing key fails here with IllegalArgumentException; a key present with a null
            // value passes and is caught by requireNotNull below.
            require(bundle.containsKey("flowMode")) {
                "Required argument \"flowMode\" is missing and does not have an android:defaultValue"
            }

            val flowMode = if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
                Serializable::class.java.isAssignableFrom(FlowMode::class.java)
            ) {
                // The Bundle lookup returns an untyped value, so a stored value of another type
                // throws ClassCastException here instead of becoming null.
                bundle["flowMode"] as FlowMode?
            } else {
                throw UnsupportedOperationException(
                    FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            requireNotNull(flowMode) {
                "Argument \"flowMode\" is marked as non-null but was passed a null value."
            }
            require(bundle.containsKey("patientId")) {
                "Required argument \"patientId\" is missing and does not have an android:defaultValue"
            }

            val patientId = if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                Serializable::class.java.isAssignableFrom(UserId::class.java)
            ) {
                bundle["patientId"] as UserId?
            } else {
                throw UnsupportedOperationException(
                    UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            requireNotNull(patientId) {
                "Argument \"patientId\" is marked as non-null but was passed a null value."
            }
            require(bundle.containsKey("authenticatedUserId")) {
                "Required argument \"authenticatedUserId\" is missing and does not have an android:defaultValue"
            }

            val authenticatedUserId = if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                Serializable::class.java.isAssignableFrom(UserId::class.java)
            ) {
                bundle["authenticatedUserId"] as UserId?
            } else {
                throw UnsupportedOperationException(
                    UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            requireNotNull(authenticatedUserId) {
                "Argument \"authenticatedUserId\" is marked as non-null but was passed a null value."
            }

            // An absent key and a key stored with null both give null, so the result cannot tell
            // the two apart.
            val forceSyncSensorMac = if (bundle.containsKey("forceSyncSensorMac")) {
                if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java) ||
                    Serializable::class.java.isAssignableFrom(SensorMac::class.java)
                ) {
                    bundle["forceSyncSensorMac"] as SensorMac?
                } else {
                    throw UnsupportedOperationException(
                        SensorMac::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return DraraTorActivityArgs(flowMode, patientId, authenticatedUserId, forceSyncSensorMac)
        }
    }
}
