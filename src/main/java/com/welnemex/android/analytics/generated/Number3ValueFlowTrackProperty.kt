/*
 * Sets key "value" to the string "3" in the caller's Properties and returns them, mutated in
 * place.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

/** Number 3 Value Flow Track Property. */
class Number3ValueFlowTrackProperty : AnalyticsPropertiesConvertible {
  override fun addProperties(properties: Properties): Properties {
    // Stored as text; an earlier "value" entry is replaced.
    properties.putValue("value", "3")
    return properties
  }
}
