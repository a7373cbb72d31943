/*
 * A function object that, given a Last30DaysMetric, returns its nullable triggerMetric7 value.
 */
package com.welnemex.android.ui.bottomnav.trends

import metricsdata.Last30DaysMetricsData.Last30DaysMetric

internal object TriggerMetricsList7 : (Last30DaysMetric) -> Int? by { it.triggerMetric7() }
