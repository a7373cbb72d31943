/*
 * Builds the request that opens the sensor success screen for one sensor, with its SensorMac as
 * the only argument. The value is stored as Parcelable or Serializable, depending on what the
 * SensorMac class implements. Equality and hashing pass straight to SensorMac.
 */
package app.navigation6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable

class SensorSuccessDirections {
  companion object {
    fun sensorSuccess(sensorMac: SensorMac): NavDirections = SensorSuccessAction(sensorMac)
  }

  private class SensorSuccessAction(
    private val sensorMac: SensorMac
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_sensorSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class is checked each time arguments is read. If SensorMac implements both
        // interfaces, Parcelable wins because it is tested first. If it implements neither,
        // reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java)) {
          result.putParcelable("sensorMac", this.sensorMac as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
          result.putSerializable("sensorMac", this.sensorMac as Serializable)
        } else {
          throw UnsupportedOperationException(SensorMac::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is SensorSuccessAction) return false
      if (sensorMac != other.sensorMac) return false
      return true
    }

    override fun hashCode(): Int {
      return sensorMac.hashCode()
    }

    override fun toString(): String {
      return "ActionGlobalSensorSuccessFragment(sensorMac=$sensorMac)"
    }
  }
}
