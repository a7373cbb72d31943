/*
 * Supplies a SensorOrderInteractor by resolving eight dependencies from their providers and
 * passing them, with the stored module, to the module's providesSensorOrderInteractor method. The
 * constructor and create only store references, and all resolution happens in get. get routes
 * through the static providesSensorOrderInteractor, so the same null check applies whether callers
 * go through a Provider or pass resolved values directly. Nothing is cached here, so each get asks
 * the module for a new interactor.
 */
package com.welnemex.android.ui.enrollment.sensororder.injection;

import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.cart.CartsRepository;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.quotes.QuotesRepository;
import com.welnemex.repository.sponsors.SponsorsRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorOrderModule_ProvidesSensorOrderInteractorFactory implements Provider<SensorOrderInteractor> {
  /**
   * Every build call uses this module: the static helper invokes providesSensorOrderInteractor on
   * it.
   */
  private final SensorOrderModule module;

  /**
   * Dependencies are kept as providers, not values, so none is resolved until get runs, and each
   * get resolves all of them again.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SponsorsRepository> sponsorsRepositoryProvider;

  private final Provider<QuotesRepository> quotesRepositoryProvider;

  private final Provider<CartsRepository> cartsRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Arguments are stored without null checks. A null provider only fails, with a
   * NullPointerException, when get dereferences it.
   */
  public SensorOrderModule_ProvidesSensorOrderInteractorFactory(SensorOrderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SponsorsRepository> sponsorsRepositoryProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<CartsRepository> cartsRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.sponsorsRepositoryProvider = sponsorsRepositoryProvider;
    this.quotesRepositoryProvider = quotesRepositoryProvider;
    this.cartsRepositoryProvider = cartsRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SensorOrderInteractor get() {
    // Java evaluates arguments left to right, so the providers are called in this order: user,
    // group, sponsors, quotes, carts, plan, data, then dispatchers. If one throws, the later ones
    // are never called.
    return providesSensorOrderInteractor(module, userRepositoryProvider.get(), groupRepositoryProvider.get(), sponsorsRepositoryProvider.get(), quotesRepositoryProvider.get(), cartsRepositoryProvider.get(), planRepositoryProvider.get(), dataRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SensorOrderModule_ProvidesSensorOrderInteractorFactory create(
      SensorOrderModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SponsorsRepository> sponsorsRepositoryProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<CartsRepository> cartsRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SensorOrderModule_ProvidesSensorOrderInteractorFactory(module, userRepositoryProvider, groupRepositoryProvider, sponsorsRepositoryProvider, quotesRepositoryProvider, cartsRepositoryProvider, planRepositoryProvider, dataRepositoryProvider, dispatchersProvider);
  }

  /**
   * This can be called without providers when the eight values are already at hand. The
   * cartRepository parameter receives what cartsRepositoryProvider yields in get.
   */
  public static SensorOrderInteractor providesSensorOrderInteractor(SensorOrderModule instance,
      UserRepository userRepository, GroupRepository groupRepository,
      SponsorsRepository sponsorsRepository, QuotesRepository quotesRepository,
      CartsRepository cartRepository, PlanRepository planRepository,
      DataRepository dataRepository, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides returns a non-null module result unchanged and throws a
    // NullPointerException for null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorOrderInteractor(userRepository, groupRepository, sponsorsRepository, quotesRepository, cartRepository, planRepository, dataRepository, dispatchers));
  }
}
