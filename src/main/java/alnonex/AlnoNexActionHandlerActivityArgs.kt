/*
 * Holds the one required actionEvent argument for an activity destination and moves it into and
 * out of a Bundle under the key "actionEvent". toBundle writes the value and fromBundle reads it
 * back, so both must use the same key. Which Bundle method is used depends on a runtime check of
 * the interfaces that AlnoNexActionEvent's class implements.
 */
package alnonex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.android.ui.alnonex.actions.AlnoNexActionEvent
import java.io.Serializable

/**
 * Navigation action arguments for [AlnoNexActionHandlerActivity].
 *
 * Provides the ability to serialize and deserialize the arguments via a Bundle.
 *
 * See the docs for [NavArgs].
 */
data class AlnoNexActionHandlerActivityArgs(val actionEvent: AlnoNexActionEvent): NavArgs {

    /**
     * Provides the ability to convert arguments to a [Bundle]
     */
    fun toBundle(): Bundle {
        val result = Bundle()

        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. Any other type throws before anything is written.
        when {
            Parcelable::class.java.isAssignableFrom(AlnoNexActionEvent::class.java) -> {
                result.putParcelable("actionEvent", this.actionEvent as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(AlnoNexActionEvent::class.java) -> {
                result.putSerializable("actionEvent", this.actionEvent as Serializable)
            }
            else -> throw  UnsupportedOperationException(AlnoNexActionEvent::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlnoNexActionHandlerActivityArgs {
            // The class loader must be set before reading so the Bundle can rebuild app classes
            // that were stored as Parcelable.
            bundle.setClassLoader(AlnoNexActionHandlerActivityArgs::class.java.classLoader)
            val __actionEvent : AlnoNexActionEvent?
            if (bundle.containsKey("actionEvent")) {
                if (Parcelable::class.java.isAssignableFrom(AlnoNexActionEvent::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlnoNexActionEvent::class.java)) {
                    // bundle.get returns the stored object whether it went in as a Parcelable or a
                    // Serializable, so one cast covers both forms that toBundle can write.
                    __actionEvent = bundle.get("actionEvent") as AlnoNexActionEvent?
                } else {
                    throw
                        UnsupportedOperationException(AlnoNexActionEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here. A missing key fails in the else
                // branch with its own message.
                if (__actionEvent == null) {
                    throw IllegalArgumentException("Argument \"actionEvent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionEvent\" is missing and does not have an android:defaultValue")
            }
            return AlnoNexActionHandlerActivityArgs(__actionEvent)
        }
    }
}
