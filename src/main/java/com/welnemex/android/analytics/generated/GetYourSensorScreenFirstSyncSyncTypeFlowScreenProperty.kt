/*
 * Fills sync_type with first_sync in the provided Segment Properties and returns that map.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class GetYourSensorScreenFirstSyncSyncTypeFlowScreenProperty internal constructor() :
    AnalyticsPropertiesConvertible {
  override fun addProperties(p: Properties): Properties {
    // If sync_type is already set, this value replaces it.
    p.putValue("sync_type", "first_sync")
    return p
  }
}
