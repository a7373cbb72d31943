/*
 * Adds "value" = "chat" to the Properties it is given and returns them, so the caller's map is
 * mutated.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

/** Chat Value Flow Track Property. */
class ChatValueFlowTrackProperty : AnalyticsPropertiesConvertible {
  override fun addProperties(properties: Properties): Properties {
    // This replaces any earlier "value" entry already in the map.
    properties.putValue("value", "chat")
    return properties
  }
}
