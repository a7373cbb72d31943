/*
 * Converts the apology dialog's one required argument, apologyType, between a typed value and a
 * Bundle or SavedStateHandle, always under the key "apologyType". The writers choose Parcelable or
 * Serializable storage by checking the declared ApologyType class, not the instance. Because
 * ApologyType implements only Serializable, the Serializable branch is always taken. The readers
 * check both interfaces the same way, then reject a missing or null value with
 * IllegalArgumentException, so every navigation to the dialog must supply a non-null apologyType.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ApologyDialogFragmentArgs(
    val apologyType: ApologyDialogFragment.ApologyType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // For example, ApologyType is not Parcelable, so this test fails and the next one stores
        // the value with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
            result.putParcelable("apologyType", this.apologyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
            result.putSerializable("apologyType", this.apologyType as Serializable)
        } else {
            // Reached only for a type that is neither Parcelable nor Serializable, which
            // ApologyType is not.
            throw UnsupportedOperationException(ApologyDialogFragment.ApologyType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
            result.set("apologyType", this.apologyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
            result.set("apologyType", this.apologyType as Serializable)
        } else {
            throw UnsupportedOperationException(ApologyDialogFragment.ApologyType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApologyDialogFragmentArgs {
            // The application's class loader is set so that the Serializable ApologyType
            // subclasses can be resolved when the Bundle deserializes the value.
            bundle.classLoader = ApologyDialogFragmentArgs::class.java.classLoader
            val __apologyType : ApologyDialogFragment.ApologyType?
            if (bundle.containsKey("apologyType")) {
                if (Parcelable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
                    // Bundle.get returns the stored object untyped, so it is cast to the nullable
                    // type before the null check below.
                    __apologyType = bundle.get("apologyType") as ApologyDialogFragment.ApologyType?
                } else {
                    throw UnsupportedOperationException(ApologyDialogFragment.ApologyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__apologyType == null) {
                    throw IllegalArgumentException("Argument \"apologyType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apologyType\" is missing and does not have an android:defaultValue")
            }
            return ApologyDialogFragmentArgs(__apologyType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApologyDialogFragmentArgs {
            val __apologyType : ApologyDialogFragment.ApologyType?
            if (savedStateHandle.contains("apologyType")) {
                if (Parcelable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApologyDialogFragment.ApologyType::class.java)) {
                    // The SavedStateHandle path reads the value with a typed get and needs no
                    // class-loader setup.
                    __apologyType = savedStateHandle.get<ApologyDialogFragment.ApologyType>("apologyType")
                } else {
                    throw UnsupportedOperationException(ApologyDialogFragment.ApologyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__apologyType == null) {
                    throw IllegalArgumentException("Argument \"apologyType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apologyType\" is missing and does not have an android:defaultValue")
            }
            return ApologyDialogFragmentArgs(__apologyType)
        }
    }
}
