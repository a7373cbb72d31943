package app.di2;

import android.content.Context;
import app.featureflags.FeatureFlagStore;

/**
 * Supplies FeatureFlagStore from provideFeatureFlagStore. Unlike most factories here, which take
 * an Application, it takes a Context provider.
 */
public final class ContextServiceFactory implements nm.a_2<FeatureFlagStore> {
  private final AppModule module;

  private final nm.a_2<Context> contextProvider;

  public ContextServiceFactory(AppModule module, nm.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagStore get() {
    return provide(module, contextProvider.get());
  }

  public static ContextServiceFactory create(AppModule module,
      nm.a_2<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static FeatureFlagStore provide(AppModule instance, Context context) {
    return vl.b_2.d(instance.provideFeatureFlagStore(context));
  }
}
