/*
 * Renders one reports section row as a records list item, taking its title and body from a
 * ReportsSectionHeader.
 */
package com.welnemex.android.ui.reports

import android.content.Context
import android.util.AttributeSet
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.records.RecordsListItemView
import reports.ReportsSectionHeader

class ReportsReferenceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecordsListItemView(context, attrs, defStyleAttr) {

    /**
     * The icon is the same report drawable for every header.
     */
    fun bind(reportData: ReportsSectionHeader) {
        setTitle(reportData.titleResource)
        setBody(reportData.bodyResource)
        setDrawableImage(R.drawable.ic_report)
    }
}
