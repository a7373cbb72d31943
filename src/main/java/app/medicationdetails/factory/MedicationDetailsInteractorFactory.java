/*
 * Dependency-injection factory for MedicationDetailsInteractor. It holds a PlanRepository
 * provider, and each get call takes a repository from that provider and passes it to newInstance,
 * so every call yields a new interactor. create and newInstance let callers build the factory or
 * an interactor directly.
 */
package app.medicationdetails.factory;

import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor;
import com.welnemex.repository.plan.PlanRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MedicationDetailsInteractorFactory implements Factory<MedicationDetailsInteractor> {
    private final Provider<PlanRepository> repositoryProvider;

    public MedicationDetailsInteractorFactory(Provider<PlanRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MedicationDetailsInteractorFactory create(Provider<PlanRepository> provider) {
        return new MedicationDetailsInteractorFactory(provider);
    }

    public static MedicationDetailsInteractor newInstance(PlanRepository planRepository) {
        return new MedicationDetailsInteractor(planRepository);
    }

    @Override
    public MedicationDetailsInteractor get() {
        // The repository is fetched on every call, so the provider alone decides whether
        // interactors share one repository.
        return newInstance(this.repositoryProvider.get());
    }
}
