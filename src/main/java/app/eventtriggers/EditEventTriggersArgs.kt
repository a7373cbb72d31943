/*
 * Carries the patient and event ids to the trigger-editing screen through a Bundle: toBundle
 * writes both as Serializable values under fixed keys, and fromBundle reads them back, failing
 * fast if either is absent.
 */
package app.eventtriggers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId

/**
 * Arguments for EditEventTriggersActivity: the patient and the event whose triggers are edited.
 * Both are required; toBundle and fromBundle share the same keys.
 */
data class EditEventTriggersArgs(
    val patientId: UserId,
    val eventId: EventId,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("patientId", patientId)
        result.putSerializable("eventId", eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEventTriggersArgs {
            // The class loader is set so the Bundle can deserialize the UserId and EventId classes
            // when reading them back.
            bundle.classLoader = EditEventTriggersArgs::class.java.classLoader
            // A missing key, or a value stored as null, makes requireNotNull throw
            // IllegalArgumentException with the message below; a value of another type fails the
            // cast with ClassCastException.
            @Suppress("DEPRECATION")
            val patientId = requireNotNull(bundle.getSerializable("patientId") as UserId?) {
                "Required argument \"patientId\" is missing or null"
            }
            @Suppress("DEPRECATION")
            val eventId = requireNotNull(bundle.getSerializable("eventId") as EventId?) {
                "Required argument \"eventId\" is missing or null"
            }
            return EditEventTriggersArgs(patientId, eventId)
        }
    }
}
