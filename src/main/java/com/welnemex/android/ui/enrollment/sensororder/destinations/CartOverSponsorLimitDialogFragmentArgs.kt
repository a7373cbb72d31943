/*
 * Holds the two analytics property values that the cart-over-sponsor-limit dialog needs, and moves
 * them into and out of a Bundle or a SavedStateHandle. When writing, each value is stored with the
 * Parcelable setter if its declared class implements Parcelable, otherwise as Serializable. If it
 * implements neither, the write throws UnsupportedOperationException. When reading, the code
 * checks that each key is present, that the type is supported and that the value is non-null, and
 * it throws on any failure. The keys "flowScreenProperty" and "flowTrackProperty" are shared
 * between the writers and the readers, so toBundle output round-trips through fromBundle, and
 * toSavedStateHandle output round-trips through fromSavedStateHandle.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.analytics.TrackProperty.FlowTrackProperty
import java.io.Serializable

/**
 * Both properties are non-null and have no default, so each reader rejects a source that lacks
 * either key.
 */
data class CartOverSponsorLimitDialogFragmentArgs(
  val flowScreenProperty: FlowScreenProperty,
  val flowTrackProperty: FlowTrackProperty
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable. The test is on the declared class, not the instance, so every call takes the
    // same branch.
    if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
      result.putParcelable("flowScreenProperty", this.flowScreenProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
      result.putSerializable("flowScreenProperty", this.flowScreenProperty as Serializable)
    } else {
      // Java enums implement Serializable, so an enum type reaches the branch above rather than
      // this throw.
      throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The second property is handled only after the first succeeds, so a failure on either leaves
    // no partly filled Bundle returned to the caller.
    if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
      result.putParcelable("flowTrackProperty", this.flowTrackProperty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
      result.putSerializable("flowTrackProperty", this.flowTrackProperty as Serializable)
    } else {
      throw UnsupportedOperationException(FlowTrackProperty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-first order, but stores the values
   * into a SavedStateHandle instead.
   */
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartOverSponsorLimitDialogFragmentArgs {
      // The class loader is set before any read, so unparcelling values of this app's own classes
      // does not fail with ClassNotFoundException.
      bundle.setClassLoader(CartOverSponsorLimitDialogFragmentArgs::class.java.classLoader)
      val __flowScreenProperty : FlowScreenProperty?
      if (bundle.containsKey("flowScreenProperty")) {
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          // The cast is checked, so a value of another type under this key throws
          // ClassCastException rather than returning a wrong object.
          __flowScreenProperty = bundle.get("flowScreenProperty") as FlowScreenProperty?
        } else {
          throw UnsupportedOperationException(FlowScreenProperty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported with its own message, apart from a
        // missing key.
        if (__flowScreenProperty == null) {
          throw IllegalArgumentException("Argument \"flowScreenProperty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowScreenProperty\" is missing and does not have an android:defaultValue")
      }
      // This is read only after flowScreenProperty passes, so a Bundle missing both keys reports
      // flowScreenProperty.
      val __flowTrackProperty : FlowTrackProperty?
      if (bundle.containsKey("flowTrackProperty")) {
        if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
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
      return CartOverSponsorLimitDialogFragmentArgs(__flowScreenProperty, __flowTrackProperty)
    }

    /**
     * Applies the same presence, type and null checks as fromBundle; no class loader is set on
     * this path.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CartOverSponsorLimitDialogFragmentArgs {
      val __flowScreenProperty : FlowScreenProperty?
      if (savedStateHandle.contains("flowScreenProperty")) {
        if (Parcelable::class.java.isAssignableFrom(FlowScreenProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowScreenProperty::class.java)) {
          // get yields null for both an absent key and a stored null, but contains has already
          // ruled out absence, so null here means a stored null.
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
        if (Parcelable::class.java.isAssignableFrom(FlowTrackProperty::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowTrackProperty::class.java)) {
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
      // Both locals are smart-cast to non-null here, because every null path above throws.
      return CartOverSponsorLimitDialogFragmentArgs(__flowScreenProperty, __flowTrackProperty)
    }
  }
}
