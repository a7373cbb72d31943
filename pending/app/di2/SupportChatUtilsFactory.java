package app.di2;

import coroutines.CoroutineDispatchers;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.repository.user.UserRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies SupportChatUtils from provideSupportChatUtils.
 */
public final class SupportChatUtilsFactory implements nm.a_2<SupportChatUtils> {
  private final AppModule module;

  private final nm.a_2<CoroutineDispatchers> configProvider;

  /**
   * dispatcherProvider yields the CoroutineScope, while configProvider yields the
   * CoroutineDispatchers.
   */
  private final nm.a_2<CoroutineScope> dispatcherProvider;

  private final nm.a_2<AppPreferenceStorage> infoProvider;

  private final nm.a_2<UserRepository> userRepositoryProvider;

  public SupportChatUtilsFactory(AppModule module, nm.a_2<CoroutineDispatchers> configProvider,
      nm.a_2<CoroutineScope> dispatcherProvider, nm.a_2<AppPreferenceStorage> infoProvider,
      nm.a_2<UserRepository> userRepositoryProvider) {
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
      nm.a_2<CoroutineDispatchers> configProvider, nm.a_2<CoroutineScope> dispatcherProvider,
      nm.a_2<AppPreferenceStorage> infoProvider,
      nm.a_2<UserRepository> userRepositoryProvider) {
    return new SupportChatUtilsFactory(module, configProvider, dispatcherProvider, infoProvider, userRepositoryProvider);
  }

  /**
   * Argument order mirrors provideSupportChatUtils: dispatchers, scope, preference storage,
   * repository. All four types differ, so a reorder fails to compile.
   */
  public static SupportChatUtils provide(AppModule instance, CoroutineDispatchers config,
      CoroutineScope scope, AppPreferenceStorage preferenceUtils, UserRepository repository) {
    return vl.b_2.d(instance.provideSupportChatUtils(config, scope, preferenceUtils, repository));
  }
}
