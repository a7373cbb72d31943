/*
 * Wires a SearchView so that a submitted query goes to a callback, after which the keyboard is
 * hidden and the field is reset.
 */
package com.welnemex.util.extensions

import android.widget.SearchView

fun SearchView.addQueryTextSubmitListener(onQuerySubmitted: (String) -> Unit) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // A null query skips the callback, but the cleanup below still runs.
            query?.let { onQuerySubmitted(it) }
            this@addQueryTextSubmitListener.hideSoftKeyboard()
            // Passing false clears the text without submitting the empty query again.
            this@addQueryTextSubmitListener.setQuery("", false)
            this@addQueryTextSubmitListener.clearFocus()
            return true
        }

        // Returning false leaves text changes to the SearchView's default handling.
        override fun onQueryTextChange(query: String?): Boolean {
            return false
        }
    })
}
