/*
 * Builds the navigation actions that leave the store locator screen: two carry no arguments and
 * one carries the selected store. The store action packs the store into a Bundle under the key
 * "store", the key that LocationDetailsFragmentArgs.fromBundle reads back.
 */
package app.storelocator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.repository.calberel.appmodel.CalberelStore
import java.io.Serializable

class StoreLocatorFragmentDirections private constructor() {
    companion object {
        /**
         * The store is held by reference and is put into a Bundle only when arguments is read.
         */
        fun actionToLocationDetails(store: CalberelStore): NavDirections = ActionStoreLocatorToLocationDetails(store)

        fun actionToLocationPermissions(): NavDirections = ActionOnlyNavDirections(R.id.action_storeLocatorFragment_to_locationPermissionsFragment)

        fun actionToLocationSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_storeLocatorFragment_to_locationSettingsFragment)
    }

    /**
     * Value type for the details action: two instances are equal, and hash alike, when their
     * stores are equal.
     */
    private class ActionStoreLocatorToLocationDetails(private val store: CalberelStore) : NavDirections {
        override val actionId = R.id.action_storeLocatorFragment_to_locationDetailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on each read. Parcelable is tried before Serializable,
                // so a store type that implements both is stored as a parcel, and one that
                // implements neither throws UnsupportedOperationException.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CalberelStore::class.java)) {
                    result.putParcelable("store", this.store as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CalberelStore::class.java)) {
                    result.putSerializable("store", this.store as Serializable)
                } else {
                    throw UnsupportedOperationException(CalberelStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionStoreLocatorToLocationDetails

            if (store != other.store) return false

            return true
        }

        override fun hashCode(): Int {
            return store.hashCode()
        }

        override fun toString(): String {
            return "ActionStoreLocatorFragmentToLocationDetailsFragment(store=$store)"
        }
    }
}
