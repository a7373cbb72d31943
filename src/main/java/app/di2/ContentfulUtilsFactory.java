/*
 * Exposes AppModule.provideContentfulUtils as a Dagger Factory of ContentfulUtils. The module is
 * its only input, so get() just forwards to the static provide, which fails on null.
 */
package app.di2;

import com.welnemex.android.util.ContentfulUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentfulUtilsFactory implements Factory<ContentfulUtils> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulUtils());
  }
}
