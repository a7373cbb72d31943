package com.welnemex.android.ui.enrollment.takehome.telnolin.injection;

import app.bluetooth.BluetoothController;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioViewModelFactory;

import nm.a_2;

import vl.b_2;

/**
 * Supplies GarsaRioViewModelFactory from the module. The Bluetooth controller and analytics
 * helper are resolved through providers.
 */
public final class TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory implements a_2<GarsaRioViewModelFactory> {
  private final TelnoLinModule module;

  private final a_2<BluetoothController> bluetoothUtilsProvider;

  private final a_2<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers. None is queried until get() runs, so building this object does not
   * build any dependency.
   */
  public TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory(TelnoLinModule module,
      a_2<BluetoothController> bluetoothUtilsProvider,
      a_2<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory create(
      TelnoLinModule module, a_2<BluetoothController> bluetoothUtilsProvider,
      a_2<AnalyticsHelper> analyticsHelperProvider) {
    return new TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory(module, bluetoothUtilsProvider, analyticsHelperProvider);
  }

  public static GarsaRioViewModelFactory providesGarsaRioViewModelFactory(
      TelnoLinModule module, BluetoothController bluetoothUtils,
      AnalyticsHelper analyticsHelper) {
    return b_2.d(module.providesGarsaRioViewModelFactory(bluetoothUtils, analyticsHelper));
  }

  @Override
  public GarsaRioViewModelFactory get() {
    return providesGarsaRioViewModelFactory(module, bluetoothUtilsProvider.get(), analyticsHelperProvider.get());
  }
}
