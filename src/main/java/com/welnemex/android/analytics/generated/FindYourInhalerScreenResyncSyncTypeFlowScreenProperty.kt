/*
 * Tags the given Segment Properties with sync_type resync; instances are created only within this
 * module.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class FindYourInhalerScreenResyncSyncTypeFlowScreenProperty internal constructor() :
    AnalyticsPropertiesConvertible {
  override fun addProperties(p: Properties): Properties {
    // Changes the caller's map itself and returns it.
    p.putValue("sync_type", "resync")
    return p
  }
}
