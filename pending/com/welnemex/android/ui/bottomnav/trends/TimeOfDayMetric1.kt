/*
 * Reads a last-30-days metric's morningSessions field, returning null when it is absent.
 */
package com.welnemex.android.ui.bottomnav.trends

import metricsdata.Last30DaysMetricsData.Last30DaysMetric

internal object TimeOfDayMetric1 : (Last30DaysMetric) -> Int? {
    override fun invoke(m: Last30DaysMetric): Int? {
        return m.morningSessions
    }
}
