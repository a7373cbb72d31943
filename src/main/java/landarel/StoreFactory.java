/*
 * Dagger factory that builds a DorvazaTelnoLinInteractor from DataManager, UserDataManager,
 * PlanDataManager and QuotesDataManager through module.provideSetupInteractor. The constructor and
 * create only keep the providers. get() resolves all four in parameter order on each call and
 * hands them to provideStore, which forwards them unchanged. Nothing is cached here, so repeated
 * get() calls invoke the module method again each time.
 */
package landarel;

import app.dorvaza.telnolin.DorvazaTelnoLinInteractor;
import com.welnemex.data.DataManager;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.quotes.QuotesDataManager;
import com.welnemex.data.user.UserDataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the DorvazaTelnoLinInteractor, the same type ViewModelFactory receives through
 * storeProvider.
 */
public final class StoreFactory implements Factory<DorvazaTelnoLinInteractor> {
    private final DorvazaModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<UserDataManager> userDataManagerProvider;
    private final Provider<PlanDataManager> planDataManagerProvider;
    private final Provider<QuotesDataManager> quotesDataManagerProvider;

    public StoreFactory(DorvazaModule module, Provider<DataManager> dataManagerProvider,
            Provider<UserDataManager> userDataManagerProvider,
            Provider<PlanDataManager> planDataManagerProvider,
            Provider<QuotesDataManager> quotesDataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.planDataManagerProvider = planDataManagerProvider;
        this.quotesDataManagerProvider = quotesDataManagerProvider;
    }

    /**
     * Only stores the providers, so no dependency is created until get() runs.
     */
    public static StoreFactory create(DorvazaModule module,
            Provider<DataManager> dataManagerProvider, Provider<UserDataManager> userDataManagerProvider,
            Provider<PlanDataManager> planDataManagerProvider,
            Provider<QuotesDataManager> quotesDataManagerProvider) {
        return new StoreFactory(module, dataManagerProvider, userDataManagerProvider,
                planDataManagerProvider, quotesDataManagerProvider);
    }

    public static DorvazaTelnoLinInteractor provideStore(DorvazaModule module,
            DataManager dataManager, UserDataManager userDataManager, PlanDataManager planDataManager,
            QuotesDataManager quotesDataManager) {
        // checkNotNullFromProvides throws a NullPointerException when provideSetupInteractor
        // returns null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSetupInteractor(dataManager, userDataManager, planDataManager, quotesDataManager));
    }

    @Override
    public DorvazaTelnoLinInteractor get() {
        // Arguments are evaluated left to right; if any provider throws, the later ones are not
        // called and the module method never runs.
        return provideStore(module, dataManagerProvider.get(), userDataManagerProvider.get(),
                planDataManagerProvider.get(), quotesDataManagerProvider.get());
    }
}
