/*
 * Stores "deny" under the key "value" in the passed Properties and hands back the same, now
 * changed, instance.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

/** Deny Value Flow Track Property. */
class DenyValueFlowTrackProperty : AnalyticsPropertiesConvertible {
  override fun addProperties(properties: Properties): Properties {
    // Any "value" set before this call is replaced.
    properties.putValue("value", "deny")
    return properties
  }
}
