/*
 * Builds the navigation request for the address lookup destination: the companion factory wraps a
 * query string in a private NavDirections whose arguments getter returns a new Bundle holding it
 * under the key query.
 */
package lorrobex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class AddressLookupFragmentDirections {
    companion object {
        fun addressLookupAction(query: String): NavDirections =
                AddressLookupFragmentAction(query)
    }

    private data class AddressLookupFragmentAction constructor(
        private val query: String
    ) : NavDirections {
        override val actionId: Int = R.id.addressLookupFragmentAction

        override val arguments : Bundle
            get() {
                val result = Bundle()
                result.putString("query", this.query)
                return result
            }
    }
}
