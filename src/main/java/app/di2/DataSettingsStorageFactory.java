/*
 * Exposes AppModule.provideDataSettingsStorage as a Dagger Factory of DataSettingsStorage, built
 * from an AppPreferenceStorage. get() reads the stored provider once per call and hands the value
 * to the static provide, which throws NullPointerException on a null result.
 */
package app.di2;

import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.DataSettingsStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSettingsStorageFactory implements Factory<DataSettingsStorage> {
  private final AppModule module;

  /**
   * Yields the AppPreferenceStorage that provide receives as preferenceUtils.
   */
  private final Provider<AppPreferenceStorage> infoProvider;

  public DataSettingsStorageFactory(AppModule module,
      Provider<AppPreferenceStorage> infoProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
  }

  @Override
  public DataSettingsStorage get() {
    return provide(module, infoProvider.get());
  }

  public static DataSettingsStorageFactory create(AppModule module,
      Provider<AppPreferenceStorage> infoProvider) {
    return new DataSettingsStorageFactory(module, infoProvider);
  }

  public static DataSettingsStorage provide(AppModule instance,
      AppPreferenceStorage preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSettingsStorage(preferenceUtils));
  }
}
