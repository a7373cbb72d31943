/*
 * A function object that forwards each call to the Last30DaysMetric::triggerMetric4 reference and
 * returns its nullable Int.
 */
package com.welnemex.android.ui.bottomnav.trends

import metricsdata.Last30DaysMetricsData.Last30DaysMetric

internal object TriggerMetricsList4 : (Last30DaysMetric) -> Int? by Last30DaysMetric::triggerMetric4
