/*
 * Rebuilds the symptoms editing screen's navigation arguments from a Bundle. fromBundle sets the
 * bundle's class loader, reads the one required "selectedSymptomsData" entry, checks it, and wraps
 * it in the args object. A missing key or a null value throws IllegalArgumentException, because no
 * default value exists.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.lorrobex.destinations.EditSymptomsFragment
import java.io.Serializable

public data class EditSymptomsFragmentArgs(
  public val selectedSymptomsData: EditSymptomsFragment.EditSymptomsData,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditSymptomsFragmentArgs {
      // The class loader must be set before the read so the bundle can rebuild the app's own
      // EditSymptomsData type.
      bundle.classLoader = EditSymptomsFragmentArgs::class.java.classLoader
      val __selectedSymptomsData : EditSymptomsFragment.EditSymptomsData?
      if (bundle.containsKey("selectedSymptomsData")) {
        // This checks the declared class, not the stored value, so it gives the same answer on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(EditSymptomsFragment.EditSymptomsData::class.java)
            || Serializable::class.java.isAssignableFrom(EditSymptomsFragment.EditSymptomsData::class.java)) {
          __selectedSymptomsData =
              bundle.get("selectedSymptomsData") as EditSymptomsFragment.EditSymptomsData?
        } else {
          throw UnsupportedOperationException(EditSymptomsFragment.EditSymptomsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, with its own message.
        if (__selectedSymptomsData == null) {
          throw IllegalArgumentException("Argument \"selectedSymptomsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSymptomsData\" is missing and does not have an android:defaultValue")
      }
      return EditSymptomsFragmentArgs(__selectedSymptomsData)
    }
  }
}
