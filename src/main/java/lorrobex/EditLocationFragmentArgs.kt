/*
 * Rebuilds the optional selected address from a navigation Bundle. A missing key yields null, a
 * present key is read back and cast, and a type that is neither Parcelable nor Serializable is
 * rejected with an exception.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.repository.event.appmodel.Event
import java.io.Serializable

data class EditLocationFragmentArgs(
    val selectedAddress: Event.EventAddress? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLocationFragmentArgs {
            // Set before reading so that Parcelable values in the bundle are restored with this
            // app's class loader.
            bundle.classLoader = EditLocationFragmentArgs::class.java.classLoader
            val selectedAddress:Event.EventAddress?
            if (bundle.containsKey("selectedAddress")) {
                if (Parcelable::class.java.isAssignableFrom(Event.EventAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(Event.EventAddress::class.java)) {
                    selectedAddress = bundle.get("selectedAddress") as Event.EventAddress?
                } else {
                    throw UnsupportedOperationException(Event.EventAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a stored null both end as null, so callers cannot tell the two
                // apart.
                selectedAddress = null
            }
            return EditLocationFragmentArgs(selectedAddress)
        }
    }
}
