package app.di2;

import com.welnemex.android.util.ContentfulUtils;

/**
 * Supplies ContentfulUtils from provideContentfulUtils, which takes no inputs, so only the module
 * is held.
 */
public final class ContentfulUtilsFactory implements nm.a_2<ContentfulUtils> {
  private final AppModule module;

  public ContentfulUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContentfulUtils get() {
    return provide(module);
  }

  public static ContentfulUtilsFactory create(AppModule module) {
    return new ContentfulUtilsFactory(module);
  }

  public static ContentfulUtils provide(AppModule instance) {
    return vl.b_2.d(instance.provideContentfulUtils());
  }
}
