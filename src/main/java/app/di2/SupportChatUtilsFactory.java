package app.di2;

import coroutines.CoroutineDispatchers;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.repository.user.UserRepository;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SupportChatUtils from provideSupportChatUtils.
 */
public final class SupportChatUtilsFactory implements Factory<SupportChatUtils> {
  private final AppModule module;

  private final Provider<CoroutineDispatchers> configProvider;

  /**
   * dispatcherProvider yields the CoroutineScope, while configProvider yields the
   * CoroutineDispatchers.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<AppPreferenceStorage> infoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SupportChatUtilsFactory(AppModule module, Provider<CoroutineDispatchers> configProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<AppPreferenceStorage> infoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.infoProvider = infoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SupportChatUtils get() {
    return provide(module, configProvider.get(), dispatcherProvider.get(), infoProvider.get(), userRepositoryProvider.get());
  }

  public static SupportChatUtilsFactory create(AppModule module,
      Provider<CoroutineDispatchers> configProvider, Provider<CoroutineScope> dispatcherProvider,
      Provider<AppPreferenceStorage> infoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SupportChatUtilsFactory(module, configProvider, dispatcherProvider, infoProvider, userRepositoryProvider);
  }

  /**
   * Argument order mirrors provideSupportChatUtils: dispatchers, scope, preference storage,
   * repository. All four types differ, so a reorder fails to compile.
   */
  public static SupportChatUtils provide(AppModule instance, CoroutineDispatchers config,
      CoroutineScope scope, AppPreferenceStorage preferenceUtils, UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatUtils(config, scope, preferenceUtils, repository));
  }
}
