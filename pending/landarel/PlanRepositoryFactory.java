package landarel;

import dorvaza.sensor.DorvazaSensorInteractor;
import com.welnemex.data.DataManager;
import com.welnemex.data.plan.PlanDataManager;

public final class PlanRepositoryFactory implements nm.a_2 {
    private final DorvazaModule module;
    private final nm.a_2<DataManager> dataManagerProvider;
    private final nm.a_2<PlanDataManager> planDataManagerProvider;

    public PlanRepositoryFactory(DorvazaModule module, nm.a_2<DataManager> dataManagerProvider,
            nm.a_2<PlanDataManager> planDataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.planDataManagerProvider = planDataManagerProvider;
    }

    public static PlanRepositoryFactory create(DorvazaModule module,
            nm.a_2<DataManager> dataManagerProvider, nm.a_2<PlanDataManager> planDataManagerProvider) {
        return new PlanRepositoryFactory(module, dataManagerProvider, planDataManagerProvider);
    }

    /**
     * The result is the DorvazaSensorInteractor from provideAssociationDataSource.
     */
    public static DorvazaSensorInteractor providePlanRepository(DorvazaModule module,
            DataManager dataManager, PlanDataManager planDataManager) {
        return vl.b_2.d(module.provideAssociationDataSource(dataManager, planDataManager));
    }

    @Override
    public DorvazaSensorInteractor get() {
        // Both providers are resolved on every call, data manager first, in the order
        // provideAssociationDataSource takes them.
        return providePlanRepository(module, dataManagerProvider.get(), planDataManagerProvider.get());
    }
}
