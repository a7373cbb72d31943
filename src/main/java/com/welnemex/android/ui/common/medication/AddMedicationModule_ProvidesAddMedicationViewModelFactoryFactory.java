/*
 * Hands a MedicationsViewModelFactory to the dependency graph by delegating to
 * AddMedicationModule. Each instance keeps the module plus one Provider per dependency. get()
 * calls get() on each provider and passes the values, in parameter order, to the static
 * providesAddMedicationViewModelFactory, which calls the module and checks its result for null.
 * The static create only wraps its arguments in a new instance. The static provides method can
 * also be called directly with values that are already resolved, skipping the providers.
 */
package com.welnemex.android.ui.common.medication;

import com.welnemex.android.util.NetworkUtils;
import com.welnemex.data.medication.GroupMedications;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.user.UserRepository;

import app.core.ErrorMessageResolver;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



public final class AddMedicationModule_ProvidesAddMedicationViewModelFactoryFactory implements Factory<MedicationsViewModelFactory> {
  /**
   * Held directly rather than through a Provider, so every get() asks this same module object for
   * the factory; whether that returns a new factory each time depends on the module.
   */
  private final AddMedicationModule module;

  /**
   * None of the providers is asked for a value when it is stored; only get() asks them, and each
   * get() asks all seven again.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<MedicationLoadInteractor> medicationLoadInteractorProvider;

  private final Provider<GroupMedications> groupMedicationsProvider;

  private final Provider<ErrorMessageResolver> errorUtilsProvider;

  private final Provider<CoroutineDispatchers> dispatcherProvider;

  public AddMedicationModule_ProvidesAddMedicationViewModelFactoryFactory(AddMedicationModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<MedicationLoadInteractor> medicationLoadInteractorProvider,
      Provider<GroupMedications> groupMedicationsProvider,
      Provider<ErrorMessageResolver> errorUtilsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.medicationLoadInteractorProvider = medicationLoadInteractorProvider;
    this.groupMedicationsProvider = groupMedicationsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each provider's value lands in the parameter of the same type. All seven types differ, so a
   * misordered argument fails to compile rather than passing the wrong dependency.
   */
  @Override
  public MedicationsViewModelFactory get() {
    return providesAddMedicationViewModelFactory(module, networkUtilsProvider.get(), userRepositoryProvider.get(), planRepositoryProvider.get(), medicationLoadInteractorProvider.get(), groupMedicationsProvider.get(), errorUtilsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Resolves nothing and checks nothing; it only stores the module and providers for later get()
   * calls.
   */
  public static AddMedicationModule_ProvidesAddMedicationViewModelFactoryFactory create(
      AddMedicationModule module, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<MedicationLoadInteractor> medicationLoadInteractorProvider,
      Provider<GroupMedications> groupMedicationsProvider,
      Provider<ErrorMessageResolver> errorUtilsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    return new AddMedicationModule_ProvidesAddMedicationViewModelFactoryFactory(module, networkUtilsProvider, userRepositoryProvider, planRepositoryProvider, medicationLoadInteractorProvider, groupMedicationsProvider, errorUtilsProvider, dispatcherProvider);
  }

  public static MedicationsViewModelFactory providesAddMedicationViewModelFactory(
      AddMedicationModule instance, NetworkUtils networkUtils, UserRepository userRepository,
      PlanRepository planRepository, MedicationLoadInteractor medicationLoadInteractor,
      GroupMedications groupMedications, ErrorMessageResolver errorUtils,
      CoroutineDispatchers dispatcher) {
    // The factory itself comes from the module, and the module's result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAddMedicationViewModelFactory(networkUtils, userRepository, planRepository, medicationLoadInteractor, groupMedications, errorUtils, dispatcher));
  }
}
