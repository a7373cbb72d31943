package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class D1ValueFlowTrackProperty internal constructor(): AnalyticsPropertiesConvertible {
    /**
     * Convert these properties to Properties and add it to properties.
     *
     * @param properties The destination for properties to be added to.
     * @return The modified input parameter with new properties appended.
     */
    override fun addProperties(properties: Properties): Properties {
        // Writes the fixed key "value". D2ValueFlowTrackProperty writes the same key, so applying
        // both keeps the last one.
        properties.putValue("value","d1")
        return properties
    }
}
