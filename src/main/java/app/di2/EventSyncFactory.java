/*
 * Supplies EventSync from AppModule.provideEventSync, which takes a SensorMessageApi and an
 * AppPreferenceStorage. The factory stores the module and two providers. get() resolves both and
 * passes them to the static provide, which throws NullPointerException if the module returns null.
 */
package app.di2;

import api.SensorMessageApi;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.core.eventdb.EventSync;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventSyncFactory implements Factory<EventSync> {
  private final AppModule module;

  /**
   * sensorMessageApiProvider is resolved before preferenceUtilsProvider on every get().
   */
  private final Provider<SensorMessageApi> sensorMessageApiProvider;

  /**
   * Its value becomes provide's preferenceUtils argument.
   */
  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  public EventSyncFactory(AppModule module, Provider<SensorMessageApi> sensorMessageApiProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    this.module = module;
    this.sensorMessageApiProvider = sensorMessageApiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public EventSync get() {
    return provide(module, sensorMessageApiProvider.get(), preferenceUtilsProvider.get());
  }

  public static EventSyncFactory create(AppModule module,
      Provider<SensorMessageApi> sensorMessageApiProvider, Provider<AppPreferenceStorage> preferenceUtilsProvider) {
    return new EventSyncFactory(module, sensorMessageApiProvider, preferenceUtilsProvider);
  }

  /**
   * Parameter order matches provideEventSync, so a change to one needs the matching edit in get()
   * and in this call.
   */
  public static EventSync provide(AppModule instance, SensorMessageApi sensorMessageApi,
      AppPreferenceStorage preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventSync(sensorMessageApi, preferenceUtils));
  }
}
