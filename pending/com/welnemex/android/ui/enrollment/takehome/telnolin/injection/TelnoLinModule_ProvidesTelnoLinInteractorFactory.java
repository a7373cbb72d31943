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

import nm.a_2;

import vl.b_2;

/**
 * Supplies TelnoLinInteractor by fetching eight dependencies from their providers and passing
 * them to the module.
 */
public final class TelnoLinModule_ProvidesTelnoLinInteractorFactory implements a_2<TelnoLinInteractor> {
  private final TelnoLinModule module;

  private final a_2<PlanRepository> planRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<QuotesRepository> quotesRepositoryProvider;

  private final a_2<GroupRepository> groupRepositoryProvider;

  private final a_2<DataManager> dataManagerProvider;

  private final a_2<SponsorsRepository> sponsorsRepositoryProvider;

  private final a_2<UsageDatabase> eventDBProvider;

  private final a_2<CoroutineDispatchers> dispatchersProvider;

  /**
   * Providers are only stored here. Nothing is resolved until get(), so creating this object does
   * not build any repository, database or dispatcher.
   */
  public TelnoLinModule_ProvidesTelnoLinInteractorFactory(TelnoLinModule module,
      a_2<PlanRepository> planRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<QuotesRepository> quotesRepositoryProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<DataManager> dataManagerProvider,
      a_2<SponsorsRepository> sponsorsRepositoryProvider,
      a_2<UsageDatabase> eventDBProvider, a_2<CoroutineDispatchers> dispatchersProvider) {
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

  public static TelnoLinModule_ProvidesTelnoLinInteractorFactory create(
      TelnoLinModule module, a_2<PlanRepository> planRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<QuotesRepository> quotesRepositoryProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<DataManager> dataManagerProvider,
      a_2<SponsorsRepository> sponsorsRepositoryProvider,
      a_2<UsageDatabase> eventDBProvider, a_2<CoroutineDispatchers> dispatchersProvider) {
    return new TelnoLinModule_ProvidesTelnoLinInteractorFactory(module, planRepositoryProvider, userRepositoryProvider, quotesRepositoryProvider, groupRepositoryProvider, dataManagerProvider, sponsorsRepositoryProvider, eventDBProvider, dispatchersProvider);
  }

  /**
   * Entry point for callers that already hold the instances. Parameter order must match the module
   * method. Every parameter has a distinct type, so a mismatch fails to compile instead of
   * silently swapping arguments.
   */
  public static TelnoLinInteractor providesTelnoLinInteractor(TelnoLinModule module,
      PlanRepository planRepository, UserRepository userRepository,
      QuotesRepository quotesRepository, GroupRepository groupRepository,
      DataManager dataManager, SponsorsRepository sponsorsRepository, UsageDatabase eventDB,
      CoroutineDispatchers dispatchers) {
    return b_2.d(module.providesTelnoLinInteractor(planRepository, userRepository, quotesRepository, groupRepository, dataManager, sponsorsRepository, eventDB, dispatchers));
  }

  @Override
  public TelnoLinInteractor get() {
    return providesTelnoLinInteractor(module, planRepositoryProvider.get(), userRepositoryProvider.get(), quotesRepositoryProvider.get(), groupRepositoryProvider.get(), dataManagerProvider.get(), sponsorsRepositoryProvider.get(), eventDBProvider.get(), dispatchersProvider.get());
  }
}
