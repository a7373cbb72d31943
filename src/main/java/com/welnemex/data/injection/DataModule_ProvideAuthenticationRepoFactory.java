/*
 * Produces an AuthenticationRepo by pulling an Application, CryptoUtil.Storage, JsonHelper and
 * DataSettingsStorage from four providers and handing them to
 * DataModule.provideAuthenticationRepo. The providers are stored at construction and read only
 * inside get, so every get asks each provider again and the module builds a new repo around a new
 * KeycloakConnectionBuilder. The static provideAuthenticationRepo does the same for values already
 * resolved.
 */
package com.welnemex.data.injection;

import android.app.Application;

import com.welnemex.api.common.service.JsonHelper;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.authentication.AuthenticationRepo;
import com.welnemex.data.authentication.CryptoUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideAuthenticationRepoFactory implements Provider {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CryptoUtil.Storage> cryptoStorageProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<DataSettingsStorage> dataSettingsStorageProvider;

  public DataModule_ProvideAuthenticationRepoFactory(
      DataModule module,
      Provider<Application> applicationProvider,
      Provider<CryptoUtil.Storage> cryptoStorageProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cryptoStorageProvider = cryptoStorageProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
  }

  /**
   * Only stores the providers; none is called until get, so creating the factory triggers no work
   * in them.
   */
  public static DataModule_ProvideAuthenticationRepoFactory create(
      DataModule module,
      Provider<Application> applicationProvider,
      Provider<CryptoUtil.Storage> cryptoStorageProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<DataSettingsStorage> dataSettingsStorageProvider) {
    return new DataModule_ProvideAuthenticationRepoFactory(
        module, applicationProvider, cryptoStorageProvider, jsonHelperProvider, dataSettingsStorageProvider);
  }

  /**
   * A null returned by the module is turned into NullPointerException here, on both this path and
   * get.
   */
  public static AuthenticationRepo provideAuthenticationRepo(
      DataModule instance,
      Application application,
      CryptoUtil.Storage cryptoStorage,
      JsonHelper jsonHelper,
      DataSettingsStorage dataSettingsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepo(application, cryptoStorage, jsonHelper, dataSettingsStorage));
  }

  @Override
  public AuthenticationRepo get() {
    // Providers are read left to right: application, crypto storage, JSON helper, then settings
    // storage; an exception from any of them stops the repo from being built.
    return provideAuthenticationRepo(
        module, applicationProvider.get(), cryptoStorageProvider.get(), jsonHelperProvider.get(), dataSettingsStorageProvider.get());
  }
}
