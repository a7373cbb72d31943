package com.welnemex.data.calberel;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CalberelApiWebService_Factory implements Provider<CalberelApiWebService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CalberelApiWebService_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call asks the provider for a client and builds a new service, so nothing is cached here.
   */
  @Override
  public CalberelApiWebService get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static CalberelApiWebService_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new CalberelApiWebService_Factory(okHttpClientProvider);
  }

  /**
   * Builds from the given client directly, without going through a provider.
   */
  public static CalberelApiWebService newInstance(OkHttpClient okHttpClient) {
    return new CalberelApiWebService(okHttpClient);
  }
}
