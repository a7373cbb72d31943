package com.welnemex.android.ui.enrollment.takehome.telnolin.injection;

import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData;

import nm.a_2;

import vl.b_2;

/**
 * Supplies TelnoLinSharedData straight from the module, with no other dependencies.
 */
public final class TelnoLinModule_ProvidesTelnoLinSharedDataFactory implements a_2<TelnoLinSharedData> {
  private final TelnoLinModule module;

  public TelnoLinModule_ProvidesTelnoLinSharedDataFactory(TelnoLinModule module) {
    this.module = module;
  }

  public static TelnoLinModule_ProvidesTelnoLinSharedDataFactory create(
      TelnoLinModule module) {
    return new TelnoLinModule_ProvidesTelnoLinSharedDataFactory(module);
  }

  public static TelnoLinSharedData providesTelnoLinSharedData(TelnoLinModule module) {
    return b_2.d(module.providesTelnoLinSharedData());
  }

  @Override
  public TelnoLinSharedData get() {
    return providesTelnoLinSharedData(module);
  }
}
