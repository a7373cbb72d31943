/*
 * Rebuilds the two arguments of the delete-confirmation dialog, a SensorMac and a medication name,
 * from a navigation Bundle, and gives them value equality. fromBundle requires both keys and
 * rejects a stored null for either, so any instance it returns holds two non-null values. equals,
 * hashCode and toString use the same two fields in the same order.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable

public class DeleteConfirmationDialogFragmentArgs(public val sensorMac: SensorMac, public val medicationName: String) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeleteConfirmationDialogFragmentArgs {
      bundle.setClassLoader(DeleteConfirmationDialogFragmentArgs::class.java.classLoader)
      val __sensorMac : SensorMac?
      if (bundle.containsKey("sensorMac")) {
        // SensorMac is read with the untyped get and a cast, which is allowed only when its class
        // is Parcelable or Serializable; otherwise an UnsupportedOperationException is thrown even
        // though the key exists.
        if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java) ||
            Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
          __sensorMac = bundle.get("sensorMac") as SensorMac?
        } else {
          throw UnsupportedOperationException(SensorMac::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, since
        // the constructor takes a non-null SensorMac.
        if (__sensorMac == null) {
          throw IllegalArgumentException("Argument \"sensorMac\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sensorMac\" is missing and does not have an android:defaultValue")
      }
      val __medicationName : String?
      if (bundle.containsKey("medicationName")) {
        __medicationName = bundle.getString("medicationName")
        // getString returns null both for a stored null and for a value of another type, and
        // either case ends in this exception.
        if (__medicationName == null) {
          throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
      }
      return DeleteConfirmationDialogFragmentArgs(sensorMac = __sensorMac, medicationName =
          __medicationName)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteConfirmationDialogFragmentArgs) return false
    if (sensorMac != other.sensorMac) return false
    if (medicationName != other.medicationName) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields are combined with factor 31 in the same order equals checks them, so equal instances
    // always hash equally.
    var result = sensorMac.hashCode()
    result = 31 * result + medicationName.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("DeleteConfirmationDialogFragmentArgs(")
    append("sensorMac=")
    append(sensorMac)
    append(", ")
    append("medicationName=")
    append(medicationName)
    append(")")
  }
}
