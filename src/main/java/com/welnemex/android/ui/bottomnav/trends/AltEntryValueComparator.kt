package com.welnemex.android.ui.bottomnav.trends

import java.util.Comparator

import metricsdata.DailyMetricsData.DailyMetric

// Orders daily metrics by their begin date.
class AltEntryValueComparator : Comparator<DailyMetric> {
    override fun compare(dailyMetric: DailyMetric, other: DailyMetric): Int {
        // compareValues places a null begin date before any non-null date.
        return compareValues(dailyMetric.beginDate, other.beginDate)
    }
}
