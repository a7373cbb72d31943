package com.welnemex.android.ui.enrollment.inapp.injection;

import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.sponsors.SponsorsRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;

import nm.a_2;

import vl.b_2;

/**
 * Supplies an InAppEnrollmentInteractor by delegating to the module. It holds providers, not
 * instances, so no dependency is resolved until get() is called.
 */
public final class InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory implements a_2<InAppEnrollmentInteractor> {
  private final InAppEnrollmentModule module;

  private final a_2<CoroutineDispatchers> dispatchersProvider;

  private final a_2<GroupRepository> groupRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<SponsorsRepository> sponsorsRepositoryProvider;

  private final a_2<AppPreferenceStorage> preferenceUtilsProvider;

  public InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory(InAppEnrollmentModule module,
      a_2<CoroutineDispatchers> dispatchersProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<SponsorsRepository> sponsorsRepositoryProvider,
      a_2<AppPreferenceStorage> preferenceUtilsProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sponsorsRepositoryProvider = sponsorsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public InAppEnrollmentInteractor get() {
    // Every call asks each provider again and builds through the module anew. This class caches no
    // interactor, so any sharing depends on the providers passed in.
    return providesInAppEnrollmentInteractor(module, dispatchersProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), sponsorsRepositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory create(
      InAppEnrollmentModule module, a_2<CoroutineDispatchers> dispatchersProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<SponsorsRepository> sponsorsRepositoryProvider,
      a_2<AppPreferenceStorage> preferenceUtilsProvider) {
    return new InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory(module, dispatchersProvider, groupRepositoryProvider, userRepositoryProvider, sponsorsRepositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Static path to the module method for callers that already hold the instances. The result
   * passes through b_2.d before it is returned.
   */
  public static InAppEnrollmentInteractor providesInAppEnrollmentInteractor(
      InAppEnrollmentModule instance, CoroutineDispatchers dispatchers,
      GroupRepository groupRepository, UserRepository userRepository,
      SponsorsRepository sponsorsRepository, AppPreferenceStorage preferenceUtils) {
    return b_2.d(instance.providesInAppEnrollmentInteractor(dispatchers, groupRepository, userRepository, sponsorsRepository, preferenceUtils));
  }
}
