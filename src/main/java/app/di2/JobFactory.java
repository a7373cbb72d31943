package app.di2;

import kotlinx.coroutines.Job;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Job value from provideJob. CoroutineScopeFactory takes this type as its second
 * input.
 */
public final class JobFactory implements Factory<Job> {
  private final AppModule module;

  public JobFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provide(module);
  }

  public static JobFactory create(AppModule module) {
    return new JobFactory(module);
  }

  public static Job provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJob());
  }
}
