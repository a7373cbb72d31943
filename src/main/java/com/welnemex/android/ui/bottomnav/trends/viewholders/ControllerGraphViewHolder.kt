/*
 * Binds a controller graph the same way as its parent, then hides the adherence figure and its
 * header after every graph bind.
 */
package com.welnemex.android.ui.bottomnav.trends.viewholders

import android.view.View
import app.trends.TrendsGraphData
import app.ui.binding.TrendsGraphBinding
import com.welnemex.android.analytics.AnalyticsHelper

class ControllerGraphViewHolder(
    viewTrendsGraphBinding: TrendsGraphBinding,
    analyticsHelper: AnalyticsHelper
) : ControllerInfoGraphViewHolder(viewTrendsGraphBinding, analyticsHelper) {

    override fun bindGraph(
        data: TrendsGraphData?,
        waitingForData: Boolean
    ) {
        super.bindGraph(data, waitingForData)

        // INVISIBLE keeps the space these views take, unlike GONE, so the views around them do not
        // shift.
        binding.adherenceView.visibility = View.INVISIBLE
        binding.adherenceHeader.visibility = View.INVISIBLE
    }
}
