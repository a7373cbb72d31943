/*
 * Rebuilds the log viewer's arguments from a navigation Bundle and rejects a missing or null
 * logData array with IllegalArgumentException. Equality and hashing compare the array's contents,
 * because the data class defaults would compare it by reference.
 */
package app.di.bluetooth

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ViewLogFragmentArgs(
  public val logData: Array<String>
) : NavArgs {
  public companion object {
    @Suppress("UseRequire")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ViewLogFragmentArgs {
      // Sets the class loader before any read so that unparcelling can resolve this app's classes.
      bundle.setClassLoader(ViewLogFragmentArgs::class.java.classLoader)
      val __logData : Array<String>?
      if (bundle.containsKey("logData")) {
        __logData = bundle.getStringArray("logData")
        if (__logData == null) {
          throw IllegalArgumentException("Argument \"logData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"logData\" is missing and does not have an android:defaultValue")
      }
      return ViewLogFragmentArgs(__logData)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || this::class.java != other::class.java) {
      return false
    }
    other as ViewLogFragmentArgs

    if (!logData.contentEquals(other.logData)) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = logData.contentHashCode()
    return result
  }
}
