/*
 * Builds a HowPropellerWorksViewModelFactory on demand by delegating to HowPropellerWorksModule.
 * get() forwards to the static provides method, which calls the module and rejects a null result.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection;

import com.welnemex.android.ui.enrollment.takehome.telnolin.HowPropellerWorksViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class HowPropellerWorksModule_ProvidesHowPropellerWorksViewModelFactoryFactory implements Factory<HowPropellerWorksViewModelFactory> {
  private final HowPropellerWorksModule module;

  public HowPropellerWorksModule_ProvidesHowPropellerWorksViewModelFactoryFactory(
      HowPropellerWorksModule module) {
    this.module = module;
  }

  public static HowPropellerWorksModule_ProvidesHowPropellerWorksViewModelFactoryFactory create(
      HowPropellerWorksModule module) {
    return new HowPropellerWorksModule_ProvidesHowPropellerWorksViewModelFactoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a consumer never receives
   * null. Being static, it can be called without a factory instance when the module is already at
   * hand.
   */
  public static HowPropellerWorksViewModelFactory providesHowPropellerWorksViewModelFactory(
      HowPropellerWorksModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesHowPropellerWorksViewModelFactory());
  }

  @Override
  public HowPropellerWorksViewModelFactory get() {
    return providesHowPropellerWorksViewModelFactory(module);
  }
}
