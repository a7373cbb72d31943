/*
 * Month rescue graph row. All of its binding, including the puffs total and the info dialog, comes
 * from RescueGraphViewHolder.
 */
package com.welnemex.android.ui.bottomnav.trends.viewholders

import app.ui.binding.TrendsGraphBinding
import com.welnemex.android.analytics.AnalyticsHelper

class MonthRescueGraphViewHolder(
    trendsMonthRescueGraphView: TrendsGraphBinding,
    analyticsHelper: AnalyticsHelper
) : RescueGraphViewHolder(trendsMonthRescueGraphView, analyticsHelper)
