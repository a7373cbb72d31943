/*
 * Exposes AppModule.provideBrazeUtils as a Dagger Factory of BrazeManager, built from a
 * PropellerApplication and an AppPreferenceStorage. create and the constructor only store the
 * module and the two providers. get() resolves both providers in argument order and routes the
 * values through the static provide, which rejects a null result.
 */
package app.di2;

import app.core.BrazeManager;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.util.AppPreferenceStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationHelperFactory implements Factory<BrazeManager> {
  private final AppModule module;

  private final Provider<PropellerApplication> applicationProvider;

  /**
   * Supplies the AppPreferenceStorage that provide receives as preferenceUtils; it is read once on
   * each get().
   */
  private final Provider<AppPreferenceStorage> helperProvider;

  public ApplicationHelperFactory(AppModule module,
      Provider<PropellerApplication> applicationProvider,
      Provider<AppPreferenceStorage> helperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BrazeManager get() {
    return provide(module, applicationProvider.get(), helperProvider.get());
  }

  public static ApplicationHelperFactory create(AppModule module,
      Provider<PropellerApplication> applicationProvider,
      Provider<AppPreferenceStorage> helperProvider) {
    return new ApplicationHelperFactory(module, applicationProvider, helperProvider);
  }

  public static BrazeManager provide(AppModule instance, PropellerApplication application,
      AppPreferenceStorage preferenceUtils) {
    // A null BrazeManager from the module becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeUtils(application, preferenceUtils));
  }
}
