/*
 * Pairs a TrendCategory and a MetricName with one integer value; all three are immutable.
 */
package app.trends

import com.welnemex.android.ui.bottomnav.trends.TrendCategory
import com.welnemex.repository.metrics.appmodel.MetricName

data class Trend(
        val category: TrendCategory,
        val trendName: MetricName,
        val value: Int
)
