/*
 * Builds a ScreenshotDataProvider through AppModule.provideScreenshotDataProvider from an
 * Application, a UserRepository, a PatientsHelper and a DataJsonHelper. Compared with
 * SampleDataProviderFactory, it takes no GroupDataManager. The constructor and create only store
 * providers; get() resolves them on each call and hands the values to the static provide, which
 * throws on a null result.
 */
package app.di2;

import android.app.Application;
import com.welnemex.android.data.sample.ScreenshotDataProvider;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.repository.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenshotDataProviderFactory implements Factory<ScreenshotDataProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolving PatientsHelper can cascade into its own dependencies when PatientsHelperFactory
   * backs this binding.
   */
  private final Provider<PatientsHelper> patientsHelperProvider;

  private final Provider<DataJsonHelper> dataJsonHelperProvider;

  public ScreenshotDataProviderFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PatientsHelper> patientsHelperProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.patientsHelperProvider = patientsHelperProvider;
    this.dataJsonHelperProvider = dataJsonHelperProvider;
  }

  @Override
  public ScreenshotDataProvider get() {
    // Order of resolution is application, repository, patients helper, JSON helper. An exception
    // from one skips the rest and the module call.
    return provide(module, applicationProvider.get(), userRepositoryProvider.get(), patientsHelperProvider.get(), dataJsonHelperProvider.get());
  }

  public static ScreenshotDataProviderFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PatientsHelper> patientsHelperProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider) {
    return new ScreenshotDataProviderFactory(module, applicationProvider, userRepositoryProvider, patientsHelperProvider, dataJsonHelperProvider);
  }

  /**
   * Parameter order must stay aligned with provideScreenshotDataProvider and with the argument
   * order in get().
   */
  public static ScreenshotDataProvider provide(AppModule instance, Application application,
      UserRepository userRepository, PatientsHelper patientsHelper,
      DataJsonHelper dataJsonHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenshotDataProvider(application, userRepository, patientsHelper, dataJsonHelper));
  }
}
