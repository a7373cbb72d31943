package comparison

import java.text.Collator

/**
 * Compares display strings in the order of the device's current locale (accents and case sorted
 * as a reader of that language expects), for lists sorted by localized labels.
 */
object StringCollator {
    @JvmStatic
    fun compareValues(first: String?, second: String?): Int {
        if (first == second) return 0
        if (first == null) return -1
        if (second == null) return 1
        return Collator.getInstance().compare(first, second)
    }
}
