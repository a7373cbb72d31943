/*
 * Supplies SupportChatUtils from AppModule.provideSupportChatUtils, which takes dispatchers, a
 * scope, an AppPreferenceStorage and a UserRepository. Construction stores the module and four
 * providers without calling them. Each get() resolves the providers in argument order and passes
 * the values to the static provide. provide rejects a null result with NullPointerException.
 */
package app.di2;

import coroutines.CoroutineDispatchers;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.repository.user.UserRepository;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportChatUtilsFactory implements Factory<SupportChatUtils> {
  private final AppModule module;

  /**
   * Resolved first on each get(), before the scope, preferences and repository.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * externalScopeProvider yields the CoroutineScope, while dispatchersProvider yields the
   * CoroutineDispatchers.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Its AppPreferenceStorage becomes provide's preferenceUtils argument.
   */
  private final Provider<AppPreferenceStorage> infoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SupportChatUtilsFactory(AppModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<AppPreferenceStorage> infoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.infoProvider = infoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SupportChatUtils get() {
    // Evaluation runs left to right, so a provider that throws prevents the later providers and
    // the module from being called.
    return provide(module, dispatchersProvider.get(), externalScopeProvider.get(), infoProvider.get(), userRepositoryProvider.get());
  }

  public static SupportChatUtilsFactory create(AppModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<AppPreferenceStorage> infoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SupportChatUtilsFactory(module, dispatchersProvider, externalScopeProvider, infoProvider, userRepositoryProvider);
  }

  /**
   * Unlike PatientsHelperFactory, the scope comes second here, ahead of preferences and
   * repository. Keep this order matched to provideSupportChatUtils.
   */
  public static SupportChatUtils provide(AppModule instance, CoroutineDispatchers dispatchers,
      CoroutineScope scope, AppPreferenceStorage preferenceUtils, UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatUtils(dispatchers, scope, preferenceUtils, repository));
  }
}
