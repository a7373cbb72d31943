/*
 * Carries the patient id, medication id, start destination and an optional sensor MAC between
 * screens as navigation arguments. toBundle writes each value under a fixed key, choosing
 * putParcelable or putSerializable by which interface the value's declared class implements, and
 * fromBundle reads the same keys back. The patient id, medication id and start destination are
 * required, and a missing key or stored null for any of them raises IllegalArgumentException. The
 * sensor MAC may be absent or null and then comes back as null. A class implementing neither
 * interface makes the methods throw UnsupportedOperationException, except that toBundle has no
 * such branch for SensorMac and then writes no entry for it.
 */
package app.sensor.basics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel.StartDestination
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable

/**
 * The constructor takes startDestination before sensorMac; fromBundle passes its values in that
 * same order.
 */
class SensorBasicsActivityArgs(
    val patientId: UserId,
    val medicationId: MedicationId,
    val startDestination: SensorBasicsFlowViewModel.StartDestination,
    val sensorMac: SensorMac? ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the declared class UserId, not the runtime instance, and
        // Parcelable is preferred when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("patientId", this.patientId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    
        if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java)) {
            result.putParcelable("medicationId", this.medicationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
            result.putSerializable("medicationId", this.medicationId as Serializable)
        } else {
            throw UnsupportedOperationException(MedicationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    
        if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java)) {
            // Casting to Parcelable? keeps a null sensorMac writable, so the key is stored with a
            // null value and reads back as null.
            result.putParcelable("sensorMac", this.sensorMac as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
            // No cast is needed here, since this call compiles only if SensorMac is itself
            // declared Serializable.
            result.putSerializable("sensorMac", this.sensorMac)
        }
    
        if (Parcelable::class.java.isAssignableFrom(SensorBasicsFlowViewModel.StartDestination::class.java)) {
            result.putParcelable("startDestination", this.startDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SensorBasicsFlowViewModel.StartDestination::class.java)) {
            result.putSerializable("startDestination", this.startDestination as Serializable)
        } else {
            throw UnsupportedOperationException(SensorBasicsFlowViewModel.StartDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    
        return result
    }

    /**
     * Two argument sets are equal only when all four fields are equal, and a null sensorMac
     * matches only another null.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is SensorBasicsActivityArgs) {
            return false
        }
        if (this.patientId != other.patientId) {
            return false
        }
        if (this.medicationId != other.medicationId) {
            return false
        }
        if (this.startDestination != other.startDestination) {
            return false
        }
        if (this.sensorMac != other.sensorMac) {
            return false
        }
        return true
    }

    override fun hashCode(): Int{
        var result = patientId.hashCode()
        result = 31 * result + medicationId.hashCode()
        result = 31 * result + startDestination.hashCode()
        // A null sensorMac contributes 0; for example, if the first three fields fold to 10, the
        // result is 31 * 10 + 0 = 310.
        result = 31 * result + (sensorMac?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        val sb = StringBuilder("SensorBasicsActivityArgs(")
        sb.append("patientId=")
        sb.append(patientId)
        sb.append(", ")
        sb.append("medicationId=")
        sb.append(medicationId)
        sb.append(", ")
        sb.append("startDestination=")
        sb.append(startDestination)
        sb.append(", ")
        sb.append("sensorMac=")
        sb.append(sensorMac)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensorBasicsActivityArgs {
            // Setting the class loader first lets the bundle unmarshal the app-defined id, MAC and
            // destination types when they are read.
            bundle.classLoader = SensorBasicsActivityArgs::class.java.classLoader
            val __patientId : UserId?
            if (bundle.containsKey("patientId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || 
                            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // The cast throws ClassCastException if the stored value is of another type.
                    __patientId = bundle.get("patientId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __medicationId : MedicationId?
            if (bundle.containsKey("medicationId")) {
                if (Parcelable::class.java.isAssignableFrom(MedicationId::class.java) || 
                            Serializable::class.java.isAssignableFrom(MedicationId::class.java)) {
                    __medicationId = bundle.get("medicationId") as MedicationId?
                } else {
                    throw UnsupportedOperationException(MedicationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__medicationId == null) {
                    throw IllegalArgumentException("Argument \"medicationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the three required values, sensorMac has no null check, so a missing key and
            // a stored null both yield null.
            val __sensorMac : SensorMac?
            if (bundle.containsKey("sensorMac")) {
                if (Parcelable::class.java.isAssignableFrom(SensorMac::class.java) || 
                            Serializable::class.java.isAssignableFrom(SensorMac::class.java)) {
                    __sensorMac = bundle.get("sensorMac") as SensorMac?
                } else {
                    throw UnsupportedOperationException(SensorMac::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sensorMac = null
            }
            // startDestination is read last but passed third at the return, matching the
            // constructor's parameter order.
            val __startDestination : StartDestination?
            if (bundle.containsKey("startDestination")) {
                if (Parcelable::class.java.isAssignableFrom(StartDestination::class.java) || 
                            Serializable::class.java.isAssignableFrom(StartDestination::class.java)) {
                    __startDestination = bundle.get("startDestination") as StartDestination?
                } else {
                    throw UnsupportedOperationException(StartDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__startDestination == null) {
                    throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            return SensorBasicsActivityArgs( __patientId , __medicationId , __startDestination, __sensorMac)
        }
    }
}
