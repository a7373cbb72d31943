/*
 * A Dagger module for the TelnoLin take-home flow. It keeps the authenticated user id and the flow
 * as constructor state, so they reach the objects it builds without being bindings in the graph.
 * Dagger supplies the repositories, utilities and dispatchers as parameters.
 * TelnoLinViewModelFactory depends on the TelnoLinSharedData and TelnoLinInteractor bindings
 * provided further down, so Dagger resolves those first whenever it builds the factory.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection

import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorScanManager
import app.events.UsageDatabase
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioViewModelFactory
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinViewModelFactory
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.DataManager
import com.welnemex.datautil.UserId
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.quotes.QuotesRepository
import com.welnemex.repository.sensor.SensorRepository
import com.welnemex.repository.sponsors.SponsorsRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import dagger.Module
import dagger.Provides

@Module
class TelnoLinModule(
  private val authenticatedUserId: UserId,
  private val takeHomeFlow: TakeHomeFlow
) {
  /**
   * The arguments are passed by position, and takeHomeFlow comes from the module's own state as
   * the last one. The order here must stay in step with the factory constructor.
   */
  @Provides
  fun providesTelnoLinViewModelFactory(
    telnoLinSharedData: TelnoLinSharedData,
    userRepository: UserRepository,
    groupRepository: GroupRepository,
    sensorRepository: SensorRepository,
    networkUtils: NetworkUtils,
    garsaRioUtils: GarsaRioUtils,
    preferenceUtils: AppPreferenceStorage,
    telnoLinInteractor: TelnoLinInteractor,
    propellerBluetoothManager: SensorScanManager,
    analyticsHelper: AnalyticsHelper,
    dispatchers: CoroutineDispatchers
  ): TelnoLinViewModelFactory = TelnoLinViewModelFactory(telnoLinSharedData, userRepository,
      groupRepository, sensorRepository, networkUtils, garsaRioUtils, preferenceUtils,
      telnoLinInteractor, propellerBluetoothManager, analyticsHelper, dispatchers, takeHomeFlow)

  /**
   * This binding has no scope, so each factory built above receives an interactor created by this
   * method from the repositories, the data manager, the usage database and the dispatchers.
   */
  @Provides
  fun providesTelnoLinInteractor(
    planRepository: PlanRepository,
    userRepository: UserRepository,
    quotesRepository: QuotesRepository,
    groupRepository: GroupRepository,
    dataManager: DataManager,
    sponsorsRepository: SponsorsRepository,
    eventDB: UsageDatabase,
    dispatchers: CoroutineDispatchers
  ): TelnoLinInteractor = TelnoLinInteractor(planRepository, userRepository, quotesRepository,
      groupRepository, dataManager, sponsorsRepository, eventDB, dispatchers)

  /**
   * The module's takeHomeFlow is added to the two injected collaborators, so the GarsaRio screens
   * report against the same flow as the TelnoLin factory.
   */
  @Provides
  fun providesGarsaRioViewModelFactory(
    bluetoothUtils: BluetoothController,
    analyticsHelper: AnalyticsHelper
  ): GarsaRioViewModelFactory = GarsaRioViewModelFactory(bluetoothUtils, analyticsHelper,
      takeHomeFlow)

  /**
   * The shared data is seeded only with the authenticated user id the module was built with; with
   * no scope annotation, each request calls this method again.
   */
  @Provides
  fun providesTelnoLinSharedData(): TelnoLinSharedData =
      TelnoLinSharedData(authenticatedUserId)
}
