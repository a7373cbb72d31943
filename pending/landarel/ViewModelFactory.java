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

/**
 * Field names do not follow the types: tokenProvider supplies the SupportDialer, sessionProvider
 * the SupportEmailSender, authProvider the SensorScanManager, storeProvider the
 * DorvazaTelnoLinInteractor and utilsProvider the AppPreferenceStorage.
 */
public final class ViewModelFactory implements nm.a_2 {
    private final DorvazaModule module;
    private final nm.a_2<NetworkUtils> networkUtilsProvider;
    private final nm.a_2<AppPreferenceStorage> utilsProvider;
    private final nm.a_2<SupportDialer> tokenProvider;
    private final nm.a_2<SupportEmailSender> sessionProvider;
    private final nm.a_2<SupportChatUtils> chatUtilsProvider;
    private final nm.a_2<SensorScanManager> authProvider;
    private final nm.a_2<UserDataManager> userDataProvider;
    private final nm.a_2<DorvazaTelnoLinInteractor> storeProvider;
    private final nm.a_2<AnalyticsHelper> analyticsProvider;

    public ViewModelFactory(DorvazaModule module, nm.a_2<NetworkUtils> networkUtilsProvider,
            nm.a_2<AppPreferenceStorage> utilsProvider, nm.a_2<SupportDialer> tokenProvider,
            nm.a_2<SupportEmailSender> sessionProvider, nm.a_2<SupportChatUtils> chatUtilsProvider,
            nm.a_2<SensorScanManager> authProvider, nm.a_2<UserDataManager> userDataProvider,
            nm.a_2<DorvazaTelnoLinInteractor> storeProvider,
            nm.a_2<AnalyticsHelper> analyticsProvider) {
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

    public static ViewModelFactory create(DorvazaModule module,
            nm.a_2<NetworkUtils> networkUtilsProvider, nm.a_2<AppPreferenceStorage> utilsProvider,
            nm.a_2<SupportDialer> tokenProvider, nm.a_2<SupportEmailSender> sessionProvider,
            nm.a_2<SupportChatUtils> chatUtilsProvider, nm.a_2<SensorScanManager> authProvider,
            nm.a_2<UserDataManager> userDataProvider, nm.a_2<DorvazaTelnoLinInteractor> storeProvider,
            nm.a_2<AnalyticsHelper> analyticsProvider) {
        return new ViewModelFactory(module, networkUtilsProvider, utilsProvider, tokenProvider, sessionProvider, chatUtilsProvider, authProvider, userDataProvider, storeProvider, analyticsProvider);
    }

    /**
     * Arguments reach module.provideTelnoLinViewModelFactory in this parameter order, minus the
     * module. A new dependency needs a field, a constructor and create parameter, and a slot here,
     * all in the same position.
     */
    public static DorvazaTelnoLinViewModelFactory provideViewModel(DorvazaModule module,
            NetworkUtils networkUtils, AppPreferenceStorage utils, SupportDialer supportDialer,
            SupportEmailSender sessionManager, SupportChatUtils chatUtils, SensorScanManager authenticator,
            UserDataManager userDataManager, DorvazaTelnoLinInteractor store, AnalyticsHelper analyticsHelper) {
        return vl.b_2.d(module.provideTelnoLinViewModelFactory(networkUtils, utils, supportDialer, sessionManager, chatUtils, authenticator, userDataManager, store, analyticsHelper));
    }

    @Override
    public DorvazaTelnoLinViewModelFactory get() {
        // Each call resolves all nine providers left to right, in provideViewModel's parameter
        // order.
        return provideViewModel(module, networkUtilsProvider.get(), utilsProvider.get(),
                tokenProvider.get(), sessionProvider.get(), chatUtilsProvider.get(), authProvider.get(),
                userDataProvider.get(), storeProvider.get(), analyticsProvider.get());
    }
}
