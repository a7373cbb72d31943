/*
 * Maps each emitted Boolean to a logging label and emits it downstream, one label per value; true
 * gives the stop-and-share text.
 */
package com.welnemex.android.ui.settings.debug

import kotlinx.coroutines.flow.FlowCollector

internal class CachingLabelCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any non-Boolean or null value makes this cast throw.
        val label = if (value as Boolean) {
            "Stop logging analytics events and share"
        } else {
            "Start logging analytics events"
        }
        downstream.emit(label)
    }
}
