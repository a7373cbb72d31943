package app.di2;

import kotlinx.coroutines.p1_2;

/**
 * Supplies the p1_2 value from provideJob. CoroutineScopeFactory takes this type as its second
 * input.
 */
public final class JobFactory implements nm.a_2<p1_2> {
  private final AppModule module;

  public JobFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public p1_2 get() {
    return provide(module);
  }

  public static JobFactory create(AppModule module) {
    return new JobFactory(module);
  }

  public static p1_2 provide(AppModule instance) {
    return vl.b_2.d(instance.provideJob());
  }
}
