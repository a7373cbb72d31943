/*
 * Two static setters, one for each dependency of a MultipleDrillDownActivity; the private
 * constructor keeps the holder from being instantiated. A null argument is stored as given, and a
 * second call replaces what the first one wrote.
 */
package com.welnemex.android.ui.home.drilldown;

import com.welnemex.data.DataJsonHelper;

import drilldown.MultipleDrillDownViewModelFactory;

/**
 * Sets MultipleDrillDownActivity's two injected fields. They are assigned directly, so they cannot
 * be private.
 */
public final class MultipleDrillDownActivity_MembersInjector {
  private MultipleDrillDownActivity_MembersInjector() {
  }

  public static void injectMultipleDrillDownViewModelFactory(MultipleDrillDownActivity instance,
      MultipleDrillDownViewModelFactory multipleDrillDownViewModelFactory) {
    instance.multipleDrillDownViewModelFactory = multipleDrillDownViewModelFactory;
  }

  public static void injectDataJsonHelper(MultipleDrillDownActivity instance,
      DataJsonHelper dataJsonHelper) {
    instance.dataJsonHelper = dataJsonHelper;
  }
}
