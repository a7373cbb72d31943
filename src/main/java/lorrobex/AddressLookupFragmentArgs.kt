/*
 * Carries the address lookup screen's one required String argument through a Bundle under the key
 * query. toBundle and fromBundle are inverses, so a round trip gives an equal instance.
 */
package lorrobex

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the address lookup screen: the query that AddressLookupFragmentDirections puts under
 * "query". It is required.
 */
data class AddressLookupFragmentArgs(
    val query: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressLookupFragmentArgs {
            bundle.classLoader = AddressLookupFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages, so the log tells
            // which of the two happened.
            if (!bundle.containsKey("query")) {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val query = bundle.getString("query")
                ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
            return AddressLookupFragmentArgs(query)
        }
    }
}
