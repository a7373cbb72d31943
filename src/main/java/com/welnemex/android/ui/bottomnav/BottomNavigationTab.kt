/*
 * Maps each of the five bottom navigation tabs to the id of its layout view, the id of its menu
 * action, and a fixed lowercase text label.
 */
package com.welnemex.android.ui.bottomnav

import com.asthmapolis.mobile.R

enum class BottomNavigationTab(val viewId: Int, val menuId: Int, val analyticsLabel: String) {
    HOME(R.id.homeTabLayout, R.id.action_home, "home"),
    TRENDS(R.id.trendsTabLayout, R.id.action_trends, "trends"),
    TIMELINE(R.id.timelineTabLayout, R.id.action_timeline, "timeline"),
    RECORDS(R.id.recordsTabLayout, R.id.action_records, "records"),
    TREATMENTS(R.id.treatmentsTabLayout, R.id.action_treatments, "treatments")
}
