/*
 * Builds CalberelApiWebService objects for javax.inject. The factory holds one provider for the
 * OkHttpClient and one for DataSettingsStorage. Each get() call asks both providers for a value,
 * client first and then settings, and passes them to a new service. create() wraps two providers
 * into a factory, while newInstance() builds a service directly from values already at hand.
 */
package com.welnemex.data.calberel;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.welnemex.data.DataSettingsStorage;

public final class CalberelApiWebService_Factory implements Provider<CalberelApiWebService> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<DataSettingsStorage> settingsProvider;

  public CalberelApiWebService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CalberelApiWebService get() {
    return newInstance(okHttpClientProvider.get(), settingsProvider.get());
  }

  public static CalberelApiWebService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DataSettingsStorage> settingsProvider) {
    return new CalberelApiWebService_Factory(okHttpClientProvider, settingsProvider);
  }

  public static CalberelApiWebService newInstance(OkHttpClient okHttpClient, DataSettingsStorage settings) {
    return new CalberelApiWebService(okHttpClient, settings);
  }
}
