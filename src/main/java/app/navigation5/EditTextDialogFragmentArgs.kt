/*
 * Rebuilds the edit-text dialog's arguments from a navigation Bundle written by
 * ProfileSettingsFragmentDirections. resultKey, analyticsScreenProperty and titleId are required
 * and throw IllegalArgumentException when missing, and the first two also throw when null.
 * textValue, maxLength and singleLine fall back to the constructor's defaults (null, -1, true)
 * when their keys are absent. Each key is checked with containsKey first because getInt and
 * getBoolean cannot tell a missing key from a stored 0 or false.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.ScreenProperty
import java.io.Serializable

public data class EditTextDialogFragmentArgs(
  public val resultKey: String,
  public val analyticsScreenProperty: ScreenProperty,
  @StringRes
  public val titleId: Int,
  public val textValue: String? = null,
  public val maxLength: Int = -1,
  public val singleLine: Boolean = true,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditTextDialogFragmentArgs {
      // This must run before the ScreenProperty read below so the Bundle can resolve that class
      // while unmarshalling it.
      bundle.setClassLoader(EditTextDialogFragmentArgs::class.java.classLoader)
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
      val __textValue : String?
      if (bundle.containsKey("textValue")) {
        // A present key holding null yields null here, which is allowed. The Directions class
        // always writes this key, even when textValue is null.
        __textValue = bundle.getString("textValue")
      } else {
        __textValue = null
      }
      val __maxLength : Int
      if (bundle.containsKey("maxLength")) {
        __maxLength = bundle.getInt("maxLength")
      } else {
        // This is the same -1 default as the constructor's, so a Bundle without maxLength and a
        // direct constructor call agree.
        __maxLength = -1
      }
      val __singleLine : Boolean
      if (bundle.containsKey("singleLine")) {
        __singleLine = bundle.getBoolean("singleLine")
      } else {
        __singleLine = true
      }
      return EditTextDialogFragmentArgs(__resultKey, __analyticsScreenProperty, __titleId,
          __textValue, __maxLength, __singleLine)
    }
  }
}
