/*
 * Holds the two int arguments of the update-failed dialog, titleId and messageId, and rebuilds
 * them from a navigation Bundle. fromBundle requires both keys and throws IllegalArgumentException
 * if either is missing, then passes them to the constructor. equals, hashCode and toString use the
 * same two values.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

class UpdateFailedDialogFragmentArgs(val titleId: Int, val messageId: Int) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateFailedDialogFragmentArgs {
            bundle.classLoader = UpdateFailedDialogFragmentArgs::class.java.classLoader
            val __titleId : Int
            // Presence is checked because getInt returns 0 for a missing key, which would pass for
            // a real value.
            if (bundle.containsKey("titleId")) {
                __titleId = bundle.getInt("titleId")
            } else {
                throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
            }
            val __messageId : Int
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getInt("messageId")
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            return UpdateFailedDialogFragmentArgs(titleId=__titleId, messageId=__messageId)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFailedDialogFragmentArgs) return false
        if (titleId != other.titleId) return false
        if (messageId != other.messageId) return false
        return true
    }

    override fun hashCode(): Int {
        var __result = titleId.hashCode()
        // For titleId 3 and messageId 4 the hash is 31 * 3 + 4 = 97.
        __result = 31 * __result + messageId.hashCode()
        return __result
    }

    override fun toString() = "UpdateFailedDialogFragmentArgs(titleId=${titleId}, messageId=${messageId})"
}
