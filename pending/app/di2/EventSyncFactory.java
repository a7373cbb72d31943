package app.di2;

import api.SensorMessageApi;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.core.eventdb.EventSync;

/**
 * Supplies EventSync from provideEventSync, built over SensorMessageApi and the preference
 * storage.
 */
public final class EventSyncFactory implements nm.a_2<EventSync> {
  private final AppModule module;

  /**
   * configProvider yields the SensorMessageApi and is resolved before infoProvider on every get().
   */
  private final nm.a_2<SensorMessageApi> configProvider;

  private final nm.a_2<AppPreferenceStorage> infoProvider;

  public EventSyncFactory(AppModule module, nm.a_2<SensorMessageApi> configProvider,
      nm.a_2<AppPreferenceStorage> infoProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public EventSync get() {
    return provide(module, configProvider.get(), infoProvider.get());
  }

  public static EventSyncFactory create(AppModule module,
      nm.a_2<SensorMessageApi> configProvider, nm.a_2<AppPreferenceStorage> infoProvider) {
    return new EventSyncFactory(module, configProvider, infoProvider);
  }

  public static EventSync provide(AppModule instance, SensorMessageApi config,
      AppPreferenceStorage preferenceUtils) {
    return vl.b_2.d(instance.provideEventSync(config, preferenceUtils));
  }
}
