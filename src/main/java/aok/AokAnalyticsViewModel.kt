/*
 * ViewModel that reports a single analytics event, the aok module's flow entry, by passing its
 * track property to the shared analytics helper.
 */
package aok

import androidx.lifecycle.ViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics

internal class AokAnalyticsViewModel(
    private val aokFlow: FlowAnalytics.AokFlow,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    fun trackFlowEntry() {
        analyticsHelper.trackTrackProperty(aokFlow.aokModule.flowEntry().event().trackProperty())
    }
}
