/*
 * Supplies an OkHttpClientManager by pulling a DataSettingsStorage and an AuthenticationRepo from
 * their providers and handing both to NetworkModule.providesOkHttpClientManager. The static create
 * method wires the factory to the module and the two providers. The static
 * providesOkHttpClientManager method makes the module call. This class keeps no instance of its
 * own, so each get call asks both providers again and calls the module again.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.authentication.AuthenticationRepo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpClientManagerFactory implements Provider<OkHttpClientManager> {
  private final NetworkModule module;

  private final Provider<DataSettingsStorage> dataSettingsStorageProvider;

  private final Provider<AuthenticationRepo> authenticationRepoProvider;

  public NetworkModule_ProvidesOkHttpClientManagerFactory(NetworkModule module,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider) {
    this.module = module;
    this.dataSettingsStorageProvider = dataSettingsStorageProvider;
    this.authenticationRepoProvider = authenticationRepoProvider;
  }

  @Override
  public OkHttpClientManager get() {
    // The storage is resolved before the authentication repo, and both are resolved before the
    // module runs.
    return providesOkHttpClientManager(module, dataSettingsStorageProvider.get(), authenticationRepoProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientManagerFactory create(NetworkModule module,
      Provider<DataSettingsStorage> dataSettingsStorageProvider,
      Provider<AuthenticationRepo> authenticationRepoProvider) {
    return new NetworkModule_ProvidesOkHttpClientManagerFactory(module, dataSettingsStorageProvider, authenticationRepoProvider);
  }

  public static OkHttpClientManager providesOkHttpClientManager(NetworkModule instance,
      DataSettingsStorage dataSettingsStorage, AuthenticationRepo authenticationRepo) {
    // Dagger's checkNotNull throws a NullPointerException if the module returns null, so callers
    // never receive a null manager.
    return Preconditions.checkNotNull(instance.providesOkHttpClientManager(dataSettingsStorage, authenticationRepo));
  }
}
