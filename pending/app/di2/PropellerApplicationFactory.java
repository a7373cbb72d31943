package app.di2;

import android.app.Application;
import com.welnemex.android.PropellerApplication;

/**
 * Turns the plain Application into a PropellerApplication through providePropellerApplication.
 * Several factories here depend on that type rather than on Application.
 */
public final class PropellerApplicationFactory implements nm.a_2<PropellerApplication> {
  private final AppModule module;

  private final nm.a_2<Application> applicationProvider;

  public PropellerApplicationFactory(AppModule module,
      nm.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PropellerApplication get() {
    return provide(module, applicationProvider.get());
  }

  public static PropellerApplicationFactory create(AppModule module,
      nm.a_2<Application> applicationProvider) {
    return new PropellerApplicationFactory(module, applicationProvider);
  }

  public static PropellerApplication provide(AppModule instance, Application application) {
    return vl.b_2.d(instance.providePropellerApplication(application));
  }
}
