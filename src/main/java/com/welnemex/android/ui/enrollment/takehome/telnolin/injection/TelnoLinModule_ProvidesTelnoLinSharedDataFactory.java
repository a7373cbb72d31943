/*
 * Hands out TelnoLinSharedData by calling TelnoLinModule each time get() runs, and the static
 * provides method throws NullPointerException on a null result. Whether consumers see one shared
 * object depends on the module method or on any caching wrapped around this provider.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection;

import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;



/**
 * Supplies TelnoLinSharedData straight from the module, with no other dependencies.
 */
public final class TelnoLinModule_ProvidesTelnoLinSharedDataFactory implements Factory<TelnoLinSharedData> {
  private final TelnoLinModule module;

  public TelnoLinModule_ProvidesTelnoLinSharedDataFactory(TelnoLinModule module) {
    this.module = module;
  }

  public static TelnoLinModule_ProvidesTelnoLinSharedDataFactory create(
      TelnoLinModule module) {
    return new TelnoLinModule_ProvidesTelnoLinSharedDataFactory(module);
  }

  public static TelnoLinSharedData providesTelnoLinSharedData(TelnoLinModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesTelnoLinSharedData());
  }

  @Override
  public TelnoLinSharedData get() {
    return providesTelnoLinSharedData(module);
  }
}
