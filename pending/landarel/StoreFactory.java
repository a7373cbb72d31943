package landarel;

import app.dorvaza.telnolin.DorvazaTelnoLinInteractor;
import com.welnemex.data.DataManager;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.quotes.QuotesDataManager;
import com.welnemex.data.user.UserDataManager;

/**
 * Builds the DorvazaTelnoLinInteractor, the same type ViewModelFactory receives through
 * storeProvider.
 */
public final class StoreFactory implements nm.a_2 {
    private final DorvazaModule module;
    private final nm.a_2<DataManager> dataManagerProvider;
    private final nm.a_2<UserDataManager> userDataManagerProvider;
    private final nm.a_2<PlanDataManager> planDataManagerProvider;
    private final nm.a_2<QuotesDataManager> quotesDataManagerProvider;

    public StoreFactory(DorvazaModule module, nm.a_2<DataManager> dataManagerProvider,
            nm.a_2<UserDataManager> userDataManagerProvider,
            nm.a_2<PlanDataManager> planDataManagerProvider,
            nm.a_2<QuotesDataManager> quotesDataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.planDataManagerProvider = planDataManagerProvider;
        this.quotesDataManagerProvider = quotesDataManagerProvider;
    }

    public static StoreFactory create(DorvazaModule module,
            nm.a_2<DataManager> dataManagerProvider, nm.a_2<UserDataManager> userDataManagerProvider,
            nm.a_2<PlanDataManager> planDataManagerProvider,
            nm.a_2<QuotesDataManager> quotesDataManagerProvider) {
        return new StoreFactory(module, dataManagerProvider, userDataManagerProvider,
                planDataManagerProvider, quotesDataManagerProvider);
    }

    /**
     * Parameter order matches module.provideSetupInteractor: data, user, plan, then quotes
     * manager.
     */
    public static DorvazaTelnoLinInteractor provideStore(DorvazaModule module,
            DataManager dataManager, UserDataManager userDataManager, PlanDataManager planDataManager,
            QuotesDataManager quotesDataManager) {
        return vl.b_2.d(module.provideSetupInteractor(dataManager, userDataManager, planDataManager, quotesDataManager));
    }

    @Override
    public DorvazaTelnoLinInteractor get() {
        // All four providers are resolved on every call, left to right. The constructor only
        // stores them, so a failing provider surfaces here, not at creation.
        return provideStore(module, dataManagerProvider.get(), userDataManagerProvider.get(),
                planDataManagerProvider.get(), quotesDataManagerProvider.get());
    }
}
