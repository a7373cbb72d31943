/*
 * Dagger factory that supplies the save interactor made by DallaTroModule.createSaveInteractor.
 * Both get and the static provideInstance go through that module method, and
 * checkNotNullFromProvides throws if it returns null.
 */
package app.zalnolix;

import app.dallatro.ZalnoLixSaveInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceFactory implements Factory<ZalnoLixSaveInteractor> {
  private final DallaTroModule module;

  public CoreServiceFactory(DallaTroModule module) {
    this.module = module;
  }

  @Override
  public ZalnoLixSaveInteractor get() {
    return provideInstance(module);
  }

  public static CoreServiceFactory create(DallaTroModule module) {
    return new CoreServiceFactory(module);
  }

  public static ZalnoLixSaveInteractor provideInstance(DallaTroModule module) {
    return Preconditions.checkNotNullFromProvides(module.createSaveInteractor());
  }
}
