/*
 * Carries the apology screen's two arguments, a reason and a minimum consent age, and moves them
 * into and out of a Bundle or a SavedStateHandle under the keys "reason" and "minimumConsentAge".
 * Each writer has a matching reader that uses the same keys, so toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle. The reason is stored as Parcelable when its class
 * implements that, otherwise as Serializable, and any other type throws
 * UnsupportedOperationException in both directions. Readers throw IllegalArgumentException when
 * either key is absent or the reason is null.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ApologyFragmentArgs(
        val reason: ApologyFragment.Reason,
        val minimumConsentAge: Int
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a reason type that implements both interfaces is always
        // written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
            result.putParcelable("reason", this.reason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
            result.putSerializable("reason", this.reason as Serializable)
        } else {
            throw UnsupportedOperationException(ApologyFragment.Reason::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The age is a non-null Int, so it is written without a null check.
        result.putInt("minimumConsentAge", this.minimumConsentAge)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
            // Same branch order as toBundle, so both containers hold the reason in the same form.
            result["reason"] = this.reason as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
            result["reason"] = this.reason as Serializable
        } else {
            throw UnsupportedOperationException(ApologyFragment.Reason::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["minimumConsentAge"] = this.minimumConsentAge
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers use ApologyFragmentArgs.fromBundle directly, and the
         * deprecation suppression covers the untyped Bundle.get below.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ApologyFragmentArgs {
            // The class loader is set before reading so a Parcelable or Serializable reason can be
            // unmarshalled with this class's loader.
            bundle.setClassLoader(ApologyFragmentArgs::class.java.classLoader)
            val __reason : ApologyFragment.Reason?
            if (bundle.containsKey("reason")) {
                if (Parcelable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
                    // The stored value is cast to Reason?, so a value of some other type under
                    // this key fails with ClassCastException.
                    __reason = bundle.get("reason") as ApologyFragment.Reason?
                } else {
                    throw UnsupportedOperationException(ApologyFragment.Reason::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null, for example from putParcelable("reason",
                // null), is rejected here.
                if (__reason == null) {
                    throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            }
            val __minimumConsentAge : Int
            if (bundle.containsKey("minimumConsentAge")) {
                // The key is checked first because getInt returns 0 for a missing key, which would
                // be indistinguishable from a real age of 0.
                __minimumConsentAge = bundle.getInt("minimumConsentAge")
            } else {
                throw IllegalArgumentException("Required argument \"minimumConsentAge\" is missing and does not have an android:defaultValue")
            }
            return ApologyFragmentArgs(__reason, __minimumConsentAge)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApologyFragmentArgs {
            val __reason : ApologyFragment.Reason?
            if (savedStateHandle.contains("reason")) {
                if (Parcelable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
                    __reason = savedStateHandle.get<ApologyFragment.Reason?>("reason")
                } else {
                    throw UnsupportedOperationException(ApologyFragment.Reason::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reason == null) {
                    throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            }
            val __minimumConsentAge : Int?
            if (savedStateHandle.contains("minimumConsentAge")) {
                // The handle returns a boxed Int?, so unlike the Bundle path a stored null has to
                // be rejected explicitly.
                __minimumConsentAge = savedStateHandle.get<Int?>("minimumConsentAge")
                if (__minimumConsentAge == null) {
                    throw IllegalArgumentException("Argument \"minimumConsentAge\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"minimumConsentAge\" is missing and does not have an android:defaultValue")
            }
            return ApologyFragmentArgs(__reason, __minimumConsentAge)
        }
    }
}
