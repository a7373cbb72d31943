/*
 * Supplies InAppEnrollmentInteractor instances to Dagger. The instance keeps the module and five
 * providers. On each get() it pulls one value from every provider and passes them, through the
 * static helper below, to the module's providesInAppEnrollmentInteractor method. Nothing is cached
 * here, so every get() queries all providers again and calls the module method again. A null from
 * the module method becomes an exception instead of being returned.
 */
package com.welnemex.android.ui.enrollment.inapp.injection;

import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.sponsors.SponsorsRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



public final class InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory implements Factory<InAppEnrollmentInteractor> {
  /**
   * Receiver for the module method that does the actual construction. It is handed to the static
   * helper as its instance argument.
   */
  private final InAppEnrollmentModule module;

  /**
   * The providers are kept unresolved, so each dependency is fetched when get() runs rather than
   * once at construction.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SponsorsRepository> sponsorsRepositoryProvider;

  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  public InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory(InAppEnrollmentModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SponsorsRepository> sponsorsRepositoryProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sponsorsRepositoryProvider = sponsorsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public InAppEnrollmentInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // dispatchers, group, user, sponsors, preferences. If one of them throws, the later providers
    // and the module method are never reached.
    return providesInAppEnrollmentInteractor(module, dispatchersProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), sponsorsRepositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory create(
      InAppEnrollmentModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SponsorsRepository> sponsorsRepositoryProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    // Behaves the same as the constructor and checks no argument, so a null provider only fails
    // later, when get() calls it.
    return new InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory(module, dispatchersProvider, groupRepositoryProvider, userRepositoryProvider, sponsorsRepositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Static path to the module method for callers that already hold the instances. The result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InAppEnrollmentInteractor providesInAppEnrollmentInteractor(
      InAppEnrollmentModule instance, CoroutineDispatchers dispatchers,
      GroupRepository groupRepository, UserRepository userRepository,
      SponsorsRepository sponsorsRepository, AppPreferenceStorage preferenceUtils) {
    // The module method's parameters are all of distinct types, so passing the values in the wrong
    // order fails to compile rather than silently mixing up dependencies.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppEnrollmentInteractor(dispatchers, groupRepository, userRepository, sponsorsRepository, preferenceUtils));
  }
}
