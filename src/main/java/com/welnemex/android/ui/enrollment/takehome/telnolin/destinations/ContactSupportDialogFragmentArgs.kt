/*
 * Carries the two required navigation arguments, a user id and a take-home flow, to and from a
 * Bundle or a SavedStateHandle under the keys "userId" and "takeHomeFlow". Each value is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable, and any other class
 * causes an UnsupportedOperationException. Reading back checks the same type rule, then fails with
 * an IllegalArgumentException if a key is missing or holds null. Writing with toBundle and reading
 * with fromBundle therefore gives back an equal instance.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import java.io.Serializable

/**
 * A data class, so two instances with equal userId and takeHomeFlow compare equal.
 */
data class ContactSupportDialogFragmentArgs(
    val userId: UserId,
    val takeHomeFlow: TakeHomeFlow
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checked at runtime against the declared class, and Parcelable wins when a type
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("userId", this.userId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("userId", this.userId as Serializable)
        } else {
            // Reached only when UserId implements neither interface, so it fails on every call,
            // not for one bad value.
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same rule as for userId, applied to the flow under its own key.
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
            result.putParcelable("takeHomeFlow", this.takeHomeFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
            result.putSerializable("takeHomeFlow", this.takeHomeFlow as Serializable)
        } else {
            throw UnsupportedOperationException(TakeHomeFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same keys and the same Parcelable-first order as toBundle, so the read methods can
     * read either form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.set("userId", this.userId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.set("userId", this.userId as Serializable)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
            result.set("takeHomeFlow", this.takeHomeFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
            result.set("takeHomeFlow", this.takeHomeFlow as Serializable)
        } else {
            throw UnsupportedOperationException(TakeHomeFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactSupportDialogFragmentArgs {
            // Sets the class loader so that the app's own Parcelable or Serializable classes can
            // be rebuilt when the bundle is unpacked.
            bundle.setClassLoader(ContactSupportDialogFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null both end in IllegalArgumentException, but with
            // different messages, which tells the two cases apart.
            val hasUserId = bundle.containsKey("userId")
            val userId: UserId?
            if (hasUserId) {
                if (!Parcelable::class.java.isAssignableFrom(UserId::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserId::class.java)
                ) {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is unchecked against the stored value, so a value of another type
                    // under this key fails with a ClassCastException rather than these messages.
                    userId = bundle.get("userId") as UserId?
                    if (userId == null) {
                        throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            // Read only after userId has passed, so a bundle missing both keys reports only
            // userId.
            val hasTakeHomeFlow = bundle.containsKey("takeHomeFlow")
            val takeHomeFlow: TakeHomeFlow?
            if (hasTakeHomeFlow) {
                if (!Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java) && !Serializable::class.java.isAssignableFrom(
                        TakeHomeFlow::class.java)
                ) {
                    throw UnsupportedOperationException(TakeHomeFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    takeHomeFlow = bundle.get("takeHomeFlow") as TakeHomeFlow?
                    if (takeHomeFlow == null) {
                        throw IllegalArgumentException("Argument \"takeHomeFlow\" is marked as non-null but was passed a null value.")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeHomeFlow\" is missing and does not have an android:defaultValue")
            }

            // Both values are known non-null here because every null path above has thrown.
            return ContactSupportDialogFragmentArgs(userId, takeHomeFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactSupportDialogFragmentArgs {
            val hasUserId = savedStateHandle.contains("userId")
            val userId: UserId?
            if (hasUserId) {
                if (!Parcelable::class.java.isAssignableFrom(UserId::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserId::class.java)
                ) {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The typed get is an unchecked cast, so a wrong stored type surfaces where
                    // the value is used, not here.
                    userId = savedStateHandle.get<UserId>("userId")
                    if (userId == null) {
                        throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            val hasTakeHomeFlow = savedStateHandle.contains("takeHomeFlow")
            val takeHomeFlow: TakeHomeFlow?
            if (hasTakeHomeFlow) {
                if (!Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java) && !Serializable::class.java.isAssignableFrom(
                        TakeHomeFlow::class.java)
                ) {
                    throw UnsupportedOperationException(TakeHomeFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    takeHomeFlow = savedStateHandle.get<TakeHomeFlow>("takeHomeFlow")
                    if (takeHomeFlow == null) {
                        throw IllegalArgumentException("Argument \"takeHomeFlow\" is marked as non-null but was passed a null value")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeHomeFlow\" is missing and does not have an android:defaultValue")
            }

            // Reached only when both keys were present and non-null.
            return ContactSupportDialogFragmentArgs(userId, takeHomeFlow)
        }
    }
}
