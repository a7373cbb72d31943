/*
 * Turns the Bundle passed to the delete-confirmation dialog into a typed value holding the
 * medication name, through a shared Factory that fromBundle delegates to. The name is required and
 * non-null, so the Factory throws IllegalArgumentException instead of building an object with no
 * name.
 */
package app.medication.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DeleteMedicationConfirmationDialogFragmentArgs(
  public val medicationName: String,
) : NavArgs {
  public companion object {
    private val factory: Factory = DeleteMedicationConfirmationDialogFragmentArgs.Factory()

    @JvmStatic
    public
        fun fromBundle(bundle: Bundle): DeleteMedicationConfirmationDialogFragmentArgs = factory.create(bundle)
  }

  public class Factory {
    public fun create(bundle: Bundle): DeleteMedicationConfirmationDialogFragmentArgs {
      bundle.classLoader = DeleteMedicationConfirmationDialogFragmentArgs::class.java.classLoader
      val __medicationName : String?
      if (bundle.containsKey("medicationName")) {
        __medicationName = bundle.getString("medicationName")
        // A key that is present but holds null is rejected apart from a missing key, which keeps
        // medicationName non-null.
        if (__medicationName == null) {
          throw IllegalArgumentException("Argument \"medicationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"medicationName\" is missing and does not have an android:defaultValue")
      }
      return DeleteMedicationConfirmationDialogFragmentArgs(__medicationName)
    }
  }
}
