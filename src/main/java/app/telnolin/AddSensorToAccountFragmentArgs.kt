/*
 * Rebuilds the one required Sensor argument for the add-sensor-to-account screen from a navigation
 * Bundle. fromBundle reads the "sensor" key, which is the same key SensorSearchFragmentDirections
 * writes. Equality, hashing and toString depend only on sensor.
 */
package app.telnolin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.util.sensor.Sensor
import java.io.Serializable

class AddSensorToAccountFragmentArgs(
  val sensor: Sensor
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddSensorToAccountFragmentArgs) return false
    if (sensor != other.sensor) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = sensor.hashCode()
    return __result
  }

  override fun toString(): String =
        "AddSensorToAccountFragmentArgs(sensor=$sensor)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddSensorToAccountFragmentArgs {
      // Points the bundle at this class's class loader so the stored Sensor can be unmarshalled
      // when it is read back.
      bundle.classLoader = AddSensorToAccountFragmentArgs::class.java.classLoader
      val sensor : Sensor?
      if (bundle.containsKey("sensor")) {
        // The type check runs before the null check, so a Sensor type that is neither Parcelable
        // nor Serializable throws UnsupportedOperationException even when the stored value is
        // null.
        if (Parcelable::class.java.isAssignableFrom(Sensor::class.java) ||
                Serializable::class.java.isAssignableFrom(Sensor::class.java)) {
          sensor = bundle.get("sensor") as Sensor?
        } else {
          throw UnsupportedOperationException(Sensor::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is.
        if (sensor == null) {
          throw IllegalArgumentException("Argument \"sensor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sensor\" is missing and does not have an android:defaultValue")
      }
      return AddSensorToAccountFragmentArgs(sensor)
    }
  }
}
