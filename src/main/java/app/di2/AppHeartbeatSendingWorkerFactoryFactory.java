/*
 * Builds the heartbeat scheduler object for dependency injection by giving the application and a
 * JSON helper to the module. get() takes one value from each stored provider, left to right in
 * argument order, and passes them to the static method, which makes the module call and applies
 * the null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppHeartbeatSendingScheduler from AppModule.provideHeartbeatWorkerFactory with application, dataJsonHelper. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class AppHeartbeatSendingWorkerFactoryFactory implements Factory<com.welnemex.android.workers.AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler> {
  /**
   * The module whose provideHeartbeatWorkerFactory does the construction; it is held here and not
   * called until get().
   */
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.welnemex.data.DataJsonHelper> dataJsonHelperProvider;

  public AppHeartbeatSendingWorkerFactoryFactory(AppModule module, Provider<android.app.Application> applicationProvider, Provider<com.welnemex.data.DataJsonHelper> dataJsonHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataJsonHelperProvider = dataJsonHelperProvider;
  }

  /**
   * Java evaluates the two provider calls left to right, so the application is resolved before the
   * JSON helper.
   */
  @Override
  public com.welnemex.android.workers.AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler get() {
    return provideAppHeartbeatSendingWorkerFactory(module, applicationProvider.get(), dataJsonHelperProvider.get());
  }

  public static AppHeartbeatSendingWorkerFactoryFactory create(AppModule module, Provider<android.app.Application> applicationProvider, Provider<com.welnemex.data.DataJsonHelper> dataJsonHelperProvider) {
    return new AppHeartbeatSendingWorkerFactoryFactory(module, applicationProvider, dataJsonHelperProvider);
  }

  /**
   * Static, so component code that already holds resolved values can skip the Provider wrappers;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static com.welnemex.android.workers.AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler provideAppHeartbeatSendingWorkerFactory(AppModule instance, android.app.Application application, com.welnemex.data.DataJsonHelper dataJsonHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeartbeatWorkerFactory(application, dataJsonHelper));
  }
}
