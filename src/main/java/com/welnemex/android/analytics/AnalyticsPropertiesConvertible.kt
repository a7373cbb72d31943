package com.welnemex.android.analytics

import com.segment.analytics.Properties
import java.io.Serializable

/**
 * Implemented by analytics event property values that add their own entries to the
 * event properties instead of being sent as a single value.
 */
interface AnalyticsPropertiesConvertible : Serializable {
    /**
     * AnalyticsHelper ignores the return value, so implementations must add their entries to prop
     * itself.
     */
    fun addProperties(prop: Properties): Properties
}
