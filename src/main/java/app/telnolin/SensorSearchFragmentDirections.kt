/*
 * Builds the navigation actions out of sensor search. Four of them carry no arguments. The
 * add-sensor-to-account action carries the chosen Sensor under the "sensor" key, which
 * AddSensorToAccountFragmentArgs.fromBundle reads back on the other side.
 */
package app.telnolin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.util.sensor.Sensor
import java.io.Serializable

class SensorSearchFragmentDirections private constructor() {
  /**
   * This class is private, so callers reach it only as NavDirections through
   * actionToAddSensorToAccount.
   */
  private class AddSensorToAccountAction(
    val sensor: Sensor
  ) : NavDirections {
    override val actionId: Int = R.id.action_sensorSearchFragment_to_addSensorToAccountFragment

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        // Parcelable is checked first, so a Sensor type that implements both interfaces is stored
        // with putParcelable. A type that implements neither throws as soon as arguments is read.
        if (Parcelable::class.java.isAssignableFrom(Sensor::class.java)) {
          __result.putParcelable("sensor", this.sensor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sensor::class.java)) {
          __result.putSerializable("sensor", this.sensor as Serializable)
        } else {
          throw UnsupportedOperationException(Sensor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
      }

    /**
     * Two actions are equal when their sensors are equal, and hashCode uses the same field, which
     * keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddSensorToAccountAction) return false
      if (sensor != other.sensor) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = sensor.hashCode()
      return __result
    }

    override fun toString(): String =
          "ActionSensorSearchFragmentToAddSensorToAccountFragment(sensor=$sensor)"
  }

  companion object {
    /**
     * The only factory here that takes an argument; the returned action defers the Bundle work
     * until arguments is read.
     */
    fun actionToAddSensorToAccount(sensor: Sensor): NavDirections = AddSensorToAccountAction(sensor)

    fun actionToCallSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorSearchFragment_to_callSupportFragment)

    fun actionToFindMySensorGeneric(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorSearchFragment_to_findMySensorGenericFragment)

    fun actionToFindMySensorStep1(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorSearchFragment_to_findMySensorStep1Fragment)

    fun actionToNoSensorFound(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorSearchFragment_to_noSensorFoundFragment)
  }
}
