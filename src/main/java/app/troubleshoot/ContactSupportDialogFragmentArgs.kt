/*
 * Carries the two required arguments of the contact support dialog, the user id and the
 * troubleshooting guide flow, and reads them back from a Bundle. fromBundle checks each key in
 * turn: the key must be present, its declared type must be Parcelable or Serializable, and its
 * value must be non-null. It throws on the first failure and checks userId before
 * troubleShootingGuideFlow.
 */
package app.troubleshoot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity.TroubleShootingGuideFlow
import com.welnemex.datautil.UserId
import java.io.Serializable

data class ContactSupportDialogFragmentArgs(val userId: UserId, val troubleShootingGuideFlow: TroubleShootingGuideFlow) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : ContactSupportDialogFragmentArgs {
            // The class loader is set so that values of this app's Parcelable or Serializable
            // classes can be unmarshalled when the bundle is read.
            bundle.classLoader = ContactSupportDialogFragmentArgs::class.java.classLoader
            if(!bundle.containsKey("userId")) throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            // This checks the declared class, not the stored value, and throws
            // UnsupportedOperationException when UserId is neither Parcelable nor Serializable.
            if(!Parcelable::class.java.isAssignableFrom(UserId::class.java) && !Serializable::class.java.isAssignableFrom(UserId::class.java)) throw UnsupportedOperationException(UserId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")

            // A value of a different type stored under this key makes the cast throw
            // ClassCastException. A null value passes the cast and is rejected on the next line.
            val userid : UserId? = bundle["userId"] as UserId?
            if(userid == null) throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            if(!bundle.containsKey("troubleShootingGuideFlow")) throw IllegalArgumentException("Required argument \"troubleShootingGuideFlow\" is missing and does not have an android:defaultValue")
            if(!Parcelable::class.java.isAssignableFrom(TroubleShootingGuideFlow::class.java) && !Serializable::class.java.isAssignableFrom(TroubleShootingGuideFlow::class.java)) throw UnsupportedOperationException(TroubleShootingGuideFlow::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")

            // Same read as for userId; a missing, mistyped or null flow ends in the matching
            // exception before the args object is built.
            var troubleshootingGuideFlow : TroubleShootingGuideFlow? = bundle["troubleShootingGuideFlow"] as TroubleShootingGuideFlow?
            if(troubleshootingGuideFlow == null) throw IllegalArgumentException("Argument \"troubleShootingGuideFlow\" is marked as non-null but was passed a null value.")
            return ContactSupportDialogFragmentArgs(userid, troubleshootingGuideFlow)
        }
    }
}
