/*
 * Assembles a SampleDataProvider through AppModule.provideSampleDataProvider from five inputs:
 * Application, UserRepository, GroupDataManager, PatientsHelper and DataJsonHelper. Construction
 * and create only record the module and one provider per input, so nothing is built until get()
 * runs. get() resolves all five providers and forwards the values to the static provide. provide
 * throws NullPointerException rather than return a null provider.
 */
package app.di2;

import android.app.Application;
import com.welnemex.android.data.sample.SampleDataProvider;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.repository.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SampleDataProviderFactory implements Factory<SampleDataProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupDataManager> groupDataManagerProvider;

  /**
   * PatientsHelper is the type PatientsHelperFactory produces, so resolving it can in turn resolve
   * dispatchers, preferences, a repository and a scope.
   */
  private final Provider<PatientsHelper> patientsHelperProvider;

  private final Provider<DataJsonHelper> dataJsonHelperProvider;

  public SampleDataProviderFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupDataManager> groupDataManagerProvider,
      Provider<PatientsHelper> patientsHelperProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupDataManagerProvider = groupDataManagerProvider;
    this.patientsHelperProvider = patientsHelperProvider;
    this.dataJsonHelperProvider = dataJsonHelperProvider;
  }

  @Override
  public SampleDataProvider get() {
    // Arguments are evaluated left to right: application, user repository, group data manager,
    // patients helper, then JSON helper. A provider that throws aborts the call before the later
    // providers or the module run.
    return provide(module, applicationProvider.get(), userRepositoryProvider.get(), groupDataManagerProvider.get(), patientsHelperProvider.get(), dataJsonHelperProvider.get());
  }

  public static SampleDataProviderFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupDataManager> groupDataManagerProvider,
      Provider<PatientsHelper> patientsHelperProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider) {
    return new SampleDataProviderFactory(module, applicationProvider, userRepositoryProvider, groupDataManagerProvider, patientsHelperProvider, dataJsonHelperProvider);
  }

  /**
   * Parameter order is the order provideSampleDataProvider expects. Adding or removing an input
   * means updating the fields, the constructor, create, get() and this method together.
   */
  public static SampleDataProvider provide(AppModule instance, Application application,
      UserRepository userRepository, GroupDataManager groupDataManager,
      PatientsHelper patientsHelper, DataJsonHelper dataJsonHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSampleDataProvider(application, userRepository, groupDataManager, patientsHelper, dataJsonHelper));
  }
}
