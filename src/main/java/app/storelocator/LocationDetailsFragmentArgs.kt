/*
 * Rebuilds the single required store argument from a navigation Bundle and wraps it as NavArgs.
 * fromBundle throws IllegalArgumentException when the key is absent or maps to null, so a returned
 * instance always holds a non-null store. Equality and hash depend only on that store.
 */
package app.storelocator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welnemex.repository.calberel.appmodel.CalberelStore
import java.io.Serializable

class LocationDetailsFragmentArgs(val store: CalberelStore) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationDetailsFragmentArgs {
            // The Bundle's class loader is set to this class's loader before reading, so a
            // parcelled store can be resolved to its class.
            bundle.classLoader = LocationDetailsFragmentArgs::class.java.classLoader
            val __store : CalberelStore?
            if (bundle.containsKey("store")) {
                // Even when the key is present, this throws UnsupportedOperationException if
                // CalberelStore is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(CalberelStore::class.java) ||
                        Serializable::class.java.isAssignableFrom(CalberelStore::class.java)) {
                    // A present key holding a value of another type makes this cast throw
                    // ClassCastException.
                    __store = bundle.get("store") as CalberelStore?
                } else {
                    throw UnsupportedOperationException(CalberelStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__store == null) {
                    throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }
            return LocationDetailsFragmentArgs(__store)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LocationDetailsFragmentArgs

        if (store != other.store) return false

        return true
    }

    override fun hashCode(): Int {
        return store.hashCode()
    }

    override fun toString(): String {
        return "CalberelStoreLocationDetailsFragmentArgs(store=$store)"
    }
}
