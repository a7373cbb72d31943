package app.di2;

import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.DataSettingsStorage;

/**
 * Supplies DataSettingsStorage built by provideDataSettingsStorage over AppPreferenceStorage.
 * infoProvider holds the preference storage provider and is resolved again on every get().
 */
public final class DataSettingsStorageFactory implements nm.a_2<DataSettingsStorage> {
  private final AppModule module;

  private final nm.a_2<AppPreferenceStorage> infoProvider;

  public DataSettingsStorageFactory(AppModule module,
      nm.a_2<AppPreferenceStorage> infoProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
  }

  @Override
  public DataSettingsStorage get() {
    return provide(module, infoProvider.get());
  }

  public static DataSettingsStorageFactory create(AppModule module,
      nm.a_2<AppPreferenceStorage> infoProvider) {
    return new DataSettingsStorageFactory(module, infoProvider);
  }

  public static DataSettingsStorage provide(AppModule instance,
      AppPreferenceStorage preferenceUtils) {
    return vl.b_2.d(instance.provideDataSettingsStorage(preferenceUtils));
  }
}
