/*
 * Provider that returns a new DataJsonHelper from the held DataModule on each get call.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataJsonHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_DataJsonHelperFactory implements Provider {
  private final DataModule module;

  public DataModule_DataJsonHelperFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_DataJsonHelperFactory create(DataModule module) {
    return new DataModule_DataJsonHelperFactory(module);
  }

  /**
   * Goes through Preconditions.checkNotNullFromProvides, so a null from dataJsonHelper() fails
   * here with NullPointerException rather than later where the helper is used.
   */
  public static DataJsonHelper dataJsonHelper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.dataJsonHelper());
  }

  @Override
  public DataJsonHelper get() {
    return dataJsonHelper(module);
  }
}
