package com.welnemex.android.ui.settings.debug

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns the analytics caching state into the label of its debug action. */
internal class CachingLabelFlow(
    private val source: Flow<Boolean>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection wraps the downstream in a fresh collector, so every source value yields
        // exactly one label, in order.
        source.collect(CachingLabelCollector(collector))
    }
}
