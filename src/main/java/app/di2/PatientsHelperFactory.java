/*
 * Builds PatientsHelper through AppModule.providePatientsHelper from CoroutineDispatchers,
 * AppPreferenceStorage, UserRepository and a CoroutineScope. The constructor and create only store
 * the module and the four providers. Each get() resolves the providers in argument order and
 * passes the values to the static provide. provide rejects a null result with
 * NullPointerException.
 */
package app.di2;

import coroutines.CoroutineDispatchers;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.user.UserRepository;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientsHelperFactory implements Factory<PatientsHelper> {
  private final AppModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holds the AppPreferenceStorage provider; its value becomes the preferenceUtils argument.
   */
  private final Provider<AppPreferenceStorage> helperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Expects a CoroutineScope of the kind CoroutineScopeFactory yields, though the binding is
   * chosen by the component.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public PatientsHelperFactory(AppModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppPreferenceStorage> helperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.helperProvider = helperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PatientsHelper get() {
    // Providers resolve left to right: dispatchers, preferences, repository, scope. If one throws,
    // the later ones are skipped.
    return provide(module, dispatchersProvider.get(), helperProvider.get(), userRepositoryProvider.get(), scopeProvider.get());
  }

  public static PatientsHelperFactory create(AppModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppPreferenceStorage> helperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
    return new PatientsHelperFactory(module, dispatchersProvider, helperProvider, userRepositoryProvider, scopeProvider);
  }

  /**
   * Argument order must match providePatientsHelper.
   */
  public static PatientsHelper provide(AppModule instance, CoroutineDispatchers dispatchers,
      AppPreferenceStorage preferenceUtils, UserRepository repository, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.providePatientsHelper(dispatchers, preferenceUtils, repository, scope));
  }
}
