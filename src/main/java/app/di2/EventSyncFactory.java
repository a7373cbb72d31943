package app.di2;

import api.SensorMessageApi;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.core.eventdb.EventSync;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EventSync from provideEventSync, built over SensorMessageApi and the preference
 * storage.
 */
public final class EventSyncFactory implements Factory<EventSync> {
  private final AppModule module;

  /**
   * configProvider yields the SensorMessageApi and is resolved before infoProvider on every get().
   */
  private final Provider<SensorMessageApi> configProvider;

  private final Provider<AppPreferenceStorage> infoProvider;

  public EventSyncFactory(AppModule module, Provider<SensorMessageApi> configProvider,
      Provider<AppPreferenceStorage> infoProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public EventSync get() {
    return provide(module, configProvider.get(), infoProvider.get());
  }

  public static EventSyncFactory create(AppModule module,
      Provider<SensorMessageApi> configProvider, Provider<AppPreferenceStorage> infoProvider) {
    return new EventSyncFactory(module, configProvider, infoProvider);
  }

  public static EventSync provide(AppModule instance, SensorMessageApi config,
      AppPreferenceStorage preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventSync(config, preferenceUtils));
  }
}
