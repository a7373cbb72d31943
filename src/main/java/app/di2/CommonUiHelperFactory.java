/*
 * Supplies the MapRenderer for injection, created by the module's provideUiHelper from the
 * application. get() resolves the application and forwards it to the static method, which does the
 * module call and the null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MapRenderer from AppModule.provideUiHelper with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class CommonUiHelperFactory implements Factory<com.welnemex.android.ui.common.MapRenderer> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public CommonUiHelperFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.welnemex.android.ui.common.MapRenderer get() {
    // The application is taken from its provider on each call, not stored at construction.
    return provideCommonUiHelper(module, applicationProvider.get());
  }

  public static CommonUiHelperFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new CommonUiHelperFactory(module, applicationProvider);
  }

  /**
   * A null MapRenderer from the module throws NullPointerException here instead of reaching
   * injected code.
   */
  public static com.welnemex.android.ui.common.MapRenderer provideCommonUiHelper(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiHelper(application));
  }
}
