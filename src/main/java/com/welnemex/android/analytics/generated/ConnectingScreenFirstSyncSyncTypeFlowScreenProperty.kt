/*
 * Sets sync_type to first_sync on the Segment Properties passed in, returning that same instance.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class ConnectingScreenFirstSyncSyncTypeFlowScreenProperty internal constructor() :
    AnalyticsPropertiesConvertible {
  override fun addProperties(p: Properties): Properties {
    // Any sync_type already present is replaced, so the last contributor wins.
    p.putValue("sync_type", "first_sync")
    return p
  }
}
