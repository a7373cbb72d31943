package landarel;

import app.bluetooth.propeller.SensorScanManager;
import app.core.SupportDialer;
import dorvaza.sensor.DorvazaSensorInteractor;
import dorvaza.sensor.DorvazaViewModelFactory;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.repository.plan.PlanRepository;
import coroutines.CoroutineDispatchers;

/**
 * Field names do not follow the types: tokenProvider supplies the SupportDialer, sessionProvider
 * the SensorScanManager and configProvider the CoroutineDispatchers.
 */
public final class ControllerFactory implements nm.a_2 {
    private final DorvazaModule module;
    private final nm.a_2<SensorScanManager> sessionProvider;
    private final nm.a_2<DorvazaSensorInteractor> planProvider;
    private final nm.a_2<SupportDialer> tokenProvider;
    private final nm.a_2<SupportChatUtils> chatUtilsProvider;
    private final nm.a_2<UserDataManager> userDataProvider;
    private final nm.a_2<AnalyticsHelper> analyticsProvider;
    private final nm.a_2<AppPreferenceStorage> utilsProvider;
    private final nm.a_2<PlanRepository> planRepositoryProvider;
    private final nm.a_2<CoroutineDispatchers> configProvider;

    public ControllerFactory(DorvazaModule module, nm.a_2<SensorScanManager> sessionProvider,
            nm.a_2<DorvazaSensorInteractor> planProvider, nm.a_2<SupportDialer> tokenProvider,
            nm.a_2<SupportChatUtils> chatUtilsProvider, nm.a_2<UserDataManager> userDataProvider,
            nm.a_2<AnalyticsHelper> analyticsProvider, nm.a_2<AppPreferenceStorage> utilsProvider,
            nm.a_2<PlanRepository> planRepositoryProvider, nm.a_2<CoroutineDispatchers> configProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.planProvider = planProvider;
        this.tokenProvider = tokenProvider;
        this.chatUtilsProvider = chatUtilsProvider;
        this.userDataProvider = userDataProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
        this.planRepositoryProvider = planRepositoryProvider;
        this.configProvider = configProvider;
    }

    public static ControllerFactory create(DorvazaModule module,
            nm.a_2<SensorScanManager> sessionProvider, nm.a_2<DorvazaSensorInteractor> planProvider,
            nm.a_2<SupportDialer> tokenProvider, nm.a_2<SupportChatUtils> chatUtilsProvider,
            nm.a_2<UserDataManager> userDataProvider, nm.a_2<AnalyticsHelper> analyticsProvider,
            nm.a_2<AppPreferenceStorage> utilsProvider, nm.a_2<PlanRepository> planRepositoryProvider,
            nm.a_2<CoroutineDispatchers> configProvider) {
        return new ControllerFactory(module, sessionProvider, planProvider, tokenProvider,
                chatUtilsProvider, userDataProvider, analyticsProvider, utilsProvider, planRepositoryProvider,
                configProvider);
    }

    /**
     * Argument order must match module.provideDorvazaViewModelFactory exactly. The
     * DorvazaSensorInteractor and the PlanRepository are separate parameters here, planRepository
     * and planRepository2.
     */
    public static DorvazaViewModelFactory provideController(DorvazaModule module,
            SensorScanManager session, DorvazaSensorInteractor planRepository,
            SupportDialer supportDialer, SupportChatUtils chatUtils, UserDataManager userDataManager,
            AnalyticsHelper analyticsHelper, AppPreferenceStorage utils, PlanRepository planRepository2,
            CoroutineDispatchers configProvider) {
        return vl.b_2.d(module.provideDorvazaViewModelFactory(session, planRepository, supportDialer, chatUtils, userDataManager, analyticsHelper, utils, planRepository2, configProvider));
    }

    @Override
    public DorvazaViewModelFactory get() {
        // Providers are resolved left to right on every call, in the order of provideController's
        // parameters. Nothing is cached in this class.
        return provideController(module, sessionProvider.get(), planProvider.get(), tokenProvider.get(),
                chatUtilsProvider.get(), userDataProvider.get(), analyticsProvider.get(), utilsProvider.get(),
                planRepositoryProvider.get(), configProvider.get());
    }
}
