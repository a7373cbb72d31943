/*
 * Holds the dialog destination's four integer arguments and converts them to and from a Bundle and
 * a SavedStateHandle, using the keys title, message, iconId and positiveButtonLabel. All four are
 * required with no default value. Both readers check the keys in declaration order and throw
 * IllegalArgumentException at the first one that is missing. Both writers always store all four,
 * so writing and then reading back yields an equal instance.
 */
package com.welnemex.android.ui.enrollment.inapp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PropellerDialogFragmentArgs(
  val title: Int,
  val message: Int,
  val iconId: Int,
  val positiveButtonLabel: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PropellerDialogFragmentArgs {
      // The class loader is set before any read, so if the bundle has to unparcel its contents it
      // uses this class's loader.
      bundle.classLoader = PropellerDialogFragmentArgs::class.java.classLoader
      val __title : Int
      if (bundle.containsKey("title")) {
        // Presence is checked first because getInt returns 0 for an absent key, which could not be
        // told apart from a stored 0.
        __title = bundle.getInt("title")
      } else {
        // Failing here stops the read, so a bundle missing several keys reports only the first one
        // in the order title, message, iconId, positiveButtonLabel.
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : Int
      if (bundle.containsKey("message")) {
        __message = bundle.getInt("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __iconId : Int
      if (bundle.containsKey("iconId")) {
        __iconId = bundle.getInt("iconId")
      } else {
        throw IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue")
      }
      val __positiveButtonLabel : Int
      if (bundle.containsKey("positiveButtonLabel")) {
        __positiveButtonLabel = bundle.getInt("positiveButtonLabel")
      } else {
        throw IllegalArgumentException("Required argument \"positiveButtonLabel\" is missing and does not have an android:defaultValue")
      }
      return PropellerDialogFragmentArgs(__title, __message, __iconId, __positiveButtonLabel)
    }

    /**
     * A SavedStateHandle can map a key to null, unlike getInt on a Bundle, so each argument is
     * checked twice: first that the key is present, then that its value is non-null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PropellerDialogFragmentArgs {
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        // Once this check passes, `__title` is smart-cast from Int? to Int, which the non-null
        // constructor parameter at the end requires.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : Int?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __iconId : Int?
      if (savedStateHandle.contains("iconId")) {
        __iconId = savedStateHandle["iconId"]
        if (__iconId == null) {
          throw IllegalArgumentException("Argument \"iconId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue")
      }
      val __positiveButtonLabel : Int?
      if (savedStateHandle.contains("positiveButtonLabel")) {
        __positiveButtonLabel = savedStateHandle["positiveButtonLabel"]
        if (__positiveButtonLabel == null) {
          throw IllegalArgumentException("Argument \"positiveButtonLabel\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"positiveButtonLabel\" is missing and does not have an android:defaultValue")
      }
      // All four locals are non-null Ints here, because every branch above either assigned a
      // checked value or threw.
      return PropellerDialogFragmentArgs(__title, __message, __iconId, __positiveButtonLabel)
    }
  }

  /**
   * Writes every field under the same keys that fromBundle reads. For example, title 5 is stored
   * as putInt("title", 5) and fromBundle returns 5 again.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("title", this.title)
    __result.putInt("message", this.message)
    __result.putInt("iconId", this.iconId)
    __result.putInt("positiveButtonLabel", this.positiveButtonLabel)
    return __result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle. Every stored value is a non-null Int, so both checks
   * in fromSavedStateHandle pass when reading it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["title"] = this.title
    __result["message"] = this.message
    __result["iconId"] = this.iconId
    __result["positiveButtonLabel"] = this.positiveButtonLabel
    return __result
  }
}
