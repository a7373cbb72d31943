/*
 * Rebuilds the triggers editing screen's navigation arguments from a Bundle. The class loader is
 * set, the one required "selectedTriggersData" entry is read and type-checked, and a missing or
 * null value is rejected with IllegalArgumentException.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.lorrobex.destinations.EditTriggersFragment
import java.io.Serializable

public data class EditTriggersFragmentArgs(
  public val selectedTriggersData: EditTriggersFragment.EditTriggersData,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditTriggersFragmentArgs {
      // Setting the loader first lets the bundle rebuild the app's own EditTriggersData class.
      bundle.classLoader = EditTriggersFragmentArgs::class.java.classLoader
      val __selectedTriggersData : EditTriggersFragment.EditTriggersData?
      if (bundle.containsKey("selectedTriggersData")) {
        if (Parcelable::class.java.isAssignableFrom(EditTriggersFragment.EditTriggersData::class.java)
            || Serializable::class.java.isAssignableFrom(EditTriggersFragment.EditTriggersData::class.java)) {
          // A stored value of another type fails this cast with ClassCastException.
          __selectedTriggersData =
              bundle.get("selectedTriggersData") as EditTriggersFragment.EditTriggersData?
        } else {
          throw UnsupportedOperationException(EditTriggersFragment.EditTriggersData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null is refused because the property is non-null.
        if (__selectedTriggersData == null) {
          throw IllegalArgumentException("Argument \"selectedTriggersData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTriggersData\" is missing and does not have an android:defaultValue")
      }
      // At this point the value is known to be non-null.
      return EditTriggersFragmentArgs(__selectedTriggersData)
    }
  }
}
