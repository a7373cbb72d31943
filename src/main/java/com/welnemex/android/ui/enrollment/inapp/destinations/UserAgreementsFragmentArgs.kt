/*
 * Holds the single required authState argument for the user agreements destination and converts it
 * to and from a Bundle or a SavedStateHandle under the key "authState". Writes pick Parcelable
 * before Serializable from the declared type of UserAuthState, while reads accept either form and
 * cast back. Reading throws IllegalArgumentException when the key is absent or maps to null. Every
 * path throws UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class UserAgreementsFragmentArgs(
  val authState: UserAgreementsViewModel.UserAuthState) : NavArgs {
  /**
   * Builds a Bundle that fromBundle can read back. The branch depends only on the class, so every
   * instance takes the same one.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If UserAuthState implemented both interfaces, this check makes Parcelable win.
    if (Parcelable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
      result.putParcelable("authState", this.authState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
      result.putSerializable("authState", this.authState as Serializable)
    } else {
      throw UnsupportedOperationException(UserAgreementsViewModel.UserAuthState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, but stores the value in a SavedStateHandle for fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
      result.set("authState", this.authState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
      result.set("authState", this.authState as Serializable)
    } else {
      throw UnsupportedOperationException(UserAgreementsViewModel.UserAuthState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserAgreementsFragmentArgs {
      // The app's class loader is set first so a Parcelable value of an app class can be
      // unmarshalled when the bundle is read.
      bundle.setClassLoader(UserAgreementsFragmentArgs::class.java.classLoader)
      val __authState : UserAgreementsViewModel.UserAuthState?
      if (bundle.containsKey("authState")) {
        if (Parcelable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
          // The cast is to the nullable type, so a stored null reaches the null check below
          // instead of failing here.
          __authState = bundle.get("authState") as UserAgreementsViewModel.UserAuthState?
        } else {
          throw UnsupportedOperationException(UserAgreementsViewModel.UserAuthState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is reported separately from a missing key.
        if (__authState == null) {
          throw IllegalArgumentException("Argument \"authState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authState\" is missing and does not have an android:defaultValue")
      }
      return UserAgreementsFragmentArgs(__authState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserAgreementsFragmentArgs {
      val __authState : UserAgreementsViewModel.UserAuthState?
      if (savedStateHandle.contains("authState")) {
        if (Parcelable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAgreementsViewModel.UserAuthState::class.java)) {
          __authState = savedStateHandle["authState"]
        } else {
          throw UnsupportedOperationException(UserAgreementsViewModel.UserAuthState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__authState == null) {
          throw IllegalArgumentException("Argument \"authState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authState\" is missing and does not have an android:defaultValue")
      }
      return UserAgreementsFragmentArgs(__authState)
    }
  }
}
