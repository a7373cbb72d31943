/*
 * Carries the contact-support dialog's arguments: a required IasofFlow and an optional UserId. It
 * moves them to and from a Bundle or a SavedStateHandle under the keys "userId" and "iasofFlow".
 * When writing, each value takes the Parcelable path if its type implements Parcelable, and
 * otherwise the Serializable path. When reading, a missing userId becomes null. A missing or null
 * iasofFlow throws IllegalArgumentException, so any caller building these arguments must always
 * supply a flow.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.datautil.UserId
import java.io.Serializable

data class ContactSupportDialogFragmentArgs(
  val iasofFlow: IasofFlow,
  val userId: UserId? = null
) : NavArgs {
  /**
   * The suppression covers casts to Parcelable or Serializable that the compiler cannot prove.
   * Each cast runs only in the branch whose isAssignableFrom test has already confirmed that
   * supertype.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null userId is still written under its key, so fromBundle finds the key and reads back
    // null. If UserId is neither Parcelable nor Serializable, no key is written.
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putParcelable("userId", this.userId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.putSerializable("userId", this.userId as Serializable?)
    }
    // Unlike userId, iasofFlow has no quiet branch: a type that is neither Parcelable nor
    // Serializable throws UnsupportedOperationException here.
    if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java)) {
      result.putParcelable("iasofFlow", this.iasofFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
      result.putSerializable("iasofFlow", this.iasofFlow as Serializable)
    } else {
      throw UnsupportedOperationException(IasofFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // This uses the same type selection as toBundle, with values stored through the handle's set
    // calls instead of typed put methods.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
      result.set("userId", this.userId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
      result.set("userId", this.userId as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java)) {
      result.set("iasofFlow", this.iasofFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
      result.set("iasofFlow", this.iasofFlow as Serializable)
    } else {
      throw UnsupportedOperationException(IasofFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    /**
     * The suppression is for the deprecated untyped bundle.get calls below.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactSupportDialogFragmentArgs {
      // The class loader is set before any get so that Parcelable values of app classes can be
      // unmarshalled from the bundle.
      bundle.classLoader = ContactSupportDialogFragmentArgs::class.java.classLoader
      val __userId : UserId?
      if (bundle.containsKey("userId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          // A stored null passes the nullable cast and yields a null userId.
          __userId = bundle.get("userId") as UserId?
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userId = null
      }
      val __iasofFlow : IasofFlow?
      if (bundle.containsKey("iasofFlow")) {
        if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
          // A present key holding null is still rejected, because the constructor takes a non-null
          // iasofFlow.
          __iasofFlow = bundle.get("iasofFlow") as IasofFlow?
          if (__iasofFlow == null) {
            throw IllegalArgumentException("Argument \"iasofFlow\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(IasofFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iasofFlow\" is missing and does not have an android:defaultValue")
      }
      return ContactSupportDialogFragmentArgs(iasofFlow = __iasofFlow, userId = __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactSupportDialogFragmentArgs {
      // This mirrors fromBundle key by key, throwing the same exceptions for a missing, null or
      // unsupported iasofFlow.
      val __userId : UserId?
      if (savedStateHandle.contains("userId")) {
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
            Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          __userId = savedStateHandle.get<UserId?>("userId")
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userId = null
      }
      val __iasofFlow : IasofFlow?
      if (savedStateHandle.contains("iasofFlow")) {
        if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
          __iasofFlow = savedStateHandle.get<IasofFlow?>("iasofFlow")
          if (__iasofFlow == null) {
            throw IllegalArgumentException("Argument \"iasofFlow\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(IasofFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iasofFlow\" is missing and does not have an android:defaultValue")
      }
      return ContactSupportDialogFragmentArgs(iasofFlow = __iasofFlow, userId = __userId)
    }
  }
}
