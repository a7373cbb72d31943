package app.di2;

import android.app.Application;
import com.welnemex.android.data.sample.SampleDataProvider;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.repository.user.UserRepository;

/**
 * Supplies SampleDataProvider, built by provideSampleDataProvider from the application, user
 * repository, group data manager, patients helper and JSON helper.
 */
public final class SampleDataProviderFactory implements nm.a_2<SampleDataProvider> {
  private final AppModule module;

  private final nm.a_2<Application> applicationProvider;

  private final nm.a_2<UserRepository> userRepositoryProvider;

  private final nm.a_2<GroupDataManager> groupDataManagerProvider;

  private final nm.a_2<PatientsHelper> patientsHelperProvider;

  private final nm.a_2<DataJsonHelper> dataJsonHelperProvider;

  public SampleDataProviderFactory(AppModule module, nm.a_2<Application> applicationProvider,
      nm.a_2<UserRepository> userRepositoryProvider,
      nm.a_2<GroupDataManager> groupDataManagerProvider,
      nm.a_2<PatientsHelper> patientsHelperProvider,
      nm.a_2<DataJsonHelper> dataJsonHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupDataManagerProvider = groupDataManagerProvider;
    this.patientsHelperProvider = patientsHelperProvider;
    this.dataJsonHelperProvider = dataJsonHelperProvider;
  }

  /**
   * Each call resolves all five providers left to right. Any provider that builds new objects,
   * including the PatientsHelper one, does so on every get().
   */
  @Override
  public SampleDataProvider get() {
    return provide(module, applicationProvider.get(), userRepositoryProvider.get(), groupDataManagerProvider.get(), patientsHelperProvider.get(), dataJsonHelperProvider.get());
  }

  public static SampleDataProviderFactory create(AppModule module,
      nm.a_2<Application> applicationProvider,
      nm.a_2<UserRepository> userRepositoryProvider,
      nm.a_2<GroupDataManager> groupDataManagerProvider,
      nm.a_2<PatientsHelper> patientsHelperProvider,
      nm.a_2<DataJsonHelper> dataJsonHelperProvider) {
    return new SampleDataProviderFactory(module, applicationProvider, userRepositoryProvider, groupDataManagerProvider, patientsHelperProvider, dataJsonHelperProvider);
  }

  /**
   * All five inputs have distinct types, so an order that disagrees with provideSampleDataProvider
   * fails to compile.
   */
  public static SampleDataProvider provide(AppModule instance, Application application,
      UserRepository userRepository, GroupDataManager groupDataManager,
      PatientsHelper patientsHelper, DataJsonHelper dataJsonHelper) {
    return vl.b_2.d(instance.provideSampleDataProvider(application, userRepository, groupDataManager, patientsHelper, dataJsonHelper));
  }
}
