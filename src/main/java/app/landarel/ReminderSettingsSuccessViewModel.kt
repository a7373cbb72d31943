/*
 * Exposes the reminder settings success screen content from EvviTix and, on the next tap,
 * navigates to the success instructions step.
 */
package app.landarel

import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix

class ReminderSettingsSuccessViewModel(
    evviTix: EvviTix
) : NavigationViewModel(){
    val reminderSettingsSuccessScreen = evviTix.scheduleSuccessModule.reminderSettingsSuccessScreen

    fun onNextClicked() {
        navigate(DorvazaSyncSensorSuccessDirections.toSuccessInstructions())
    }
}
