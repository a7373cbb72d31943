/*
 * Holds the progress dialog's single messageId argument and converts it to and from a Bundle or a
 * SavedStateHandle. When the key is absent, both read paths fall back to the same sign-in progress
 * string that the constructor uses by default.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.asthmapolis.mobile.R

data class InAppEnrollmentProgressDialogArgs(
  val messageId: Int = R.string.signInProgressSigningInProgressLabel
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle = Bundle().apply {
    this.putInt("messageId", this@InAppEnrollmentProgressDialogArgs.messageId)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
    it["messageId"] = this.messageId
  }

  companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromBundle(bundle: Bundle): InAppEnrollmentProgressDialogArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.classLoader = InAppEnrollmentProgressDialogArgs::class.java.classLoader
      val __messageId : Int
      if (bundle.containsKey("messageId")) {
        // getInt cannot yield null, so unlike the SavedStateHandle path this branch needs no null
        // check.
        __messageId = bundle.getInt("messageId")
      } else {
        __messageId = R.string.signInProgressSigningInProgressLabel
      }
      return InAppEnrollmentProgressDialogArgs(__messageId)
    }

    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InAppEnrollmentProgressDialogArgs {
      val __messageId : Int?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle["messageId"]
        // A key that is present but holds null is rejected, whereas a missing key takes the
        // default.
        if (__messageId == null) {
          throw IllegalArgumentException("Argument \"messageId\" of type reference does not support null values")
        }
      } else {
        __messageId = R.string.signInProgressSigningInProgressLabel
      }
      return InAppEnrollmentProgressDialogArgs(__messageId)
    }
  }
}
