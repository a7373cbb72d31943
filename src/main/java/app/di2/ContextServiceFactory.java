/*
 * Provides the FeatureFlagStore that AppModule.provideFeatureFlagProvider builds from a Context.
 * get() takes one Context from the stored provider per call and passes it through the static
 * provide, which throws NullPointerException on a null result.
 */
package app.di2;

import android.content.Context;
import app.featureflags.FeatureFlagStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<FeatureFlagStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagStore get() {
    return provide(module, contextProvider.get());
  }

  public static ContextServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * The static form lets callers with a Context skip the factory object.
   */
  public static FeatureFlagStore provide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagProvider(context));
  }
}
