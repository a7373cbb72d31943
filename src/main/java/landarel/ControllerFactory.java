/*
 * Dagger factory that builds a DorvazaViewModelFactory from a DorvazaModule and nine dependencies
 * held as Providers. The constructor and create only store the providers; nothing is resolved
 * until get(). get() calls every provider once and hands the values to provideController, which
 * forwards them unchanged to module.provideAssociationViewModelFactory and rejects a null result.
 * Nothing is cached here, so each get() asks every provider again and calls the module method
 * anew.
 */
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
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Field names do not follow the types: tokenProvider supplies the SupportDialer and sessionProvider
 * the SensorScanManager.
 */
public final class ControllerFactory implements Factory<DorvazaViewModelFactory> {
    private final DorvazaModule module;
    private final Provider<SensorScanManager> sessionProvider;
    private final Provider<DorvazaSensorInteractor> planProvider;
    private final Provider<SupportDialer> tokenProvider;
    private final Provider<SupportChatUtils> chatUtilsProvider;
    private final Provider<UserDataManager> userDataProvider;
    private final Provider<AnalyticsHelper> analyticsProvider;
    private final Provider<AppPreferenceStorage> utilsProvider;
    private final Provider<PlanRepository> planRepositoryProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * References are stored with no null checks, so a null provider fails only when get() calls
     * it, and a null module fails inside provideController. Each provider has its own type
     * parameter, so a misordered argument is caught by type checks unless one type is assignable
     * to another.
     */
    public ControllerFactory(DorvazaModule module, Provider<SensorScanManager> sessionProvider,
            Provider<DorvazaSensorInteractor> planProvider, Provider<SupportDialer> tokenProvider,
            Provider<SupportChatUtils> chatUtilsProvider, Provider<UserDataManager> userDataProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<AppPreferenceStorage> utilsProvider,
            Provider<PlanRepository> planRepositoryProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.planProvider = planProvider;
        this.tokenProvider = tokenProvider;
        this.chatUtilsProvider = chatUtilsProvider;
        this.userDataProvider = userDataProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
        this.planRepositoryProvider = planRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Only wraps the constructor; no provider is called, so building the factory creates no
     * dependency.
     */
    public static ControllerFactory create(DorvazaModule module,
            Provider<SensorScanManager> sessionProvider, Provider<DorvazaSensorInteractor> planProvider,
            Provider<SupportDialer> tokenProvider, Provider<SupportChatUtils> chatUtilsProvider,
            Provider<UserDataManager> userDataProvider, Provider<AnalyticsHelper> analyticsProvider,
            Provider<AppPreferenceStorage> utilsProvider, Provider<PlanRepository> planRepositoryProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new ControllerFactory(module, sessionProvider, planProvider, tokenProvider,
                chatUtilsProvider, userDataProvider, analyticsProvider, utilsProvider, planRepositoryProvider,
                dispatchersProvider);
    }

    /**
     * Argument order must match module.provideAssociationViewModelFactory exactly. The
     * DorvazaSensorInteractor and the PlanRepository are separate parameters here, planRepository
     * and planRepository2.
     */
    public static DorvazaViewModelFactory provideController(DorvazaModule module,
            SensorScanManager session, DorvazaSensorInteractor planRepository,
            SupportDialer supportDialer, SupportChatUtils chatUtils, UserDataManager userDataManager,
            AnalyticsHelper analyticsHelper, AppPreferenceStorage utils, PlanRepository planRepository2,
            CoroutineDispatchers dispatchers) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideAssociationViewModelFactory(session, planRepository, supportDialer, chatUtils, userDataManager, analyticsHelper, utils, planRepository2, dispatchers));
    }

    @Override
    public DorvazaViewModelFactory get() {
        // Arguments are evaluated left to right, so sessionProvider is resolved first and
        // dispatchersProvider last; if any provider throws, the later ones are not called and the
        // module method never runs.
        return provideController(module, sessionProvider.get(), planProvider.get(), tokenProvider.get(),
                chatUtilsProvider.get(), userDataProvider.get(), analyticsProvider.get(), utilsProvider.get(),
                planRepositoryProvider.get(), dispatchersProvider.get());
    }
}
