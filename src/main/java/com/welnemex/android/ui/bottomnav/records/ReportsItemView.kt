/*
 * Shows the report row, choosing the title and body from the report's disease and from whether a
 * report URI exists. ASTHMA and COPD each have their own title and ready text. Any other disease
 * gets the generic title and the patient-report text. Every case with a null URI shows the shared
 * not-ready body. The icon is set after each bind and again on error, so one row can move between
 * states.
 */
package com.welnemex.android.ui.bottomnav.records

import android.content.Context
import android.util.AttributeSet
import com.asthmapolis.mobile.R
import com.welnemex.data.user.model.enums.Disease
import reports.ReportData

class ReportsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecordsListItemView(context, attrs, defStyleAttr) {

    /**
     * Every branch ends in a setBody call, so the also block runs after whichever branch matched.
     * For example, COPD with a null reportUri gets the COPD title, then the not-ready body, then
     * the report icon.
     */
    fun bindReports(reportsData: ReportData) = when (reportsData.disease) {
        Disease.ASTHMA -> {
            setTitle(R.string.recordsReportItemTitleAsthma)
            setBody(
                if (reportsData.reportUri != null) {
                    R.string.recordsReportItemBodyAsthmaReportReady
                } else {
                    R.string.recordsReportItemBodyReportNotReady
                }
            )
        }
        Disease.COPD -> {
            setTitle(R.string.recordsReportItemTitleCOPD)
            setBody(
                if (reportsData.reportUri != null) {
                    R.string.recordsReportItemBodyCOPDReportReady
                } else {
                    R.string.recordsReportItemBodyReportNotReady
                }
            )
        }
        else -> {
            setTitle(R.string.recordsReportItemTitleUnknown)
            setBody(
                if (reportsData.reportUri != null) {
                    R.string.recordsReportItemBodyPatientReportReady
                } else {
                    R.string.recordsReportItemBodyReportNotReady
                }
            )
        }
    }.also { setDrawableImage(R.drawable.ic_report) }

    fun showConnectionError() {
        // Resets the icon, title and body, so a row that was bound to a report keeps none of its
        // earlier content.
        setDrawableImage(R.drawable.ic_report)
        setTitle(R.string.recordsReportItemTitleUnknown)
        setBody(context.getString(R.string.recordsReportItemBodyConnectionError))
    }
}
