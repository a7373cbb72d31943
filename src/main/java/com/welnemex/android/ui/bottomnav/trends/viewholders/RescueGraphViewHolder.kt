/*
 * Rescue graph row. bindRescueMedication runs the base medication bind, then replaces the name
 * line and wires the info button to an analytics event and a rescue dialog. bindGraph adds a total
 * puffs figure under the chart.
 */
package com.welnemex.android.ui.bottomnav.trends.viewholders

import app.trends.TrendsGraphData
import app.ui.binding.TrendsGraphBinding
import app.user.TrendsUser
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.AlertDialogHelper

abstract class RescueGraphViewHolder(
    trendsGraphBinding: TrendsGraphBinding,
    private val analyticsHelper: AnalyticsHelper
) : TrendsGraphViewHolder(trendsGraphBinding) {

    fun bindRescueMedication(
        medication: TrendsUser.Medication,
        multipleRescue: Boolean
    ) {
        super.bindMedication(medication)

        val ctx = binding.root.context

        // With several rescue medications a generic header replaces the base dose-count title;
        // otherwise the plain name is shown, which also drops the count. The loading-layout name
        // keeps the text the base set.
        if (multipleRescue) {
            binding.medicationNameView.text = ctx.getString(R.string.trendsRescueMedicationHeader)
        } else {
            binding.medicationNameView.text = medication.name
        }
        binding.infoButton.setOnClickListener {
            analyticsHelper.trackEventHit(
                "trends_v2",
                "trends_v2",
                "click",
                "info_rescue_graph"
            )
            AlertDialogHelper.show(
                ctx,
                title = ctx.resources.getString(R.string.trendsRescueMedicationInfoHeader),
                message = ctx.resources.getString(R.string.trendsRescueMedicationInfoBody)
            )
        }
    }

    override fun bindGraph(
        data: TrendsGraphData?,
        waitingForData: Boolean
    ) {
        super.bindGraph(data, waitingForData)


        binding.adherenceHeader.text = binding.root.resources.getString( R.string.trendsTotalEventsPuffsHeader)
        // Sums the y values of the taken entries and truncates, e.g. 2 + 3.5 + 1 = 6.5 shows 6;
        // null data clears the text.
        binding.adherenceView.text = data?.let {
            data.puffsTakenEntries.map { e -> e.y }.sum().toInt().toString()
        }
    }

}
