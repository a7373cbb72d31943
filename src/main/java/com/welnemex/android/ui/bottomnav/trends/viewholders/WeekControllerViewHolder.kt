/*
 * Weekly controller graph row. It sets the adherence header to puffs or doses taken according to
 * the dose form. After each graph bind it shows either a taken total or a percentage in the
 * adherence view.
 */
package com.welnemex.android.ui.bottomnav.trends.viewholders

import app.trends.TrendsGraphData
import app.ui.binding.TrendsGraphBinding
import app.user.TrendsUser
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.trends.DataType
import com.welnemex.data.medication.enums.DoseForm

class WeekControllerViewHolder(
    weekControllerView: TrendsGraphBinding,
    analyticsHelper: AnalyticsHelper
) : ControllerInfoGraphViewHolder(weekControllerView, analyticsHelper) {

    override fun bindMedication(medication: TrendsUser.Medication) {
        super.bindMedication(medication)

        val stringId = if (medication.doseForm == DoseForm.PUFFS) R.string.trendsPuffsTaken else R.string.trendsDosesTaken
        binding.adherenceHeader.text = binding.root.resources.getString( stringId)
    }


    override fun bindGraph(
        data: TrendsGraphData?,
        waitingForData: Boolean
    ) {
        super.bindGraph(data, waitingForData)

        // As-needed controllers show the truncated sum of the taken y values, e.g. 1 + 2 + 2 shows
        // 5. Other types show overrideValue with a percent sign, e.g. 85 gives 85%. Null data or a
        // null overrideValue shows "-".
        val overrideValue = data?.let {

            if(data.dataType == DataType.TYPE_CONTROLLER_AS_NEEDED) {
                data.puffsTakenEntries.map { e -> e.y }.sum().toInt().toString()
            } else {
                data.overrideValue?.let { "${it}%"}
            }
        }
        binding.adherenceView.text = overrideValue ?: "-"
    }
}
