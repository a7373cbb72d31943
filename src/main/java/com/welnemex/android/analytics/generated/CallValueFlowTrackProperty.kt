/*
 * Writes the fixed string "call" under key "value" into the caller's Segment Properties and
 * returns that same object.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

/** Call Value Flow Track Property. */
class CallValueFlowTrackProperty : AnalyticsPropertiesConvertible {
  override fun addProperties(properties: Properties): Properties {
    // A later putValue with key "value" replaces this entry.
    properties.putValue("value", "call")
    return properties
  }
}
