/*
 * Puts sync_type first_sync into the supplied Segment Properties; the internal constructor limits
 * creation to this module.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.segment.analytics.Properties

class ContactSupportScreenFirstSyncSyncTypeFlowScreenProperty internal constructor() :
    AnalyticsPropertiesConvertible {
  override fun addProperties(p: Properties): Properties {
    // An existing sync_type key is overwritten, not kept.
    p.putValue("sync_type", "first_sync")
    return p
  }
}
