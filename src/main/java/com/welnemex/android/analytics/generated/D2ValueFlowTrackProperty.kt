package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class D2ValueFlowTrackProperty internal constructor(): AnalyticsPropertiesConvertible {
    /**
     * Convert these properties to Properties and add it to properties.
     *
     * @param properties The destination for properties to be added to.
     * @return The modified input parameter with new properties appended.
     */
    override fun addProperties(properties: Properties): Properties {
        // Shares the "value" key with D1ValueFlowTrackProperty. Whichever is applied last to the
        // same Properties wins.
        properties.putValue("value","d2")
        return properties
    }
}
