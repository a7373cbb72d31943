/*
 * Unpacks the stop-medication confirmation dialog's arguments from a Bundle into a typed value:
 * the medication name and whether it is a scheduled medication. fromBundle delegates to one shared
 * Factory, which requires both keys. It checks the name before the flag and throws
 * IllegalArgumentException on the first one missing.
 */
package app.medication.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class StopMedicationConfirmationDialogFragmentArgs(
  public val medicationName: String,
  public val isScheduledMedication: Boolean,
) : NavArgs {
  public companion object {
    private val factory: Factory = StopMedicationConfirmationDialogFragmentArgs.Factory()

    @JvmStatic
    public fun fromBundle(bundle: Bundle): StopMedicationConfirmationDialogFragmentArgs =
        factory.create(bundle)
  }

  public class Factory {
    public fun create(bundle: Bundle): StopMedicationConfirmationDialogFragmentArgs {
      // The class loader is set before any get call so that unparcelling the Bundle uses this
      // class's loader.
      bundle.classLoader = StopMedicationConfirmationDialogFragmentArgs::class.java.classLoader
      val __medicationName : String?
      if (bundle.containsKey("medicationName")) {
        __medicationName = bundle.getString("medicationName")
        if (__medicationName == null) {
          throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
      }
      val __isScheduledMedication : Boolean
      // getBoolean returns false for a missing key, so containsKey is needed to tell a missing
      // flag from an explicit false.
      if (bundle.containsKey("isScheduledMedication")) {
        __isScheduledMedication = bundle.getBoolean("isScheduledMedication")
      } else {
        throw IllegalArgumentException("Required argument \"isScheduledMedication\" is missing and does not have an android:defaultValue")
      }
      return StopMedicationConfirmationDialogFragmentArgs(__medicationName, __isScheduledMedication)
    }
  }
}
