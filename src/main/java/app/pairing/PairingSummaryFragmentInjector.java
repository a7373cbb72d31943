/*
 * Assigns PairingSummaryFragment's injected dependencies from outside the class, one static setter
 * per field. Each setter writes straight into a package-private field of the fragment, which works
 * only because both classes share the app.pairing package. A field that is never assigned stays
 * null and fails at its first method call.
 */
package app.pairing;

import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.android.workers.EventDbSyncWorker;
import com.welnemex.android.workers.SetSensorReadyWorker;
import com.welnemex.core.eventdb.EventSync;
import com.welnemex.data.DataManager;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.plan.PlanDataManager;

import app.core.ErrorMessageResolver;
import app.core.SupportDialer;
import app.core.SupportEmailSender;

import app.events.UsageDatabase;


public final class PairingSummaryFragmentInjector {

    /**
     * The fragment's onSuccess uses this scheduler to queue an immediate event database sync with
     * Duration.ZERO.
     */
    public static void injectEventDbSyncScheduler(PairingSummaryFragment pairingSummaryFragment, EventDbSyncWorker.Scheduler eventDbSyncScheduler) {
        pairingSummaryFragment.eventDbSyncScheduler = eventDbSyncScheduler;
    }

    public static void injectCardDataManager(PairingSummaryFragment pairingSummaryFragment, CardDataManager cardDataManager) {
        pairingSummaryFragment.cardDataManager = cardDataManager;
    }

    public static void injectDataManager(PairingSummaryFragment pairingSummaryFragment, DataManager dataManager) {
        pairingSummaryFragment.dataManager = dataManager;
    }

    public static void injectErrorHandler(PairingSummaryFragment pairingSummaryFragment, ErrorMessageResolver errorHandler) {
        pairingSummaryFragment.errorHandler = errorHandler;
    }

    /**
     * The fragment stores every valid, non-empty sensor usage through this recorder after a save.
     */
    public static void injectUsageRecorder(PairingSummaryFragment pairingSummaryFragment, UsageDatabase usageRecorder) {
        pairingSummaryFragment.usageRecorder = usageRecorder;
    }

    public static void injectEventSync(PairingSummaryFragment pairingSummaryFragment, EventSync eventSync) {
        pairingSummaryFragment.eventSync = eventSync;
    }

    public static void injectNetworkUtils(PairingSummaryFragment pairingSummaryFragment, NetworkUtils networkUtils) {
        pairingSummaryFragment.networkUtils = networkUtils;
    }

    public static void injectPlanDataManager(PairingSummaryFragment pairingSummaryFragment, PlanDataManager planDataManager) {
        pairingSummaryFragment.planDataManager = planDataManager;
    }

    /**
     * save() enqueues one job on this scheduler for each sensor MAC it attaches to a medication.
     */
    public static void injectSensorReadyScheduler(PairingSummaryFragment pairingSummaryFragment, SetSensorReadyWorker.Enqueuer sensorReadyScheduler) {
        pairingSummaryFragment.sensorReadyScheduler = sensorReadyScheduler;
    }

    public static void injectSupportChatUtils(PairingSummaryFragment pairingSummaryFragment, SupportChatUtils supportChatUtils) {
        pairingSummaryFragment.supportChatUtils = supportChatUtils;
    }

    public static void injectSupportNavigator(PairingSummaryFragment pairingSummaryFragment, SupportEmailSender supportNavigator) {
        pairingSummaryFragment.supportNavigator = supportNavigator;
    }

    /**
     * Backs the Call option of the support dialog that is shown when the medication limit is
     * reached.
     */
    public static void injectLimitErrorNavigator(PairingSummaryFragment pairingSummaryFragment, SupportDialer limitErrorNavigator) {
        pairingSummaryFragment.limitErrorNavigator = limitErrorNavigator;
    }
}
