/*
 * Holds the three arguments of the sponsor-limit dialog and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle store each property
 * as Parcelable if its class implements it, otherwise as Serializable, and otherwise throw.
 * fromBundle and fromSavedStateHandle read the same keys back and reject a key that is absent or
 * holds null. The key strings must match across all four methods, or a round trip fails.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.analytics.TrackProperty.FlowTrackProperty
import java.io.Serializable

data class CartAtSponsorLimitDialogFragmentArgs(
  val flowScreenProperty: FlowScreenProperty,
  val flowTrackProperty: FlowTrackProperty,
  val sponsorshipLimit: Int
) : NavArgs {
  /**
   * The casts below are guarded by runtime class checks; the suppression only silences the
   * compiler's warning about them.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class that implements both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
      result.putParcelable("flowScreenProperty", this.flowScreenProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
      result.putSerializable("flowScreenProperty", this.flowScreenProperty as Serializable)
    } else {
      // This is reached only if the declared class FlowScreenProperty implements neither
      // interface; the value's runtime class is not checked.
      throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
      result.putParcelable("flowTrackProperty", this.flowTrackProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
      result.putSerializable("flowTrackProperty", this.flowTrackProperty as Serializable)
    } else {
      throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The Int is stored directly, so it needs no interface check.
    result.putInt("sponsorshipLimit", this.sponsorshipLimit)
    return result
  }

  /**
   * Mirrors toBundle key for key but stores into a SavedStateHandle, which takes either form
   * through set.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
      result.set("flowScreenProperty", this.flowScreenProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
      result.set("flowScreenProperty", this.flowScreenProperty as Serializable)
    } else {
      throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
      result.set("flowTrackProperty", this.flowTrackProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
      result.set("flowTrackProperty", this.flowTrackProperty as Serializable)
    } else {
      throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored boxed; fromSavedStateHandle reads it back as Int? and rejects null.
    result.set("sponsorshipLimit", this.sponsorshipLimit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartAtSponsorLimitDialogFragmentArgs {
      // The class loader is set before any get call so the Bundle can unparcel this app's own
      // Parcelable classes.
      bundle.classLoader = CartAtSponsorLimitDialogFragmentArgs::class.java.classLoader
      val __flowScreenProperty : FlowScreenProperty?
      if (bundle.containsKey("flowScreenProperty")) {
        // Either interface is accepted on read, because get returns whichever form toBundle
        // stored.
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java) || Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          // If the stored value has some other type, this cast throws ClassCastException instead
          // of returning null.
          __flowScreenProperty = bundle.get("flowScreenProperty") as FlowScreenProperty?
        } else {
          throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like an absent one, because the
        // property is non-null.
        if (__flowScreenProperty == null) {
          throw IllegalArgumentException("Argument \"flowScreenProperty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowScreenProperty\" is missing and does not have an android:defaultValue")
      }
      val __flowTrackProperty : FlowTrackProperty?
      if (bundle.containsKey("flowTrackProperty")) {
        if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java) || Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          __flowTrackProperty = bundle.get("flowTrackProperty") as FlowTrackProperty?
        } else {
          throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowTrackProperty == null) {
          throw IllegalArgumentException("Argument \"flowTrackProperty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowTrackProperty\" is missing and does not have an android:defaultValue")
      }
      // The key is checked explicitly because getInt returns 0 for an absent key. Without the
      // check, a missing limit would pass as a real limit of 0.
      if (!bundle.containsKey("sponsorshipLimit")) {
        throw IllegalArgumentException("Required argument \"sponsorshipLimit\" is missing and does not have an android:defaultValue")
      }
      val __sponsorshipLimit : Int
      __sponsorshipLimit = bundle.getInt("sponsorshipLimit")
      return CartAtSponsorLimitDialogFragmentArgs(__flowScreenProperty, __flowTrackProperty,
          __sponsorshipLimit)
    }

    /**
     * Follows the same rules as fromBundle but reads from a SavedStateHandle, so no class loader
     * step is needed.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CartAtSponsorLimitDialogFragmentArgs {
      val __flowScreenProperty : FlowScreenProperty?
      if (savedStateHandle.contains("flowScreenProperty")) {
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java) || Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          __flowScreenProperty = savedStateHandle.get<FlowScreenProperty?>("flowScreenProperty")
        } else {
          throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowScreenProperty == null) {
          throw IllegalArgumentException("Argument \"flowScreenProperty\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowScreenProperty\" is missing and does not have an android:defaultValue")
      }
      val __flowTrackProperty : FlowTrackProperty?
      if (savedStateHandle.contains("flowTrackProperty")) {
        if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java) || Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
          __flowTrackProperty = savedStateHandle.get<FlowTrackProperty?>("flowTrackProperty")
        } else {
          throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowTrackProperty == null) {
          throw IllegalArgumentException("Argument \"flowTrackProperty\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowTrackProperty\" is missing and does not have an android:defaultValue")
      }
      if (!savedStateHandle.contains("sponsorshipLimit")) {
        throw IllegalArgumentException("Required argument \"sponsorshipLimit\" is missing and does not have an android:defaultValue")
      }
      // Read as Int? because contains only proves the key exists; the stored value could still be
      // null.
      val __sponsorshipLimit : Int?
      __sponsorshipLimit = savedStateHandle["sponsorshipLimit"]
      if (__sponsorshipLimit == null) {
        throw IllegalArgumentException("Argument \"sponsorshipLimit\" of type integer does not support null values")
      }
      return CartAtSponsorLimitDialogFragmentArgs(__flowScreenProperty, __flowTrackProperty,
          __sponsorshipLimit)
    }
  }
}
