/*
 * Provider of DataExecutor that takes a DataExecutor.Helper from its provider and passes it to the
 * package-private DataModule.provideDataExecutor, which this class reaches by sharing the package.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideDataExecutorFactory implements Provider {
  private final DataModule module;

  private final Provider<DataExecutor.Helper> helperProvider;

  public DataModule_ProvideDataExecutorFactory(
      DataModule module, Provider<DataExecutor.Helper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  public static DataModule_ProvideDataExecutorFactory create(
      DataModule module, Provider<DataExecutor.Helper> helperProvider) {
    return new DataModule_ProvideDataExecutorFactory(module, helperProvider);
  }

  public static DataExecutor provideDataExecutor(DataModule instance, DataExecutor.Helper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataExecutor(helper));
  }

  @Override
  public DataExecutor get() {
    // Two calls give two separate DataExecutor objects, each built around whatever helper the
    // provider returns at that moment.
    return provideDataExecutor(module, helperProvider.get());
  }
}
