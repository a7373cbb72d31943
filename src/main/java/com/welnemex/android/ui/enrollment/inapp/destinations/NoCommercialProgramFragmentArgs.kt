/*
 * Holds the three navigation arguments of the no-commercial-program screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "countryEnum", "diseaseEnum" and "group".
 * countryEnum and group are required and must be non-null, while diseaseEnum may be absent or
 * null. Both readers apply the same rules, and both writers store all three keys.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NoCommercialProgramFragmentArgs(
  val countryEnum: String,
  val group: String,
  val diseaseEnum: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("countryEnum", this.countryEnum)
    // The key is written even when diseaseEnum is null, so a round trip through fromBundle gives
    // back null rather than failing.
    result.putString("diseaseEnum", this.diseaseEnum)
    result.putString("group", this.group)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("countryEnum", this.countryEnum)
    result.set("diseaseEnum", this.diseaseEnum)
    result.set("group", this.group)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NoCommercialProgramFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(NoCommercialProgramFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null are both rejected with IllegalArgumentException, each
      // with its own message.
      val __countryEnum : String?
      if (bundle.containsKey("countryEnum")) {
        __countryEnum = bundle.getString("countryEnum")
        if (__countryEnum == null) {
          throw IllegalArgumentException("Argument \"countryEnum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryEnum\" is missing and does not have an android:defaultValue")
      }
      // Absent and null both give null, so a bundle with only countryEnum and group yields args
      // whose diseaseEnum is null.
      val __diseaseEnum : String?
      if (bundle.containsKey("diseaseEnum")) {
        __diseaseEnum = bundle.getString("diseaseEnum")
      } else {
        __diseaseEnum = null
      }
      val __group : String?
      if (bundle.containsKey("group")) {
        __group = bundle.getString("group")
        if (__group == null) {
          throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
      }
      // Arguments go in constructor order, countryEnum, group, diseaseEnum, which differs from the
      // order the keys are read.
      return NoCommercialProgramFragmentArgs(__countryEnum, __group, __diseaseEnum)
    }

    /**
     * Applies the same required and optional rules as fromBundle, reading from the handle instead.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NoCommercialProgramFragmentArgs {
      val __countryEnum : String?
      if (savedStateHandle.contains("countryEnum")) {
        __countryEnum = savedStateHandle["countryEnum"]
        if (__countryEnum == null) {
          throw IllegalArgumentException("Argument \"countryEnum\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryEnum\" is missing and does not have an android:defaultValue")
      }
      val __diseaseEnum : String?
      if (savedStateHandle.contains("diseaseEnum")) {
        __diseaseEnum = savedStateHandle["diseaseEnum"]
      } else {
        __diseaseEnum = null
      }
      val __group : String?
      if (savedStateHandle.contains("group")) {
        __group = savedStateHandle["group"]
        if (__group == null) {
          throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
      }
      return NoCommercialProgramFragmentArgs(__countryEnum, __group, __diseaseEnum)
    }
  }
}
