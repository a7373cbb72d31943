/*
 * Builds each repository of the data layer from remote data sources, data managers and coroutine
 * dispatchers that the caller passes in. The class has no fields, so every call constructs a new
 * repository and separate calls share no instance. Some factories build DAOs inline (CardDao,
 * UserDao, MedicationDao, MedicationSensorDao), so each of those DAOs belongs to the one
 * repository it was made for, while the data managers behind them are shared. The recent-triggers
 * DataStore must be created first and then handed to its repository.
 */
package com.welnemex.repository.injection

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import com.welnemex.data.DataJsonHelper
import com.welnemex.data.DataManager
import com.welnemex.data.card.CardDataManager
import com.welnemex.data.event.EventDataManager
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.location.ILocationCache
import com.welnemex.data.location.LocationCacheStrategy
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.model.card.CardDao
import com.welnemex.model.medication.MedicationDao
import com.welnemex.model.sensor.MedicationSensorDao
import com.welnemex.model.user.UserDao
import com.welnemex.remote.aok.AokDataSource
import com.welnemex.remote.card.CardDataSource
import com.welnemex.remote.cart.CartsDataSource
import com.welnemex.remote.content.ContentDataSource
import com.welnemex.remote.device.DeviceDataSource
import com.welnemex.remote.event.EventDataSource
import com.welnemex.remote.external.ExternalIdDataSource
import com.welnemex.remote.group.GroupDataSource
import com.welnemex.remote.internal.InternalDataSource
import com.welnemex.remote.metrics.MetricsDataSource
import com.welnemex.remote.plan.PlanDataSource
import com.welnemex.remote.questionnaire.QuestionnaireDataSource
import com.welnemex.remote.quotes.QuotesDataSource
import com.welnemex.remote.report.ReportDataSource
import com.welnemex.remote.sensor.SensorDataSource
import com.welnemex.remote.session.SessionDataSource
import com.welnemex.remote.zalsaren.ZalsarenDataSource
import com.welnemex.remote.sponsors.SponsorsDataSource
import com.welnemex.remote.user.UserDataSource
import com.welnemex.repository.DataRepository
import com.welnemex.repository.aok.AokRepository
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.cart.CartsRepository
import com.welnemex.repository.content.ContentRepository
import com.welnemex.repository.device.DeviceRepository
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.external.ExternalIdRepository
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.location.LocationRepository
import com.welnemex.repository.metrics.MetricsRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository
import com.welnemex.repository.quotes.QuotesRepository
import com.welnemex.repository.report.ReportRepository
import com.welnemex.repository.sensor.SensorRepository
import com.welnemex.repository.zalsaren.ZalsarenRepository
import com.welnemex.repository.sponsors.SponsorsRepository
import com.welnemex.repository.triggers.RecentTriggersMapSerializer
import com.welnemex.repository.triggers.RecentTriggersRepository
import com.welnemex.repository.user.UserRepository

import coroutines.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope

import testhooks.CardPreferences

import recenttriggers.RecentTriggersMap

class RepositoryModule {
    /**
     * Wraps only the given data source; unlike most factories here, no dispatchers are passed in.
     */
    fun createAokRepository(dataSource: AokDataSource): AokRepository = AokRepository(
        aokDataSource = dataSource,
    )

    /**
     * The CardDao is built inline and owned only by this CardRepository.
     */
    fun createCardRepository(
        dispatchers: CoroutineDispatchers,
        dataJsonHelper: DataJsonHelper,
        cardDataSource: CardDataSource,
        cardDataManager: CardDataManager,
        userDataManager: UserDataManager,
        testHooksDataSource: CardPreferences,
    ): CardRepository = CardRepository(
        dispatchers = dispatchers,
        dataJsonHelper = dataJsonHelper,
        cardDataSource = cardDataSource,
        cardDao = CardDao(
            dispatchers = dispatchers,
            cardDataManager = cardDataManager,
            userDataManager = userDataManager,
        ),
        testHooksDataSource = testHooksDataSource,
    )

    /**
     * Passes dispatchers and the carts source by name, so each lands on its matching constructor
     * parameter regardless of order.
     */
    fun createCartsRepository(
        dispatchers: CoroutineDispatchers,
        cartsDataSource: CartsDataSource,
    ): CartsRepository = CartsRepository(
        dispatchers = dispatchers,
        cartsDataSource = cartsDataSource,
    )

    /**
     * Combines the content source with the internal source in one repository, with both matched to
     * their parameters by name.
     */
    fun createContentRepository(
        dispatchers: CoroutineDispatchers,
        contentDataSource: ContentDataSource,
        internalDataSource: InternalDataSource,
    ): ContentRepository = ContentRepository(
        dispatchers = dispatchers,
        contentDataSource = contentDataSource,
        internalDataSource = internalDataSource
    )

    /**
     * Gives the repository the general DataManager together with the session source, rather than
     * one of the feature-specific data managers used elsewhere in this module.
     */
    fun createDataRepository(
        dataManager: DataManager,
        sessionDataSource: SessionDataSource,
        dispatchers: CoroutineDispatchers,
    ): DataRepository = DataRepository(
        dataManager = dataManager,
        sessionDataSource = sessionDataSource,
        dispatchers = dispatchers,
    )

    /**
     * Named pass-through of dispatchers and the device source; nothing is built inline.
     */
    fun createDeviceRepository(
        dispatchers: CoroutineDispatchers,
        deviceDataSource: DeviceDataSource,
    ): DeviceRepository = DeviceRepository(
        dispatchers = dispatchers,
        deviceDataSource = deviceDataSource,
    )

    /**
     * Arguments are positional, so they must stay in EventRepository's constructor order: data
     * source, data manager, then dispatchers.
     */
    fun createEventRepository(
        eventsDataSource: EventDataSource,
        eventDataManager: EventDataManager,
        dispatchers: CoroutineDispatchers,
    ): EventRepository = EventRepository(
        eventsDataSource,
        eventDataManager,
        dispatchers,
    )

    /**
     * One positional argument and no dispatchers; the repository receives only its data source.
     */
    fun createExternalIdRepository(dataSource: ExternalIdDataSource): ExternalIdRepository =
        ExternalIdRepository(dataSource)

    /**
     * Positional again, here ordered dispatchers, data manager, data source, which differs from
     * createEventRepository, so each call must follow its own constructor.
     */
    fun createGroupRepository(
        dispatchers: CoroutineDispatchers,
        groupDataManager: GroupDataManager,
        groupDataSource: GroupDataSource,
    ): GroupRepository = GroupRepository(
        dispatchers,
        groupDataManager,
        groupDataSource,
    )

    /**
     * Receives a location cache and a cache strategy but no remote data source, so this repository
     * is wired only to the caching collaborators the caller supplies.
     */
    fun createLocationRepository(
        dispatchers: CoroutineDispatchers,
        locationCache: ILocationCache,
        locationCacheStrategy: LocationCacheStrategy,
    ): LocationRepository = LocationRepository(
        dispatchers = dispatchers,
        locationCache = locationCache,
        locationCacheStrategy = locationCacheStrategy,
    )

    /**
     * Named arguments, with the data source listed before dispatchers; the order does not matter
     * because each is matched by name.
     */
    fun createMetricsRepository(
        metricsDataSource: MetricsDataSource,
        dispatchers: CoroutineDispatchers,
    ): MetricsRepository = MetricsRepository(
        metricsDataSource = metricsDataSource,
        dispatchers = dispatchers,
    )

    /**
     * Builds three new DAOs for this repository alone. UserDao gets only the user data manager,
     * while MedicationDao and MedicationSensorDao get both the user and plan managers. The same
     * two manager instances are also passed to the repository directly, so the DAOs and the
     * repository work through shared managers.
     */
    fun createPlanRepository(
        dispatchers: CoroutineDispatchers,
        userDataManager: UserDataManager,
        planDataManager: PlanDataManager,
        planDataSource: PlanDataSource,
    ): PlanRepository = PlanRepository(
        dispatchers = dispatchers,
        userDao = UserDao(dispatchers, userDataManager),
        medicationDao = MedicationDao(dispatchers, userDataManager, planDataManager),
        medicationSensorDao = MedicationSensorDao(dispatchers, userDataManager, planDataManager),
        userDataManager = userDataManager,
        planDataManager = planDataManager,
        planDataSource = planDataSource,
    )

    /**
     * Named pass-through of dispatchers and the questionnaire source.
     */
    fun createQuestionnaireRepository(
        dispatchers: CoroutineDispatchers,
        questionnaireDataSource: QuestionnaireDataSource,
    ): QuestionnaireRepository = QuestionnaireRepository(
        dispatchers = dispatchers,
        questionnaireDataSource = questionnaireDataSource,
    )

    /**
     * Positional: dispatchers first, then the quotes source.
     */
    fun createQuotesRepository(
        dispatchers: CoroutineDispatchers,
        quotesDataSource: QuotesDataSource,
    ): QuotesRepository = QuotesRepository(dispatchers, quotesDataSource)


    // --- Recent Triggers ---
    fun provideRecentTriggersDataStore(
        dispatchers: CoroutineDispatchers,
        application: Application,
        coroutineScope: CoroutineScope,
    ): DataStore<RecentTriggersMap> = DataStoreFactory.create(
        serializer = RecentTriggersMapSerializer(dispatchers),
        scope = coroutineScope,
        produceFile = { application.dataStoreFile("datastore_recent_triggers") }
    )

    /**
     * Expects the DataStore from provideRecentTriggersDataStore, which keeps a RecentTriggersMap
     * in the app file datastore_recent_triggers through RecentTriggersMapSerializer and runs its
     * work in the supplied scope. DataStore allows only one active instance per file in a process,
     * so that provider should be called once and its result reused. The arguments below are
     * positional and ordered dispatchers, then dataStore, the reverse of this method's parameters.
     */
    fun createRecentTriggersRepository(
        dataStore: DataStore<RecentTriggersMap>,
        dispatchers: CoroutineDispatchers,
    ): RecentTriggersRepository = RecentTriggersRepository(
        dispatchers,
        dataStore
    )

    /**
     * One positional data source and no dispatchers.
     */
    fun createReportRepository(reportDataSource: ReportDataSource): ReportRepository =
        ReportRepository(reportDataSource)

    /**
     * Positional: dispatchers, then the sensor source.
     */
    fun createSensorRepository(
        dispatchers: CoroutineDispatchers,
        sensorDataSource: SensorDataSource,
    ): SensorRepository = SensorRepository(dispatchers, sensorDataSource)

    /**
     * Wraps only the data source; no dispatchers are given.
     */
    fun createZalsarenRepository(
        zalsarenDataSource: ZalsarenDataSource,
    ): ZalsarenRepository = ZalsarenRepository(zalsarenDataSource)

    /**
     * Named pass-through of dispatchers and the sponsors source.
     */
    fun createSponsorsRepository(
        dispatchers: CoroutineDispatchers,
        sponsorsDataSource: SponsorsDataSource,
    ): SponsorsRepository = SponsorsRepository(
        dispatchers = dispatchers,
        sponsorsDataSource = sponsorsDataSource,
    )

    /**
     * Builds its own UserDao and MedicationDao, separate from those made in createPlanRepository
     * even when the same managers are passed, so the two repositories never hold the same DAO
     * object. The group data manager goes straight to the repository and feeds no DAO here.
     */
    fun createUserRepository(
        dispatchers: CoroutineDispatchers,
        userDataSource: UserDataSource,
        userDataManager: UserDataManager,
        planDataManager: PlanDataManager,
        groupDataManager: GroupDataManager,
    ): UserRepository = UserRepository(
        dispatchers = dispatchers,
        userDao = UserDao(dispatchers, userDataManager),
        userDataSource = userDataSource,
        medicationDao = MedicationDao(dispatchers, userDataManager, planDataManager),
        userDataManager = userDataManager,
        groupDataManager = groupDataManager,
    )
}
