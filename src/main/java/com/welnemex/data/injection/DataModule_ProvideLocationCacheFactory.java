/*
 * Provider that returns the ILocationCache built by DataModule, a new LocationCache per get call,
 * with a null result rejected.
 */
package com.welnemex.data.injection;

import com.welnemex.data.location.ILocationCache;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideLocationCacheFactory implements Provider {
  private final DataModule module;

  public DataModule_ProvideLocationCacheFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideLocationCacheFactory create(DataModule module) {
    return new DataModule_ProvideLocationCacheFactory(module);
  }

  /**
   * Needs nothing beyond the module, since provideLocationCache takes no arguments.
   */
  public static ILocationCache provideLocationCache(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationCache());
  }

  @Override
  public ILocationCache get() {
    return provideLocationCache(module);
  }
}
