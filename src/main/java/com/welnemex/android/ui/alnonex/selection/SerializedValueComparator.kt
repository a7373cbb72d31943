/*
 * Orders pharmacies by serializedValue with compareValues, so a null sorts before any non-null
 * value.
 */
package com.welnemex.android.ui.alnonex.selection

import com.welnemex.android.ui.bottomnav.records.AlnoNex

internal class SerializedValueComparator : Comparator<AlnoNex?> {
    override fun compare(o1: AlnoNex?, o2: AlnoNex?): Int =
        compareValues(o1?.serializedValue, o2?.serializedValue)
}
