/*
 * Turns each emitted list into a filter-count label and emits it downstream, one label per value.
 */
package com.welnemex.android.ui.settings.debug

import kotlinx.coroutines.flow.FlowCollector

internal class FilterLabelCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be lists, or this cast throws.
        val list = value as List<*>
        // For example, three items give "3 filters selected" and an empty list gives "No filters".
        val label = if (list.isEmpty()) {
            "No filters"
        } else {
            "${list.size} filters selected"
        }
        downstream.emit(label)
    }
}
