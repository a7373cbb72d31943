package app.medicationdetails.factory;

import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor;
import com.welnemex.repository.plan.PlanRepository;

public final class MedicationDetailsInteractorFactory implements nm.a_2 {
    private final nm.a_2<PlanRepository> repositoryProvider;

    public MedicationDetailsInteractorFactory(nm.a_2<PlanRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MedicationDetailsInteractorFactory create(nm.a_2<PlanRepository> provider) {
        return new MedicationDetailsInteractorFactory(provider);
    }

    public static MedicationDetailsInteractor newInstance(PlanRepository planRepository) {
        return new MedicationDetailsInteractor(planRepository);
    }

    /**
     * Builds a new interactor on every call. The repository is taken from the provider at that
     * moment, not at construction.
     */
    @Override
    public MedicationDetailsInteractor get() {
        return newInstance(this.repositoryProvider.get());
    }
}
