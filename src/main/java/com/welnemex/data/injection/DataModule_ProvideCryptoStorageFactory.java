/*
 * Provider of CryptoUtil.Storage: each get reads the Application from its provider and has
 * DataModule wrap it in a new CryptoStorage, with a null result rejected.
 */
package com.welnemex.data.injection;

import android.app.Application;

import com.welnemex.data.authentication.CryptoUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideCryptoStorageFactory implements Provider {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideCryptoStorageFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static DataModule_ProvideCryptoStorageFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideCryptoStorageFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory when the Application is already at hand.
   */
  public static CryptoUtil.Storage provideCryptoStorage(DataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoStorage(application));
  }

  @Override
  public CryptoUtil.Storage get() {
    // The Application provider is read on every call, not once at construction.
    return provideCryptoStorage(module, applicationProvider.get());
  }
}
