/*
 * Produces a TelnoLinInteractor from TelnoLinModule using the plan, user, quotes, group and
 * sponsors repositories, a DataManager, a UsageDatabase and CoroutineDispatchers. Construction
 * only stores the module and the eight providers. get() resolves every provider and hands the
 * results to the static provides method, which calls the module and refuses a null result. Each
 * get() invokes the module method afresh, so whether callers share one interactor is decided by
 * the module method or by whatever wraps this provider, not here.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection;

import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor;
import com.welnemex.data.DataManager;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.quotes.QuotesRepository;
import com.welnemex.repository.sponsors.SponsorsRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;

import app.events.UsageDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



/**
 * Supplies TelnoLinInteractor by fetching eight dependencies from their providers and passing
 * them to the module.
 */
public final class TelnoLinModule_ProvidesTelnoLinInteractorFactory implements Factory<TelnoLinInteractor> {
  /**
   * The module instance is fixed for the factory's lifetime, so every get() calls the same object.
   */
  private final TelnoLinModule module;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuotesRepository> quotesRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SponsorsRepository> sponsorsRepositoryProvider;

  /**
   * The field named eventDBProvider supplies the UsageDatabase that the module receives as its
   * eventDB argument.
   */
  private final Provider<UsageDatabase> eventDBProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TelnoLinModule_ProvidesTelnoLinInteractorFactory(TelnoLinModule module,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SponsorsRepository> sponsorsRepositoryProvider,
      Provider<UsageDatabase> eventDBProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.planRepositoryProvider = planRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quotesRepositoryProvider = quotesRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.sponsorsRepositoryProvider = sponsorsRepositoryProvider;
    this.eventDBProvider = eventDBProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Same as calling the constructor: nothing is resolved here, and the providers are only kept for
   * later get() calls.
   */
  public static TelnoLinModule_ProvidesTelnoLinInteractorFactory create(
      TelnoLinModule module, Provider<PlanRepository> planRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SponsorsRepository> sponsorsRepositoryProvider,
      Provider<UsageDatabase> eventDBProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TelnoLinModule_ProvidesTelnoLinInteractorFactory(module, planRepositoryProvider, userRepositoryProvider, quotesRepositoryProvider, groupRepositoryProvider, dataManagerProvider, sponsorsRepositoryProvider, eventDBProvider, dispatchersProvider);
  }

  /**
   * Static so callers with already-built dependencies can call the module directly. The eight
   * values go through unchanged in the module method's parameter order, and a null return raises
   * NullPointerException from the precondition check.
   */
  public static TelnoLinInteractor providesTelnoLinInteractor(TelnoLinModule module,
      PlanRepository planRepository, UserRepository userRepository,
      QuotesRepository quotesRepository, GroupRepository groupRepository,
      DataManager dataManager, SponsorsRepository sponsorsRepository, UsageDatabase eventDB,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(module.providesTelnoLinInteractor(planRepository, userRepository, quotesRepository, groupRepository, dataManager, sponsorsRepository, eventDB, dispatchers));
  }

  @Override
  public TelnoLinInteractor get() {
    // Each provider is called once per get(), in argument order from the plan repository to the
    // dispatchers. An exception from any provider stops the remaining ones and the module call.
    return providesTelnoLinInteractor(module, planRepositoryProvider.get(), userRepositoryProvider.get(), quotesRepositoryProvider.get(), groupRepositoryProvider.get(), dataManagerProvider.get(), sponsorsRepositoryProvider.get(), eventDBProvider.get(), dispatchersProvider.get());
  }
}
