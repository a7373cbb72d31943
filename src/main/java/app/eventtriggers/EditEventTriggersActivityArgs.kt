/*
 * Carries the patient and event ids as navigation arguments and converts them to and from a Bundle
 * under the keys "patientId" and "eventId". toBundle picks putParcelable or putSerializable by
 * checking at runtime which interface each id type implements, and fromBundle reverses that,
 * requiring both keys to be present with non-null values. Both methods must use the same key
 * strings for a round trip to work.
 */
package app.eventtriggers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId
import java.io.Serializable

data class EditEventTriggersActivityArgs(
    val patientId: UserId,
    val eventId: EventId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as a
        // Parcelable. A type implementing neither fails here when the bundle is written, not later
        // when it is read.
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putParcelable("patientId", this.patientId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
            result.putSerializable("patientId", this.patientId as Serializable?)
        } else {
            throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EventId::class.java)) {
            result.putParcelable("eventId", this.eventId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventId::class.java)) {
            result.putSerializable("eventId", this.eventId as Serializable?)
        } else {
            throw UnsupportedOperationException(EventId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEventTriggersActivityArgs {
            // Setting the class loader first lets the bundle unparcel the app's own id classes
            // when the values are read below.
            bundle.classLoader = EditEventTriggersActivityArgs::class.java.classLoader
            var patientId: UserId? = null
            if (bundle.containsKey("patientId")) {
                // Repeats the type rule from toBundle; bundle.get returns whichever form was
                // stored, and the cast turns it back into the id type.
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java) || Serializable::class.java.isAssignableFrom(
                        UserId::class.java)) {
                    patientId = bundle.get("patientId") as UserId?
                } else {
                    throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just as a missing key is,
                // because the property is non-null and neither argument has a default.
                if (patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }

            var eventId: EventId? = null
            if (bundle.containsKey("eventId")) {
                if (Parcelable::class.java.isAssignableFrom(EventId::class.java) || Serializable::class.java.isAssignableFrom(
                        EventId::class.java)) {
                    eventId = bundle.get("eventId") as EventId?
                } else {
                    throw UnsupportedOperationException(EventId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }

            // Both local vars smart-cast to non-null here, since every path that leaves them null
            // throws above.
            return EditEventTriggersActivityArgs(patientId, eventId)
        }
    }
}
