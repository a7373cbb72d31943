/*
 * Base for gate view models, so the gate fragment can reach the analytics tree.
 */
package app.onboarding

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix

abstract class GateViewModel : NavigationViewModel() {
    abstract val evviTix: EvviTix
}
