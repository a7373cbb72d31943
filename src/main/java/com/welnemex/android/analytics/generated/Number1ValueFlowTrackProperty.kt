/*
 * Puts the text "1" under key "value" in the given Properties and returns that same object.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

/** Number 1 Value Flow Track Property. */
class Number1ValueFlowTrackProperty : AnalyticsPropertiesConvertible {
  override fun addProperties(properties: Properties): Properties {
    // The value is stored as a String, not a number.
    properties.putValue("value", "1")
    return properties
  }
}
