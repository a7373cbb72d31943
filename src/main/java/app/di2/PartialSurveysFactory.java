/*
 * Lets Dagger obtain PartialSurveys: get() reads the Application from its provider and feeds it to
 * the static provide, which calls the module and refuses a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PartialSurveys from AppModule.providePartialSurveys with application. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class PartialSurveysFactory implements Factory<com.welnemex.android.data.surveys.PartialSurveys> {
  private final AppModule module;

  private final Provider<android.app.Application> applicationProvider;

  public PartialSurveysFactory(AppModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.welnemex.android.data.surveys.PartialSurveys get() {
    // Each get() triggers one applicationProvider.get() and one module call, so two injections
    // mean two of each.
    return provide(module, applicationProvider.get());
  }

  public static PartialSurveysFactory create(AppModule module, Provider<android.app.Application> applicationProvider) {
    return new PartialSurveysFactory(module, applicationProvider);
  }

  public static com.welnemex.android.data.surveys.PartialSurveys provide(AppModule instance, android.app.Application application) {
    // A null from providePartialSurveys ends in NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePartialSurveys(application));
  }
}
