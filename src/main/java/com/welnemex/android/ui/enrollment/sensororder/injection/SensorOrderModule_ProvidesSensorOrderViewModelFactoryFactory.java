/*
 * Supplies a SensorOrderViewModelFactory by resolving network, preference, dispatcher, interactor
 * and analytics dependencies and passing them to the module's providesSensorOrderViewModelFactory
 * method. get resolves all five providers on each call and funnels them through the static helper,
 * which rejects a null module result. When the interactor provider is a
 * SensorOrderModule_ProvidesSensorOrderInteractorFactory, each get here also triggers a full
 * interactor build with its eight dependencies.
 */
package com.welnemex.android.ui.enrollment.sensororder.injection;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor;
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderViewModelFactory;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;

import coroutines.CoroutineDispatchers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorOrderModule_ProvidesSensorOrderViewModelFactoryFactory implements Provider<SensorOrderViewModelFactory> {
  private final SensorOrderModule module;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<CoroutineDispatchers> dispatcherProvider;

  /**
   * This provider is resolved on every get, and nothing here reuses an interactor between calls.
   */
  private final Provider<SensorOrderInteractor> sensorOrderInteractorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores references only, so no dependency is resolved while the factory is built.
   */
  public SensorOrderModule_ProvidesSensorOrderViewModelFactoryFactory(SensorOrderModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<SensorOrderInteractor> sensorOrderInteractorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sensorOrderInteractorProvider = sensorOrderInteractorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SensorOrderViewModelFactory get() {
    // Providers are called in argument order, network first and analytics last. An exception from
    // one stops the rest from being resolved.
    return providesSensorOrderViewModelFactory(module, networkUtilsProvider.get(), preferenceUtilsProvider.get(), dispatcherProvider.get(), sensorOrderInteractorProvider.get(), analyticsHelperProvider.get());
  }

  public static SensorOrderModule_ProvidesSensorOrderViewModelFactoryFactory create(
      SensorOrderModule module, Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<SensorOrderInteractor> sensorOrderInteractorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SensorOrderModule_ProvidesSensorOrderViewModelFactoryFactory(module, networkUtilsProvider, preferenceUtilsProvider, dispatcherProvider, sensorOrderInteractorProvider, analyticsHelperProvider);
  }

  /**
   * Static entry point for callers that already hold resolved values; it shares the null check
   * with get.
   */
  public static SensorOrderViewModelFactory providesSensorOrderViewModelFactory(
      SensorOrderModule instance, NetworkUtils networkUtils,
      AppPreferenceStorage preferenceUtils, CoroutineDispatchers dispatcher,
      SensorOrderInteractor sensorOrderInteractor, AnalyticsHelper analyticsHelper) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorOrderViewModelFactory(networkUtils, preferenceUtils, dispatcher, sensorOrderInteractor, analyticsHelper));
  }
}
