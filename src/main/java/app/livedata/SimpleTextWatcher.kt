package app.livedata

import android.text.TextWatcher

/**
 * A [TextWatcher] for listeners that only need [afterTextChanged]: the two other callbacks do
 * nothing.
 */
abstract class SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
