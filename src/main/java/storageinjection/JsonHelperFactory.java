package storageinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies JsonHelper from StorageModule.provideJsonHelper.
 * Nothing is cached here; get() asks the module again on every call.
 */
public final class JsonHelperFactory implements Factory<com.welnemex.api.common.service.JsonHelper> {
  private final StorageModule module;

  public JsonHelperFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public com.welnemex.api.common.service.JsonHelper get() {
    return provide(module);
  }

  public static JsonHelperFactory create(StorageModule module) {
    return new JsonHelperFactory(module);
  }

  public static com.welnemex.api.common.service.JsonHelper provide(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonHelper());
  }
}
