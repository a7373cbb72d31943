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

import nm.a_2;

import app.bluetooth.propeller.SensorScanManager;

import vl.b_2;

/**
 * Supplies TelnoLinViewModelFactory. The shared data and interactor it needs come from
 * providers given at construction. Whether those objects are shared with other consumers depends
 * on those providers, not on this class.
 */
public final class TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory implements a_2<TelnoLinViewModelFactory> {
  private final TelnoLinModule module;

  private final a_2<TelnoLinSharedData> telnoLinSharedDataProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<GroupRepository> groupRepositoryProvider;

  private final a_2<SensorRepository> sensorRepositoryProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<GarsaRioUtils> garsaRioUtilsProvider;

  private final a_2<AppPreferenceStorage> preferenceUtilsProvider;

  private final a_2<TelnoLinInteractor> telnoLinInteractorProvider;

  private final a_2<SensorScanManager> propellerBluetoothManagerProvider;

  private final a_2<AnalyticsHelper> analyticsHelperProvider;

  private final a_2<CoroutineDispatchers> dispatchersProvider;

  /**
   * Construction only stores the eleven providers. None is queried until get(), so the order in
   * which these providers were created does not matter here.
   */
  public TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory(TelnoLinModule module,
      a_2<TelnoLinSharedData> telnoLinSharedDataProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<SensorRepository> sensorRepositoryProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<GarsaRioUtils> garsaRioUtilsProvider,
      a_2<AppPreferenceStorage> preferenceUtilsProvider,
      a_2<TelnoLinInteractor> telnoLinInteractorProvider,
      a_2<SensorScanManager> propellerBluetoothManagerProvider,
      a_2<AnalyticsHelper> analyticsHelperProvider,
      a_2<CoroutineDispatchers> dispatchersProvider) {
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

  public static TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory create(
      TelnoLinModule module,
      a_2<TelnoLinSharedData> telnoLinSharedDataProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<GroupRepository> groupRepositoryProvider,
      a_2<SensorRepository> sensorRepositoryProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<GarsaRioUtils> garsaRioUtilsProvider,
      a_2<AppPreferenceStorage> preferenceUtilsProvider,
      a_2<TelnoLinInteractor> telnoLinInteractorProvider,
      a_2<SensorScanManager> propellerBluetoothManagerProvider,
      a_2<AnalyticsHelper> analyticsHelperProvider,
      a_2<CoroutineDispatchers> dispatchersProvider) {
    return new TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory(module, telnoLinSharedDataProvider, userRepositoryProvider, groupRepositoryProvider, sensorRepositoryProvider, networkUtilsProvider, garsaRioUtilsProvider, preferenceUtilsProvider, telnoLinInteractorProvider, propellerBluetoothManagerProvider, analyticsHelperProvider, dispatchersProvider);
  }

  /**
   * Entry point for callers that already hold all eleven instances. Argument order must line up
   * with the module method. Each parameter has a distinct type, so a mismatch fails to compile
   * rather than silently passing the wrong object.
   */
  public static TelnoLinViewModelFactory providesTelnoLinViewModelFactory(
      TelnoLinModule module, TelnoLinSharedData telnoLinSharedData,
      UserRepository userRepository, GroupRepository groupRepository,
      SensorRepository sensorRepository, NetworkUtils networkUtils,
      GarsaRioUtils garsaRioUtils, AppPreferenceStorage preferenceUtils,
      TelnoLinInteractor telnoLinInteractor, SensorScanManager propellerBluetoothManager,
      AnalyticsHelper analyticsHelper, CoroutineDispatchers dispatchers) {
    return b_2.d(module.providesTelnoLinViewModelFactory(telnoLinSharedData, userRepository, groupRepository, sensorRepository, networkUtils, garsaRioUtils, preferenceUtils, telnoLinInteractor, propellerBluetoothManager, analyticsHelper, dispatchers));
  }

  @Override
  public TelnoLinViewModelFactory get() {
    return providesTelnoLinViewModelFactory(module, telnoLinSharedDataProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), sensorRepositoryProvider.get(), networkUtilsProvider.get(), garsaRioUtilsProvider.get(), preferenceUtilsProvider.get(), telnoLinInteractorProvider.get(), propellerBluetoothManagerProvider.get(), analyticsHelperProvider.get(), dispatchersProvider.get());
  }
}
