/*
 * Turns the update-failed dialog's Bundle into a typed pair of title and message resource ids, as
 * written by ActionToUpdateFailedDialog in MedicationDetailsFragmentDirections. fromBundle goes
 * through one shared Factory. Both ids are required and the title is checked first, so a Bundle
 * lacking both reports titleId.
 */
package app.medication.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UpdateFailedDialogFragmentArgs(
  public val titleId: Int,
  public val messageId: Int,
) : NavArgs {
  public companion object {
    private val factory: Factory = UpdateFailedDialogFragmentArgs.Factory()

    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpdateFailedDialogFragmentArgs = factory.create(bundle)
  }

  public class Factory {
    public fun create(bundle: Bundle): UpdateFailedDialogFragmentArgs {
      bundle.classLoader = UpdateFailedDialogFragmentArgs::class.java.classLoader
      val __titleId : Int
      if (bundle.containsKey("titleId")) {
        // Any int is accepted, including 0 or a negative value, as long as the key is present.
        __titleId = bundle.getInt("titleId")
      } else {
        throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
      }
      val __messageId : Int
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getInt("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return UpdateFailedDialogFragmentArgs(__titleId, __messageId)
    }
  }
}
