/*
 * Converts the single required uiData argument between the Bundle and SavedStateHandle forms that
 * navigation uses. Both writers check the declared type of UiData, not the value, so every call
 * takes the same branch. Since UiData is declared Serializable and not Parcelable, that branch is
 * the Serializable one. Both readers throw IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.PressButtonFragment.UiData
import java.io.Serializable

data class PressButtonFragmentArgs(val uiData: UiData) : NavArgs {
    @SuppressWarnings("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first; for UiData this test is false, so the Serializable branch
        // below runs.
        if (Parcelable::class.java.isAssignableFrom(UiData::class.java)) {
            result.putParcelable("uiData", this.uiData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiData::class.java)) {
            result.putSerializable("uiData", this.uiData as Serializable)
        } else {
            // Reached only if UiData implements neither interface.
            throw UnsupportedOperationException(UiData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UiData::class.java)) {
            result.set("uiData", this.uiData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiData::class.java)) {
            result.set("uiData", this.uiData as Serializable)
        } else {
            throw UnsupportedOperationException(UiData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): PressButtonFragmentArgs {
            // Lets the bundle resolve the app's own classes when it deserializes the stored value.
            bundle.classLoader = PressButtonFragmentArgs::class.java.classLoader
            val __uiData : UiData?
            if (bundle.containsKey("uiData")) {
                if (Parcelable::class.java.isAssignableFrom(UiData::class.java) ||
                        Serializable::class.java.isAssignableFrom(UiData::class.java)) {
                    // bundle.get returns Any?, so a stored value of another type fails this cast
                    // with a ClassCastException instead of reaching the null check.
                    __uiData = bundle.get("uiData") as UiData?
                } else {
                    throw UnsupportedOperationException(UiData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key whose value is null is rejected separately from a missing key,
                // with a different message.
                if (__uiData == null) {
                    throw IllegalArgumentException(
                            "Argument \"uiData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uiData\" is missing and does not have an android:defaultValue")
            }
            return PressButtonFragmentArgs(__uiData)
        }

        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PressButtonFragmentArgs {
            val __uiData : UiData?
            if (savedStateHandle.contains("uiData")) {
                if (Parcelable::class.java.isAssignableFrom(UiData::class.java) ||
                        Serializable::class.java.isAssignableFrom(UiData::class.java)) {
                    // No class loader setup is done here, unlike fromBundle; the handle hands back
                    // whatever object it holds.
                    __uiData = savedStateHandle.get<UiData?>("uiData")
                } else {
                    throw UnsupportedOperationException(UiData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__uiData == null) {
                    throw IllegalArgumentException(
                            "Argument \"uiData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uiData\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return PressButtonFragmentArgs(__uiData)
        }
    }
}
