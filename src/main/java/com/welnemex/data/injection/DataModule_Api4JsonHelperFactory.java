/*
 * Provider that hands out the Api4JsonHelper made by DataModule, a new one per get, failing on a
 * null result.
 */
package com.welnemex.data.injection;

import com.welnemex.data.api.v4.Api4JsonHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_Api4JsonHelperFactory implements Provider {
  private final DataModule module;

  public DataModule_Api4JsonHelperFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Lets callers get the helper from a module without making a factory; a null from the module
   * throws NullPointerException.
   */
  public static Api4JsonHelper api4JsonHelper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.api4JsonHelper());
  }

  public static DataModule_Api4JsonHelperFactory create(DataModule module) {
    return new DataModule_Api4JsonHelperFactory(module);
  }

  @Override
  public Api4JsonHelper get() {
    return api4JsonHelper(module);
  }
}
