/*
 * Builds the view models for the setup screens, giving each only the constructor arguments it
 * needs from the one set held by this factory. A view model provider calls create with the
 * requested class, and the when compares that class object by equality. Only the exact classes
 * listed are matched, and a subclass falls through to the exception.
 */
package app.dorvaza.telnolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.propeller.SensorScanManager
import app.landarel.DorvazaTelnoLinStartViewModel
import app.landarel.HaveSensorViewModel
import app.landarel.NoSensorViewModel
import app.landarel.PressButtonViewModel2
import app.landarel.ReminderSettingsSuccessViewModel
import app.landarel.ScheduleSuccessViewModel
import app.landarel.SyncFailViewModel
import app.landarel.TooYoungViewModel
import app.core.SupportDialer
import app.core.SupportEmailSender
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.telnolin.destinations.DorvazaTelnoLinChooseDoseTimeViewModel
import com.welnemex.android.ui.dorvaza.telnolin.destinations.DorvazaTelnoLinChooseReminderTypeViewModel
import com.welnemex.android.ui.dorvaza.telnolin.destinations.DorvazaTelnoLinSyncSensorSyncingViewModel
import com.welnemex.android.ui.dorvaza.telnolin.destinations.DorvazaTelnoLinUserInfoViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.user.UserDataManager

/**
 * One factory serves every dorvaza setup screen. Every view model it builds shares the same
 * interactor and the same evviTix instance.
 */
@Suppress("UNCHECKED_CAST")
class DorvazaTelnoLinViewModelFactory(
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val propellerBluetoothManager: SensorScanManager,
    private val userDataManager: UserDataManager,
    private val dorvazaTelnoLinInteractor: DorvazaTelnoLinInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val evviTix: FlowAnalytics.EvviTix
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The final cast to T holds because each branch builds exactly the class it was matched
     * against. An unlisted class throws IllegalArgumentException before any cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // HaveSensor, PressButtonViewModel2 and ReminderSettingsSuccess need only the shared
            // evviTix.
            HaveSensorViewModel::class.java ->
                HaveSensorViewModel(evviTix)
            // DorvazaTelnoLinStart and ScheduleSuccess are the two that take analyticsHelper with
            // evviTix and nothing else.
            DorvazaTelnoLinStartViewModel::class.java ->
                DorvazaTelnoLinStartViewModel(analyticsHelper, evviTix)
            // Screens that save data get the interactor, and all of them except the syncing screen
            // also get networkUtils.
            DorvazaTelnoLinUserInfoViewModel::class.java ->
                DorvazaTelnoLinUserInfoViewModel(networkUtils, dorvazaTelnoLinInteractor, evviTix)
            // TooYoung and NoSensor take identical dependencies, including the three support
            // contact helpers and userDataManager.
            TooYoungViewModel::class.java ->
                TooYoungViewModel(supportPhone, supportEmail, supportChatUtils, userDataManager, analyticsHelper, evviTix)
            NoSensorViewModel::class.java ->
                NoSensorViewModel(supportPhone, supportEmail, supportChatUtils, userDataManager, analyticsHelper, evviTix)
            // Both scheduling screens also take preferenceUtils alongside the interactor.
            DorvazaTelnoLinChooseDoseTimeViewModel::class.java ->
                DorvazaTelnoLinChooseDoseTimeViewModel(networkUtils, preferenceUtils, dorvazaTelnoLinInteractor, evviTix)
            DorvazaTelnoLinChooseReminderTypeViewModel::class.java ->
                DorvazaTelnoLinChooseReminderTypeViewModel(networkUtils, preferenceUtils, dorvazaTelnoLinInteractor, evviTix)
            PressButtonViewModel2::class.java ->
                PressButtonViewModel2(evviTix)
            // Only the syncing screen receives the sensor scan manager.
            DorvazaTelnoLinSyncSensorSyncingViewModel::class.java ->
                DorvazaTelnoLinSyncSensorSyncingViewModel(preferenceUtils, propellerBluetoothManager, dorvazaTelnoLinInteractor, evviTix)
            ReminderSettingsSuccessViewModel::class.java ->
                ReminderSettingsSuccessViewModel(evviTix)
            ScheduleSuccessViewModel::class.java ->
                ScheduleSuccessViewModel(analyticsHelper, evviTix)
            // Takes the phone and chat support helpers but not supportEmail, unlike TooYoung and
            // NoSensor.
            SyncFailViewModel::class.java ->
                SyncFailViewModel(preferenceUtils, supportPhone, supportChatUtils, analyticsHelper, evviTix)
            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T

}
