/*
 * Stamps sync_type first_sync onto the given Segment Properties map and returns it for further
 * use.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class PickFormFactorScreenFirstSyncSyncTypeFlowScreenProperty internal constructor() :
    AnalyticsPropertiesConvertible {
  override fun addProperties(p: Properties): Properties {
    // A sync_type added earlier is replaced by this value.
    p.putValue("sync_type", "first_sync")
    return p
  }
}
