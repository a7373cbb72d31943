package app.di2;

import coroutines.CoroutineDispatchers;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.user.UserRepository;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a PatientsHelper from AppModule.providePatientsHelper, fed dispatchers, preference
 * storage, the user repository and a coroutine scope.
 */
public final class PatientsHelperFactory implements Factory<PatientsHelper> {
  private final AppModule module;

  private final Provider<CoroutineDispatchers> configProvider;

  private final Provider<AppPreferenceStorage> helperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PatientsHelperFactory(AppModule module, Provider<CoroutineDispatchers> configProvider,
      Provider<AppPreferenceStorage> helperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Providers are resolved left to right in argument order on every call, and nothing here keeps
   * the result between calls.
   */
  @Override
  public PatientsHelper get() {
    return provide(module, configProvider.get(), helperProvider.get(), userRepositoryProvider.get(), scopeProvider.get());
  }

  public static PatientsHelperFactory create(AppModule module,
      Provider<CoroutineDispatchers> configProvider,
      Provider<AppPreferenceStorage> helperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
    return new PatientsHelperFactory(module, configProvider, helperProvider, userRepositoryProvider, scopeProvider);
  }

  /**
   * Argument order must match providePatientsHelper. The dispatchers come from configProvider and
   * are passed as config.
   */
  public static PatientsHelper provide(AppModule instance, CoroutineDispatchers config,
      AppPreferenceStorage preferenceUtils, UserRepository repository, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.providePatientsHelper(config, preferenceUtils, repository, scope));
  }
}
