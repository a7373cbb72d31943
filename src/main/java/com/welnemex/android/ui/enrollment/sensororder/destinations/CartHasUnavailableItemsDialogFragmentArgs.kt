/*
 * Holds two analytics properties used as navigation arguments and moves them in and out of a
 * Bundle or a SavedStateHandle under the keys "flowScreenProperty" and "flowTrackProperty".
 * toBundle and toSavedStateHandle write them, and fromBundle and fromSavedStateHandle read them
 * back, so both sides must use the same keys. Each path checks the property's class at run time to
 * choose Parcelable or Serializable storage. The readers refuse a missing or null value rather
 * than fall back to a default.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.TrackProperty
import java.io.Serializable

/**
 * Both properties are non-null, so every reader below must throw rather than build an instance
 * from an absent or null value.
 */
data class CartHasUnavailableItemsDialogFragmentArgs(
  val flowScreenProperty: ScreenProperty.FlowScreenProperty,
  val flowTrackProperty: TrackProperty.FlowTrackProperty
) : NavArgs {
  /**
   * Builds a new Bundle on each call; a property class that is neither Parcelable nor Serializable
   * makes it throw UnsupportedOperationException before anything is returned.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable;
    // the test is on the declared class, so it gives the same answer on every call.
    if (Parcelable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java)) {
      result.putParcelable("flowScreenProperty", this.flowScreenProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java)) {
      result.putSerializable("flowScreenProperty", this.flowScreenProperty as Serializable)
    } else {
      throw UnsupportedOperationException(ScreenProperty.FlowScreenProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same choice for the track property under its own key, which fromBundle reads back with the
    // identical string.
    if (Parcelable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java)) {
      result.putParcelable("flowTrackProperty", this.flowTrackProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java)) {
      result.putSerializable("flowTrackProperty", this.flowTrackProperty as Serializable)
    } else {
      throw UnsupportedOperationException(TrackProperty.FlowTrackProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but stores the same two keys in a new SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java)) {
      result.set("flowScreenProperty", this.flowScreenProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java)) {
      result.set("flowScreenProperty", this.flowScreenProperty as Serializable)
    } else {
      throw UnsupportedOperationException(ScreenProperty.FlowScreenProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java)) {
      result.set("flowTrackProperty", this.flowTrackProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java)) {
      result.set("flowTrackProperty", this.flowTrackProperty as Serializable)
    } else {
      throw UnsupportedOperationException(TrackProperty.FlowTrackProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartHasUnavailableItemsDialogFragmentArgs {
      // The class loader is set before any read so that Parcelable values can be rebuilt as this
      // app's classes when the bundle is unmarshalled.
      bundle.classLoader = CartHasUnavailableItemsDialogFragmentArgs::class.java.classLoader
      val __flowScreenProperty : ScreenProperty.FlowScreenProperty?
      if (bundle.containsKey("flowScreenProperty")) {
        if (Parcelable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java)) {
          // A value of some other type under this key makes the cast throw ClassCastException; a
          // stored null passes the nullable cast and is caught by the next check.
          __flowScreenProperty = bundle.get("flowScreenProperty") as ScreenProperty.FlowScreenProperty?
        } else {
          throw UnsupportedOperationException(ScreenProperty.FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null gets its own IllegalArgumentException, separate from a
        // missing key; after this check the local is smart-cast to non-null for the constructor
        // call.
        if (__flowScreenProperty == null) {
          throw IllegalArgumentException("Argument \"flowScreenProperty\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is an error and not a fallback.
        throw IllegalArgumentException("Required argument \"flowScreenProperty\" is missing and does not have an android:defaultValue")
      }
      val __flowTrackProperty : TrackProperty.FlowTrackProperty?
      if (bundle.containsKey("flowTrackProperty")) {
        if (Parcelable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java)) {
          __flowTrackProperty = bundle.get("flowTrackProperty") as TrackProperty.FlowTrackProperty?
        } else {
          throw UnsupportedOperationException(TrackProperty.FlowTrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowTrackProperty == null) {
          throw IllegalArgumentException("Argument \"flowTrackProperty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowTrackProperty\" is missing and does not have an android:defaultValue")
      }
      return CartHasUnavailableItemsDialogFragmentArgs(__flowScreenProperty, __flowTrackProperty)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CartHasUnavailableItemsDialogFragmentArgs {
      // Uses the same missing-versus-null checks as fromBundle, but no class loader is set on this
      // path.
      val __flowScreenProperty : ScreenProperty.FlowScreenProperty?
      if (savedStateHandle.contains("flowScreenProperty")) {
        if (Parcelable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(ScreenProperty.FlowScreenProperty::class.java)) {
          __flowScreenProperty = savedStateHandle["flowScreenProperty"]
        } else {
          throw UnsupportedOperationException(ScreenProperty.FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowScreenProperty == null) {
          throw IllegalArgumentException("Argument \"flowScreenProperty\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowScreenProperty\" is missing and does not have an android:defaultValue")
      }
      val __flowTrackProperty : TrackProperty.FlowTrackProperty?
      if (savedStateHandle.contains("flowTrackProperty")) {
        if (Parcelable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackProperty.FlowTrackProperty::class.java)) {
          __flowTrackProperty = savedStateHandle["flowTrackProperty"]
        } else {
          throw UnsupportedOperationException(TrackProperty.FlowTrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowTrackProperty == null) {
          throw IllegalArgumentException("Argument \"flowTrackProperty\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowTrackProperty\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means both keys were present and both values were non-null.
      return CartHasUnavailableItemsDialogFragmentArgs(__flowScreenProperty, __flowTrackProperty)
    }
  }
}
