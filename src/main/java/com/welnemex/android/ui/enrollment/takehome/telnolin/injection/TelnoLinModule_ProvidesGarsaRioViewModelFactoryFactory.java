/*
 * Yields a GarsaRioViewModelFactory from TelnoLinModule, pulling a BluetoothController and an
 * AnalyticsHelper from providers each time get() runs. The constructor stores the providers
 * untouched, so no dependency is resolved until get(), and each get() calls the module method
 * again.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection;

import app.bluetooth.BluetoothController;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



/**
 * Supplies GarsaRioViewModelFactory from the module. The Bluetooth controller and analytics
 * helper are resolved through providers.
 */
public final class TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory implements Factory<GarsaRioViewModelFactory> {
  private final TelnoLinModule module;

  private final Provider<BluetoothController> bluetoothUtilsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory(TelnoLinModule module,
      Provider<BluetoothController> bluetoothUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory create(
      TelnoLinModule module, Provider<BluetoothController> bluetoothUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory(module, bluetoothUtilsProvider, analyticsHelperProvider);
  }

  /**
   * Passes both arguments straight to the module and throws NullPointerException if it returns
   * null, so callers already holding ready instances can skip the providers.
   */
  public static GarsaRioViewModelFactory providesGarsaRioViewModelFactory(
      TelnoLinModule module, BluetoothController bluetoothUtils,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesGarsaRioViewModelFactory(bluetoothUtils, analyticsHelper));
  }

  @Override
  public GarsaRioViewModelFactory get() {
    // Java evaluates the two provider calls left to right, so if the Bluetooth provider throws,
    // neither the analytics provider nor the module is ever called.
    return providesGarsaRioViewModelFactory(module, bluetoothUtilsProvider.get(), analyticsHelperProvider.get());
  }
}
