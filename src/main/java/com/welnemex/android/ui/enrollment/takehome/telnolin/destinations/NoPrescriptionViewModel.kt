/*
 * Holds the no-inhaler analytics screen from the take-home flow's pick-inhaler module, which
 * NoPrescriptionFragment reports as its screen property.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics
import app.livedata.NavigationViewModel

class NoPrescriptionViewModel(
    takeHomeFlow: FlowAnalytics.TakeHomeFlow
) : NavigationViewModel() {
    val analyticsScreen: FlowAnalytics.TakeHomeFlow.PickInhalerModule.NoInhalerScreen = takeHomeFlow.pickInhalerModule.noInhalerScreen
}
