/*
 * Marks a Segment Properties map with sync_type resync; only code in this module can construct it.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class AttachYourSensorScreenResyncSyncTypeFlowScreenProperty internal constructor() :
    AnalyticsPropertiesConvertible {
  override fun addProperties(p: Properties): Properties {
    // Writes into the caller's map rather than a copy.
    p.putValue("sync_type", "resync")
    return p
  }
}
