package app.di2;

import coroutines.CoroutineDispatchers;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.user.UserRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies a PatientsHelper from AppModule.providePatientsHelper, fed dispatchers, preference
 * storage, the user repository and a coroutine scope.
 */
public final class PatientsHelperFactory implements nm.a_2<PatientsHelper> {
  private final AppModule module;

  private final nm.a_2<CoroutineDispatchers> configProvider;

  private final nm.a_2<AppPreferenceStorage> helperProvider;

  private final nm.a_2<UserRepository> userRepositoryProvider;

  private final nm.a_2<CoroutineScope> scopeProvider;

  public PatientsHelperFactory(AppModule module, nm.a_2<CoroutineDispatchers> configProvider,
      nm.a_2<AppPreferenceStorage> helperProvider,
      nm.a_2<UserRepository> userRepositoryProvider, nm.a_2<CoroutineScope> scopeProvider) {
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
      nm.a_2<CoroutineDispatchers> configProvider,
      nm.a_2<AppPreferenceStorage> helperProvider,
      nm.a_2<UserRepository> userRepositoryProvider, nm.a_2<CoroutineScope> scopeProvider) {
    return new PatientsHelperFactory(module, configProvider, helperProvider, userRepositoryProvider, scopeProvider);
  }

  /**
   * Argument order must match providePatientsHelper. The dispatchers come from configProvider and
   * are passed as config.
   */
  public static PatientsHelper provide(AppModule instance, CoroutineDispatchers config,
      AppPreferenceStorage preferenceUtils, UserRepository repository, CoroutineScope scope) {
    return vl.b_2.d(instance.providePatientsHelper(config, preferenceUtils, repository, scope));
  }
}
