/*
 * Writes the string "2" under key "value" into the supplied Properties and returns the same
 * instance.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

/** Number 2 Value Flow Track Property. */
class Number2ValueFlowTrackProperty : AnalyticsPropertiesConvertible {
  override fun addProperties(properties: Properties): Properties {
    // "2" is a String here, so a receiver sees text, not an integer.
    properties.putValue("value", "2")
    return properties
  }
}
