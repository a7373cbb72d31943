/*
 * Tags an analytics event by writing the string "allow" under the key "value" into the Properties
 * the caller passes in.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

/** Allow Value Flow Track Property. */
class AllowValueFlowTrackProperty : AnalyticsPropertiesConvertible {
  override fun addProperties(properties: Properties): Properties {
    properties.putValue("value", "allow")
    // The same instance comes back, so calls can be chained.
    return properties
  }
}
