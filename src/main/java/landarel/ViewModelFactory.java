/*
 * Dagger factory producing a DorvazaTelnoLinViewModelFactory from a DorvazaModule and nine
 * dependencies. Construction, whether through the constructor or create, only stores the
 * providers. Each get() resolves all nine providers and passes the values to provideViewModel,
 * which forwards them to module.provideSetupViewModelFactory and refuses a null result. Nothing is
 * cached here, so every get() resolves the providers and calls the module method again.
 */
package landarel;

import app.dorvaza.telnolin.DorvazaTelnoLinInteractor;
import app.dorvaza.telnolin.DorvazaTelnoLinViewModelFactory;
import app.bluetooth.propeller.SensorScanManager;
import app.core.SupportDialer;
import app.core.SupportEmailSender;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.data.user.UserDataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Field names do not follow the types: tokenProvider supplies the SupportDialer, sessionProvider
 * the SupportEmailSender, authProvider the SensorScanManager, storeProvider the
 * DorvazaTelnoLinInteractor and utilsProvider the AppPreferenceStorage.
 */
public final class ViewModelFactory implements Factory<DorvazaTelnoLinViewModelFactory> {
    private final DorvazaModule module;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<AppPreferenceStorage> utilsProvider;
    private final Provider<SupportDialer> tokenProvider;
    private final Provider<SupportEmailSender> sessionProvider;
    private final Provider<SupportChatUtils> chatUtilsProvider;
    private final Provider<SensorScanManager> authProvider;
    private final Provider<UserDataManager> userDataProvider;
    private final Provider<DorvazaTelnoLinInteractor> storeProvider;
    private final Provider<AnalyticsHelper> analyticsProvider;

    /**
     * All ten references are kept as given with no null checks, so a null provider fails only when
     * get() calls it, and a null module fails inside provideViewModel.
     */
    public ViewModelFactory(DorvazaModule module, Provider<NetworkUtils> networkUtilsProvider,
            Provider<AppPreferenceStorage> utilsProvider, Provider<SupportDialer> tokenProvider,
            Provider<SupportEmailSender> sessionProvider, Provider<SupportChatUtils> chatUtilsProvider,
            Provider<SensorScanManager> authProvider, Provider<UserDataManager> userDataProvider,
            Provider<DorvazaTelnoLinInteractor> storeProvider,
            Provider<AnalyticsHelper> analyticsProvider) {
        this.module = module;
        this.networkUtilsProvider = networkUtilsProvider;
        this.utilsProvider = utilsProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
        this.chatUtilsProvider = chatUtilsProvider;
        this.authProvider = authProvider;
        this.userDataProvider = userDataProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Only wraps the constructor; no provider is called until get().
     */
    public static ViewModelFactory create(DorvazaModule module,
            Provider<NetworkUtils> networkUtilsProvider, Provider<AppPreferenceStorage> utilsProvider,
            Provider<SupportDialer> tokenProvider, Provider<SupportEmailSender> sessionProvider,
            Provider<SupportChatUtils> chatUtilsProvider, Provider<SensorScanManager> authProvider,
            Provider<UserDataManager> userDataProvider, Provider<DorvazaTelnoLinInteractor> storeProvider,
            Provider<AnalyticsHelper> analyticsProvider) {
        return new ViewModelFactory(module, networkUtilsProvider, utilsProvider, tokenProvider, sessionProvider, chatUtilsProvider, authProvider, userDataProvider, storeProvider, analyticsProvider);
    }

    /**
     * Arguments reach module.provideSetupViewModelFactory in this parameter order, minus the
     * module. A new dependency needs a field, a constructor and create parameter, and a slot here,
     * all in the same position.
     */
    public static DorvazaTelnoLinViewModelFactory provideViewModel(DorvazaModule module,
            NetworkUtils networkUtils, AppPreferenceStorage utils, SupportDialer supportDialer,
            SupportEmailSender sessionManager, SupportChatUtils chatUtils, SensorScanManager authenticator,
            UserDataManager userDataManager, DorvazaTelnoLinInteractor store, AnalyticsHelper analyticsHelper) {
        // A null from provideSetupViewModelFactory makes checkNotNullFromProvides throw a
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideSetupViewModelFactory(networkUtils, utils, supportDialer, sessionManager, chatUtils, authenticator, userDataManager, store, analyticsHelper));
    }

    @Override
    public DorvazaTelnoLinViewModelFactory get() {
        // Java evaluates these arguments left to right, so networkUtilsProvider is resolved first
        // and analyticsProvider last; an exception from any provider stops the rest, and the
        // module method is never reached.
        return provideViewModel(module, networkUtilsProvider.get(), utilsProvider.get(),
                tokenProvider.get(), sessionProvider.get(), chatUtilsProvider.get(), authProvider.get(),
                userDataProvider.get(), storeProvider.get(), analyticsProvider.get());
    }
}
