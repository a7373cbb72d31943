/*
 * Holds the arguments of the API error dialog destination and converts them to and from a Bundle
 * or a SavedStateHandle under the fixed keys "userId", "iasofFlow" and "retryDialogResult". The
 * writers pick between the Parcelable and the Serializable form by checking at runtime which one
 * the declared type implements. The readers check that the key is present, that the type is
 * supported and that required values are non-null. Writer and reader must use the same keys, so
 * renaming a key on one side alone breaks the round trip.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

/**
 * iasofFlow and retryDialogResult are required and non-null; userId is optional and defaults to
 * null, both here and when its key is absent on read.
 */
data class ApiErrorDialogFragmentArgs(
    val iasofFlow: IasofFlow,
    val retryDialogResult: DialogResult,
    val userId: UserId? = null
) : NavArgs {
    /**
     * Each cast sits behind an isAssignableFrom check on the same type, so the compiler's
     * never-succeeds warning is silenced rather than acted on.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Unlike the required arguments, userId has no throwing else branch; if UserId were
        // neither Parcelable nor Serializable, the key would simply not be written, and fromBundle
        // would then read userId back as null.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            // The nullable cast lets a null userId be stored under its key; fromBundle then finds
            // the key and reads null, which gives the same result as an absent key.
            result.putParcelable("userId", this.userId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("userId", this.userId as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java)) {
            result.putParcelable("iasofFlow", this.iasofFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
            result.putSerializable("iasofFlow", this.iasofFlow as Serializable)
        } else {
            // Failing here is needed because iasofFlow is required: a Bundle without this key
            // would make fromBundle throw IllegalArgumentException later, far from the real cause.
            throw UnsupportedOperationException(IasofFlow::class.java.name +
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
     * Builds the same keys with the same type checks as toBundle, so fromSavedStateHandle can read
     * back what this writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.set("userId", this.userId as Parcelable?)
        }  else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApiErrorDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any get, so Parcelable
            // values of the app's own classes can be unmarshalled.
            bundle.classLoader = ApiErrorDialogFragmentArgs::class.java.classLoader
            val userId : UserId?
            if (bundle.containsKey("userId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // The unchecked cast means a value of some other type stored under "userId"
                    // fails with ClassCastException instead of being treated as absent.
                    userId = bundle.get("userId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                userId = null
            }
            val iasofFlow : IasofFlow?
            if (bundle.containsKey("iasofFlow")) {
                if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java) || Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
                    // A key that is present but holds null is rejected just below, separately from
                    // a missing key; for example, a Bundle from toBundle always holds a non-null
                    // iasofFlow and passes both checks.
                    iasofFlow = bundle.get("iasofFlow") as IasofFlow?
                    if (iasofFlow == null) {
                        throw IllegalArgumentException("Argument \"iasofFlow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(IasofFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default for iasofFlow, so a Bundle without this key cannot produce
                // an Args object.
                throw IllegalArgumentException("Required argument \"iasofFlow\" is missing and does not have an android:defaultValue")
            }
            val retryDialogResult : DialogResult?
            if (bundle.containsKey("retryDialogResult")) {
                if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java) || Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
                    retryDialogResult = bundle.get("retryDialogResult") as DialogResult?
                    if (retryDialogResult == null) {
                        throw IllegalArgumentException("Argument \"retryDialogResult\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DialogResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retryDialogResult\" is missing and does not have an android:defaultValue")
            }
            // The values are read as userId, iasofFlow, retryDialogResult but passed in
            // constructor order, with userId last.
            return ApiErrorDialogFragmentArgs(iasofFlow, retryDialogResult, userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApiErrorDialogFragmentArgs {
            val userId : UserId?
            if (savedStateHandle.contains("userId")) {
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    // If the key is present with a null value, userId stays null and no error is
                    // raised, because the argument is optional.
                    userId = savedStateHandle.get<UserId?>("userId")
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                userId = null
            }
            val iasofFlow : IasofFlow?
            if (savedStateHandle.contains("iasofFlow")) {
                if (Parcelable::class.java.isAssignableFrom(IasofFlow::class.java) || Serializable::class.java.isAssignableFrom(IasofFlow::class.java)) {
                    iasofFlow = savedStateHandle.get<IasofFlow?>("iasofFlow")
                    if (iasofFlow == null) {
                        throw IllegalArgumentException("Argument \"iasofFlow\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(IasofFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iasofFlow\" is missing and does not have an android:defaultValue")
            }
            val retryDialogResult : DialogResult?
            if (savedStateHandle.contains("retryDialogResult")) {
                if (Parcelable::class.java.isAssignableFrom(DialogResult::class.java) || Serializable::class.java.isAssignableFrom(DialogResult::class.java)) {
                    retryDialogResult = savedStateHandle.get<DialogResult?>("retryDialogResult")
                    if (retryDialogResult == null) {
                        throw IllegalArgumentException("Argument \"retryDialogResult\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DialogResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retryDialogResult\" is missing and does not have an android:defaultValue")
            }
            return ApiErrorDialogFragmentArgs(iasofFlow, retryDialogResult, userId)
        }
    }
}
