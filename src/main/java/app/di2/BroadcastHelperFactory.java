/*
 * Supplies the BroadcastSender for injection by passing the application to the module's
 * provideLocalBroadcaster. get() resolves the application and hands it to the static provide,
 * which calls the module and refuses null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BroadcastSender from AppModule.provideLocalBroadcaster with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class BroadcastHelperFactory implements Factory<app.broadcast.BroadcastSender> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public BroadcastHelperFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public app.broadcast.BroadcastSender get() {
    // Resolves the application anew on each call before delegating.
    return provide(module, applicationProvider.get());
  }

  public static BroadcastHelperFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new BroadcastHelperFactory(module, applicationProvider);
  }

  /**
   * The module's result is returned as-is if non-null; a null result throws NullPointerException.
   */
  public static app.broadcast.BroadcastSender provide(AppModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBroadcaster(application));
  }
}
