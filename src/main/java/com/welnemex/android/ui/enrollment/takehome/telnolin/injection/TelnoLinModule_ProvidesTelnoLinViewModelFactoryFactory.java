/*
 * Builds a TelnoLinViewModelFactory from TelnoLinModule out of eleven dependencies: the shared
 * data, the user, group and sensor repositories, the network and GarsaRio utilities, preference
 * storage, the interactor, the sensor scan manager, analytics and the dispatchers. The constructor
 * and create() only store providers, so nothing is built until get(). get() resolves every
 * provider, then passes the values to the static provides method, which calls the module and
 * rejects null. It consumes the same TelnoLinSharedData and TelnoLinInteractor types that the
 * module's other provides methods yield.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils;
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor;
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData;
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinViewModelFactory;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.sensor.SensorRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;


import app.bluetooth.propeller.SensorScanManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Supplies TelnoLinViewModelFactory. The shared data and interactor it needs come from
 * providers given at construction. Whether those objects are shared with other consumers depends
 * on those providers, not on this class.
 */
public final class TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory implements Factory<TelnoLinViewModelFactory> {
  /**
   * The single module instance whose providesTelnoLinViewModelFactory method every get() calls.
   */
  private final TelnoLinModule module;

  private final Provider<TelnoLinSharedData> telnoLinSharedDataProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies GarsaRioUtils from the garsario package, which is not the GarsaRioViewModelFactory
   * built by the sibling factory.
   */
  private final Provider<GarsaRioUtils> garsaRioUtilsProvider;

  /**
   * Named preferenceUtilsProvider but typed AppPreferenceStorage; the module receives the value as
   * preferenceUtils.
   */
  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<TelnoLinInteractor> telnoLinInteractorProvider;

  /**
   * Supplies the SensorScanManager that the module receives as propellerBluetoothManager.
   */
  private final Provider<SensorScanManager> propellerBluetoothManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Parameter order here matches create() and the static provides method. Every provider type
   * differs, so passing arguments in the wrong order fails to compile instead of silently mixing
   * dependencies.
   */
  public TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory(TelnoLinModule module,
      Provider<TelnoLinSharedData> telnoLinSharedDataProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GarsaRioUtils> garsaRioUtilsProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<TelnoLinInteractor> telnoLinInteractorProvider,
      Provider<SensorScanManager> propellerBluetoothManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.telnoLinSharedDataProvider = telnoLinSharedDataProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.garsaRioUtilsProvider = garsaRioUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.telnoLinInteractorProvider = telnoLinInteractorProvider;
    this.propellerBluetoothManagerProvider = propellerBluetoothManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static entry matching the constructor; it builds a new factory on each call and resolves no
   * dependency.
   */
  public static TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory create(
      TelnoLinModule module,
      Provider<TelnoLinSharedData> telnoLinSharedDataProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GarsaRioUtils> garsaRioUtilsProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<TelnoLinInteractor> telnoLinInteractorProvider,
      Provider<SensorScanManager> propellerBluetoothManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory(module, telnoLinSharedDataProvider, userRepositoryProvider, groupRepositoryProvider, sensorRepositoryProvider, networkUtilsProvider, garsaRioUtilsProvider, preferenceUtilsProvider, telnoLinInteractorProvider, propellerBluetoothManagerProvider, analyticsHelperProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds all eleven dependencies call the module directly without
   * providers. The values go through unchanged, and a null return from the module throws
   * NullPointerException.
   */
  public static TelnoLinViewModelFactory providesTelnoLinViewModelFactory(
      TelnoLinModule module, TelnoLinSharedData telnoLinSharedData,
      UserRepository userRepository, GroupRepository groupRepository,
      SensorRepository sensorRepository, NetworkUtils networkUtils,
      GarsaRioUtils garsaRioUtils, AppPreferenceStorage preferenceUtils,
      TelnoLinInteractor telnoLinInteractor, SensorScanManager propellerBluetoothManager,
      AnalyticsHelper analyticsHelper, CoroutineDispatchers dispatchers) {
    // The module method decides whether a new factory or a cached one comes back; this line only
    // enforces that the result is not null.
    return Preconditions.checkNotNullFromProvides(module.providesTelnoLinViewModelFactory(telnoLinSharedData, userRepository, groupRepository, sensorRepository, networkUtils, garsaRioUtils, preferenceUtils, telnoLinInteractor, propellerBluetoothManager, analyticsHelper, dispatchers));
  }

  @Override
  public TelnoLinViewModelFactory get() {
    // Providers are called left to right, shared data first and dispatchers last, once each per
    // get(). If one throws, the later providers and the module are skipped. Calling get() twice
    // resolves every dependency twice.
    return providesTelnoLinViewModelFactory(module, telnoLinSharedDataProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), sensorRepositoryProvider.get(), networkUtilsProvider.get(), garsaRioUtilsProvider.get(), preferenceUtilsProvider.get(), telnoLinInteractorProvider.get(), propellerBluetoothManagerProvider.get(), analyticsHelperProvider.get(), dispatchersProvider.get());
  }
}
