/*
 * Exposes StorageModule.provideWhitelistStore to the graph. get resolves the Application and calls
 * the static provide, which returns the module's DeviceDatabase.getInstance result or throws
 * NullPointerException when that is null. provide works without a factory instance when both
 * arguments are at hand.
 */
package storageinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DeviceDatabase from StorageModule.provideWhitelistStore with application.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class WhitelistStoreFactory implements Factory<device.storage.DeviceDatabase> {
  private final StorageModule module;

  /**
   * Asked on every get rather than resolved once at construction.
   */
  private final Provider<android.app.Application> applicationProvider;

  public WhitelistStoreFactory(StorageModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public device.storage.DeviceDatabase get() {
    return provide(module, applicationProvider.get());
  }

  public static WhitelistStoreFactory create(StorageModule module, Provider<android.app.Application> applicationProvider) {
    return new WhitelistStoreFactory(module, applicationProvider);
  }

  public static device.storage.DeviceDatabase provide(StorageModule instance, android.app.Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWhitelistStore(application));
  }
}
