package com.welnemex.android.ui.settings.debug

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns the selected card filters into the label of their debug action. */
internal class FilterLabelFlow(
    private val source: Flow<List<*>>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection gets a fresh collector, so every emitted list yields exactly one label.
        source.collect(FilterLabelCollector(collector))
    }
}
