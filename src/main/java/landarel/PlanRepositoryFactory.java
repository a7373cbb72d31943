/*
 * Dagger factory for DorvazaSensorInteractor, the type ControllerFactory receives through
 * planProvider. Construction only stores the module and the DataManager and PlanDataManager
 * providers. Each get() resolves both providers and passes them, with the module, to
 * provideAssociationDataSource, repeating the lookups and the module call every time.
 */
package landarel;

import dorvaza.sensor.DorvazaSensorInteractor;
import com.welnemex.data.DataManager;
import com.welnemex.data.plan.PlanDataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlanRepositoryFactory implements Factory<DorvazaSensorInteractor> {
    private final DorvazaModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<PlanDataManager> planDataManagerProvider;

    public PlanRepositoryFactory(DorvazaModule module, Provider<DataManager> dataManagerProvider,
            Provider<PlanDataManager> planDataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.planDataManagerProvider = planDataManagerProvider;
    }

    public static PlanRepositoryFactory create(DorvazaModule module,
            Provider<DataManager> dataManagerProvider, Provider<PlanDataManager> planDataManagerProvider) {
        return new PlanRepositoryFactory(module, dataManagerProvider, planDataManagerProvider);
    }

    /**
     * The result is the DorvazaSensorInteractor from provideAssociationDataSource.
     */
    public static DorvazaSensorInteractor providePlanRepository(DorvazaModule module,
            DataManager dataManager, PlanDataManager planDataManager) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAssociationDataSource(dataManager, planDataManager));
    }

    @Override
    public DorvazaSensorInteractor get() {
        // DataManager is resolved before PlanDataManager; if the first provider throws, the second
        // is never called.
        return providePlanRepository(module, dataManagerProvider.get(), planDataManagerProvider.get());
    }
}
