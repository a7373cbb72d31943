/*
 * Holds the three required navigation arguments for the error dialog and converts them to and from
 * a Bundle or a SavedStateHandle. Each value is stored under a fixed key ("userId",
 * "takeHomeFlow", "retryDialogResult"), and the readers look up those same keys, so renaming a key
 * means changing every writer and reader together. Writing checks the declared class and uses
 * Parcelable first, then Serializable, and throws UnsupportedOperationException if the class is
 * neither. Reading requires each key to be present with a non-null value and otherwise throws
 * IllegalArgumentException, so a value written by toBundle can be rebuilt by fromBundle.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

/**
 * NavArgs marks this as a destination's argument holder. All three properties are non-null and
 * have no defaults, so every caller must supply all of them.
 */
public data class ApiErrorDialogFragmentArgs(
  public val userId: UserId,
  public val takeHomeFlow: TakeHomeFlow,
  public val retryDialogResult: DialogResult,
) : NavArgs {
  /**
   * Builds a new Bundle with one entry per property. The branch is chosen by the declared class,
   * not by the runtime value, so a given type takes the same branch on every call.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putParcelable("userId", this.userId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putSerializable("userId", this.userId as Serializable)
    } else {
      // This is reached only when UserId implements neither interface, and because the test is on
      // the class, it then throws on every call whatever the value.
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      result.putParcelable("takeHomeFlow", this.takeHomeFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      result.putSerializable("takeHomeFlow", this.takeHomeFlow as Serializable)
    } else {
      throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java)) {
      result.putParcelable("retryDialogResult", this.retryDialogResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
      result.putSerializable("retryDialogResult", this.retryDialogResult as Serializable)
    } else {
      throw UnsupportedOperationException(DialogResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a fresh SavedStateHandle under the same keys, so
   * fromSavedStateHandle can read the values back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.set("userId", this.userId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.set("userId", this.userId as Serializable)
    } else {
      throw UnsupportedOperationException(UserId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      result.set("takeHomeFlow", this.takeHomeFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
      result.set("takeHomeFlow", this.takeHomeFlow as Serializable)
    } else {
      throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java)) {
      result.set("retryDialogResult", this.retryDialogResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
      result.set("retryDialogResult", this.retryDialogResult as Serializable)
    } else {
      throw UnsupportedOperationException(DialogResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ApiErrorDialogFragmentArgs {
      // Sets the class loader before any value is read, so that Parcelable or Serializable values
      // of app classes such as UserId can be unmarshalled.
      bundle.setClassLoader(ApiErrorDialogFragmentArgs::class.java.classLoader)
      // This is nullable only while it is being filled in. Every path that leaves it null throws,
      // so at the constructor call it is smart-cast to a non-null UserId.
      val __userId : UserId?
      if (bundle.containsKey("userId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          // The result is cast to UserId?, so a value of some other type stored under "userId"
          // fails here with ClassCastException rather than reaching the constructor.
          __userId = bundle.get("userId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, which is
        // handled below, and each case has its own message.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __takeHomeFlow : TakeHomeFlow?
      if (bundle.containsKey("takeHomeFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          __takeHomeFlow = bundle.get("takeHomeFlow") as TakeHomeFlow?
        } else {
          throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__takeHomeFlow == null) {
          throw IllegalArgumentException("Argument \"takeHomeFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"takeHomeFlow\" is missing and does not have an android:defaultValue")
      }
      val __retryDialogResult : DialogResult?
      if (bundle.containsKey("retryDialogResult")) {
        if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
          __retryDialogResult = bundle.get("retryDialogResult") as DialogResult?
        } else {
          throw UnsupportedOperationException(DialogResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__retryDialogResult == null) {
          throw IllegalArgumentException("Argument \"retryDialogResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retryDialogResult\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes the values in the order userId, takeHomeFlow, retryDialogResult. All
      // three are non-null here because every other path has thrown.
      return ApiErrorDialogFragmentArgs(__userId, __takeHomeFlow, __retryDialogResult)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ApiErrorDialogFragmentArgs {
      // Applies the same presence, type and null checks as fromBundle, using contains and a typed
      // get in place of containsKey and get. No class loader is set on this path.
      val __userId : UserId?
      if (savedStateHandle.contains("userId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __userId = savedStateHandle.get<UserId?>("userId")
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __takeHomeFlow : TakeHomeFlow?
      if (savedStateHandle.contains("takeHomeFlow")) {
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          __takeHomeFlow = savedStateHandle.get<TakeHomeFlow?>("takeHomeFlow")
        } else {
          throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__takeHomeFlow == null) {
          throw IllegalArgumentException("Argument \"takeHomeFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"takeHomeFlow\" is missing and does not have an android:defaultValue")
      }
      val __retryDialogResult : DialogResult?
      if (savedStateHandle.contains("retryDialogResult")) {
        if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
          __retryDialogResult = savedStateHandle.get<DialogResult?>("retryDialogResult")
        } else {
          throw UnsupportedOperationException(DialogResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__retryDialogResult == null) {
          throw IllegalArgumentException("Argument \"retryDialogResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retryDialogResult\" is missing and does not have an android:defaultValue")
      }
      return ApiErrorDialogFragmentArgs(__userId, __takeHomeFlow, __retryDialogResult)
    }
  }
}
