/*
 * Rebuilds the single-choice dialog's arguments from a navigation Bundle, using the keys
 * ProfileSettingsFragmentDirections writes. resultKey, analyticsScreenProperty, titleId and items
 * are required, and every one except titleId must also be non-null. Any breach throws
 * IllegalArgumentException before an object is built. Only selectedItemIndex is optional, and it
 * defaults to -1 as in the constructor.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.ScreenProperty
import java.io.Serializable

/**
 * Because this is a data class with an Array property, equals and hashCode compare items by
 * reference rather than by contents. Two args built from separate arrays holding the same strings
 * are therefore unequal.
 */
public data class SingleChoiceDialogFragmentArgs(
  public val resultKey: String,
  public val analyticsScreenProperty: ScreenProperty,
  @StringRes
  public val titleId: Int,
  public val items: Array<String>,
  public val selectedItemIndex: Int = -1,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SingleChoiceDialogFragmentArgs {
      // This is set first so the Bundle can resolve the ScreenProperty class when that value is
      // unmarshalled below.
      bundle.setClassLoader(SingleChoiceDialogFragmentArgs::class.java.classLoader)
      val __resultKey : String?
      if (bundle.containsKey("resultKey")) {
        __resultKey = bundle.getString("resultKey")
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      val __analyticsScreenProperty : ScreenProperty?
      if (bundle.containsKey("analyticsScreenProperty")) {
        if (Parcelable::class.java.isAssignableFrom(ScreenProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(ScreenProperty::class.java)) {
          __analyticsScreenProperty = bundle.get("analyticsScreenProperty") as ScreenProperty?
        } else {
          throw UnsupportedOperationException(ScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__analyticsScreenProperty == null) {
          throw IllegalArgumentException("Argument \"analyticsScreenProperty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsScreenProperty\" is missing and does not have an android:defaultValue")
      }
      val __titleId : Int
      if (bundle.containsKey("titleId")) {
        __titleId = bundle.getInt("titleId")
      } else {
        throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
      }
      val __items : Array<String>?
      if (bundle.containsKey("items")) {
        // getStringArray returns null for a key stored as null or as another type, and the check
        // below turns that into an IllegalArgumentException. An empty array passes.
        __items = bundle.getStringArray("items")
        if (__items == null) {
          throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
      }
      val __selectedItemIndex : Int
      if (bundle.containsKey("selectedItemIndex")) {
        // The index is read as stored, with no comparison against items. For example, 3 with a
        // two-element items array still yields 3.
        __selectedItemIndex = bundle.getInt("selectedItemIndex")
      } else {
        __selectedItemIndex = -1
      }
      return SingleChoiceDialogFragmentArgs(__resultKey, __analyticsScreenProperty, __titleId,
          __items, __selectedItemIndex)
    }
  }
}
