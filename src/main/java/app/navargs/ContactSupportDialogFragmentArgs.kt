/*
 * Holds the three arguments a contact-support dialog receives and rebuilds them from a navigation
 * Bundle. fromBundle reads titleId and messageId as required ints and userId as an optional
 * string, then passes all three to the constructor. equals, hashCode and toString compare, hash
 * and print the same three values.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

class ContactSupportDialogFragmentArgs(val titleId: Int, val messageId: Int, val userId: String?) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactSupportDialogFragmentArgs {
            // Setting the class loader before the first read lets the bundle unparcel its contents
            // with classes this module can see.
            bundle.classLoader = ContactSupportDialogFragmentArgs::class.java.classLoader
            val __titleId : Int
            if (bundle.containsKey("titleId")) {
                __titleId = bundle.getInt("titleId")
            } else {
                // Both int keys are required because getInt returns 0 for a missing key, so
                // presence is checked first and absence is an error.
                throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
            }
            val __messageId : Int
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getInt("messageId")
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                // A missing userId falls back to null, so a bundle holding only the two ints is
                // still accepted.
                __userId = null
            }
            return ContactSupportDialogFragmentArgs(titleId=__titleId, messageId=__messageId, userId=__userId)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactSupportDialogFragmentArgs) return false
        if (titleId != other.titleId) return false
        if (messageId != other.messageId) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        var __result = titleId.hashCode()
        __result = 31 * __result + messageId.hashCode()
        // A null userId hashes as 0, which agrees with equals treating two nulls as equal.
        __result = 31 * __result + (userId?.hashCode() ?: 0)
        return __result
    }

    override fun toString() = "ContactSupportDialogFragmentArgs(titleId=${titleId}, messageId=${messageId}, userId=${userId})"
}
