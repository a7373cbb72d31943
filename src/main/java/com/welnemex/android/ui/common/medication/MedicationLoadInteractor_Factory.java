/*
 * A Dagger factory for MedicationLoadInteractor. It stores six providers and, on each get, takes
 * one value from each and passes them to newInstance in constructor order. create and the
 * constructor only store the providers, while newInstance builds an interactor directly from given
 * dependencies without providers.
 */
package com.welnemex.android.ui.common.medication;

import com.welnemex.android.util.SharingPermission;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;

import medication.settings.MedicationSettingsMapper;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class MedicationLoadInteractor_Factory implements Factory<MedicationLoadInteractor> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  /**
   * Supplies the MedicationSettingsMapper that the interactor takes as its
   * medicationViewModelFormatter parameter.
   */
  private final Provider<MedicationSettingsMapper> medicationViewModelFormatterProvider;

  private final Provider<SharingPermission> sharingPermissionProvider;

  public MedicationLoadInteractor_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<MedicationSettingsMapper> medicationViewModelFormatterProvider,
      Provider<SharingPermission> sharingPermissionProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.medicationViewModelFormatterProvider = medicationViewModelFormatterProvider;
    this.sharingPermissionProvider = sharingPermissionProvider;
  }

  public static MedicationLoadInteractor_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<MedicationSettingsMapper> medicationViewModelFormatterProvider,
      Provider<SharingPermission> sharingPermissionProvider) {
    return new MedicationLoadInteractor_Factory(dispatchersProvider, dataRepositoryProvider, userRepositoryProvider, planRepositoryProvider, medicationViewModelFormatterProvider, sharingPermissionProvider);
  }

  /**
   * Argument order follows the MedicationLoadInteractor constructor; reordering the parameters
   * here without changing the constructor would pass values to the wrong parameter or fail to
   * compile.
   */
  public static MedicationLoadInteractor newInstance(CoroutineDispatchers dispatchers,
      DataRepository dataRepository, UserRepository userRepository,
      PlanRepository planRepository, MedicationSettingsMapper medicationViewModelFormatter,
      SharingPermission sharingPermission) {
    return new MedicationLoadInteractor(dispatchers, dataRepository, userRepository, planRepository, medicationViewModelFormatter, sharingPermission);
  }

  @Override
  public MedicationLoadInteractor get() {
    // Every call asks each provider again, so whether the interactors share dependencies depends
    // on how those providers are bound, not on this factory.
    return newInstance(dispatchersProvider.get(), dataRepositoryProvider.get(), userRepositoryProvider.get(), planRepositoryProvider.get(), medicationViewModelFormatterProvider.get(), sharingPermissionProvider.get());
  }
}
