/*
 * Builds the remote layer by hand: each provide method constructs one web service client or one
 * data source and returns a new instance, with no state kept in the module. Web service methods
 * read a base URL from DataSettingsStorage at call time and pair it with the shared
 * OkHttpClientManager. Data source methods then wrap a finished web service, usually together with
 * the Helper and sometimes the CoroutineDispatchers. A caller therefore needs the web service
 * before it can ask for the data source that takes it. Whether two consumers share an instance
 * depends only on how the caller keeps the returned objects.
 */
package app.di3

import android.net.Uri
import lanlanex.LanlaNexClient
import app.api.events.EventWebService2
import app.content.ContentLibraryRepository
import app.userexternalid.ExternalIdWebService
import com.welnemex.data.DataExecutor.Helper
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.remote.aok.AokDataSource
import com.welnemex.remote.card.CardDataSource
import com.welnemex.remote.cart.CartsDataSource
import com.welnemex.remote.cart.api4.CartsWebService
import com.welnemex.remote.content.ContentDataSource
import com.welnemex.remote.device.DeviceDataSource
import com.welnemex.remote.device.api3.DeviceWebService
import com.welnemex.remote.event.EventDataSource
import com.welnemex.remote.external.ExternalIdDataSource
import com.welnemex.remote.group.GroupDataSource
import com.welnemex.remote.group.api4.GroupWebService
import com.welnemex.remote.internal.InternalDataSource
import com.welnemex.remote.metrics.MetricsDataSource
import com.welnemex.remote.plan.PlanDataSource
import com.welnemex.remote.questionnaire.QuestionnaireDataSource
import com.welnemex.remote.quotes.QuotesDataSource
import com.welnemex.remote.quotes.api4.QuotesWebService
import com.welnemex.remote.report.ReportDataSource
import com.welnemex.remote.sensor.SensorDataSource
import com.welnemex.remote.sensor.api4.SensorWebService
import com.welnemex.remote.session.SessionDataSource
import com.welnemex.remote.session.api4.SessionWebService
import com.welnemex.remote.zalsaren.ZalsarenDataSource
import com.welnemex.remote.sponsors.SponsorsDataSource
import com.welnemex.remote.sponsors.api4.SponsorsWebService
import com.welnemex.remote.user.UserDataSource
import com.welnemex.remote.user.api4.UserWebService
import com.welnemex.remote.user.calberel.CalberelOptOutWebService
import webservice.MetadataWebService
import coroutines.CoroutineDispatchers
import metricsservice.MetricsApiClient
import webservice.InternalWebService as AuthStore
import plan.PlanWebService2
import questionnaire.QuestionnaireWebService
import report.ReportWebService
import zalsaren.ZalsarenWebService
import testhooks.CardPreferences
import testhooks.TestHooksWebService

/**
 * Has no fields and no constructor arguments, so one instance can serve every call; nothing is
 * memoized, and calling the same provider twice yields two separate clients with separate state.
 */
class RemoteDataModule {

    /**
     * Plan is the only data source here that also receives a PlanDataManager alongside the helper;
     * its web service comes from providePlanWebService.
     */
    fun providePlanDataSource(
            deviceSecurityHelper: Helper,
            planDataManager: PlanDataManager,
            api4PlanWebService: PlanWebService2
    ): PlanDataSource = PlanDataSource(deviceSecurityHelper,
                                       planDataManager,
                                       api4PlanWebService)

    /**
     * Pairs with provideMetricsWebService, whose MetricsApiClient becomes the second argument; no
     * dispatchers are passed.
     */
    fun provideMetricsDataSource(
            deviceSecurityHelper: Helper,
            api4MetricsWebService: MetricsApiClient
    ): MetricsDataSource = MetricsDataSource(deviceSecurityHelper,
                                             api4MetricsWebService)

    /**
     * The base is plain string concatenation done once, when this runs: a propellerApiUrl of R
     * gives R/api/, and an R that already ends in a slash gives R//api/. A later change to the
     * stored URL does not reach a client that was already built.
     */
    fun providePlanWebService(
            okHttpClientManager: OkHttpClientManager,
            dataSettingsStorage: DataSettingsStorage): PlanWebService2 =
            PlanWebService2(dataSettingsStorage.propellerApiUrl + "/api/",
                            okHttpClientManager)

    /**
     * Wraps the client from provideQuestionnaireWebService; unlike the Quotes and Sensor sources
     * it gets no dispatchers.
     */
    fun provideQuestionnaireDataSource(
            deviceSecurityHelper: Helper,
            api4QuestionnaireWebService: QuestionnaireWebService
    ): QuestionnaireDataSource =
            QuestionnaireDataSource(deviceSecurityHelper,
                                    api4QuestionnaireWebService)

    /**
     * Dispatchers, helper, web service is the same argument order the Sensor, Session and Carts
     * data sources use.
     */
    fun provideQuotesDataSource(
            dispatchers: CoroutineDispatchers,
            deviceSecurityHelper: Helper,
            api4QuotesWebService: QuotesWebService
    ): QuotesDataSource = QuotesDataSource(dispatchers,
                                           deviceSecurityHelper,
                                           api4QuotesWebService)

    /**
     * The dispatchers go to both this web service and QuotesDataSource. Sensor, Session, Calberel
     * opt-out, Group, Sponsors, User, Carts and Device services take them too. The other web
     * services here are built without them.
     */
    fun provideQuotesWebService(
            dispatchers: CoroutineDispatchers,
            dataSettingsStorage: DataSettingsStorage,
            okHttpClientManager: OkHttpClientManager): QuotesWebService =
            QuotesWebService(dispatchers,
                             dataSettingsStorage.propellerApiUrl + "/api/",
                             okHttpClientManager)

    /**
     * Wraps the ReportWebService from provideReportWebService, which sits on the R/api/ base.
     */
    fun provideReportDataSource(
            deviceSecurityHelper: Helper,
            api4ReportWebService: ReportWebService
    ): ReportDataSource = ReportDataSource(deviceSecurityHelper,
                                           api4ReportWebService)

    /**
     * Takes the client from provideSensorWebService, so both layers receive the same dispatchers
     * object if the caller passes the same one.
     */
    fun provideSensorDataSource(
            dispatchers: CoroutineDispatchers,
            deviceSecurityHelper: Helper,
            api4SensorWebService: SensorWebService
    ): SensorDataSource = SensorDataSource(dispatchers,
                                           deviceSecurityHelper,
                                           api4SensorWebService)

    /**
     * Settings and client manager come in the opposite order from provideQuotesWebService; their
     * types differ, so swapping them at a call site fails to compile rather than misbehaving.
     */
    fun provideSensorWebService(
            dispatchers: CoroutineDispatchers,
            okHttpClientManager: OkHttpClientManager,
            dataSettingsStorage: DataSettingsStorage): SensorWebService =
            SensorWebService(dispatchers,
                             dataSettingsStorage.propellerApiUrl + "/api/",
                             okHttpClientManager)

    /**
     * The wrapped SessionWebService is the only client here rooted at keycloakUrl, so session
     * requests use a different root from every other data source.
     */
    fun provideSessionDataSource(
            dispatchers: CoroutineDispatchers,
            deviceSecurityHelper: Helper,
            api4SessionWebService: SessionWebService
    ): SessionDataSource = SessionDataSource(dispatchers,
                                             deviceSecurityHelper,
                                             api4SessionWebService)

    /**
     * Wraps ZalsarenWebService with the helper only; no dispatchers are involved.
     */
    fun provideZalsarenDataSource(
            deviceSecurityHelper: Helper,
            api4ZalsarenWebService: ZalsarenWebService
    ): ZalsarenDataSource =
            ZalsarenDataSource(deviceSecurityHelper,
                                 api4ZalsarenWebService)

    /**
     * Despite the method name the result type is CardPreferences, built from the helper and the
     * client from provideTestHooksWebService.
     */
    fun provideTestHooksDataSource(
            deviceSecurityHelper: Helper,
            api4TestHooksWebService: TestHooksWebService
    ): CardPreferences =
            CardPreferences(deviceSecurityHelper,
                            api4TestHooksWebService)

    /**
     * Takes both the api4 and the api3 user services plus the opt-out service. Their bases differ:
     * "/api/", the bare root, and calberelOptOutUrl. Argument order must match the UserDataSource
     * constructor, and the two user services share a simple name.
     */
    fun provideUserDataSource(
            dispatchers: CoroutineDispatchers,
            deviceSecurityHelper: Helper,
            api4UserWebService: UserWebService,
            api3UserWebService: com.welnemex.remote.user.api3.UserWebService,
            calberelOptOutWebService: CalberelOptOutWebService
    ): UserDataSource =
            UserDataSource(dispatchers,
                           deviceSecurityHelper,
                           api4UserWebService,
                           api3UserWebService,
                           calberelOptOutWebService)

    /**
     * Built on calberelOptOutUrl rather than propellerApiUrl. Only a "/" is appended, so a stored
     * URL that already ends in a slash yields a doubled one.
     */
    fun provideCalberelOptOutWebService(
            dispatchers: CoroutineDispatchers,
            okHttpClientManager: OkHttpClientManager,
            dataSettingsStorage: DataSettingsStorage): CalberelOptOutWebService =
            CalberelOptOutWebService(dispatchers,
                                      dataSettingsStorage.calberelOptOutUrl + "/",
                                      okHttpClientManager)

    /**
     * One of the data sources built without the helper: it receives only the dispatchers and the
     * api4 GroupWebService.
     */
    fun provideGroupDataSource(
            dispatchers: CoroutineDispatchers,
            api4GroupWebService: GroupWebService
    ): GroupDataSource = GroupDataSource(dispatchers, api4GroupWebService)

    /**
     * Like Group, this data source takes no helper, only dispatchers and the client from
     * provideSponsorsWebService.
     */
    fun provideSponsorsDataSource(
            dispatchers: CoroutineDispatchers,
            api4SponsorsWebService: SponsorsWebService
    ): SponsorsDataSource =
            SponsorsDataSource(dispatchers,
                               api4SponsorsWebService)

    /**
     * The web service it receives is the LanlaNexClient produced by provideAokWebService.
     */
    fun provideAokDataSource(
            deviceSecurityHelper: Helper,
            aokWebService: LanlaNexClient): AokDataSource =
            AokDataSource(deviceSecurityHelper, aokWebService)

    /**
     * Returns a LanlaNexClient on the usual R/api/ base, with no dispatchers.
     */
    fun provideAokWebService(okHttpClientManager: OkHttpClientManager,
                             dataSettingsStorage: DataSettingsStorage): LanlaNexClient =
            LanlaNexClient(dataSettingsStorage.propellerApiUrl + "/api/",
                               okHttpClientManager)

    /**
     * The base is the bare root plus a slash, built with a string template instead of
     * concatenation but equivalent to it, so device paths resolve under R/ rather than R/api/.
     */
    fun provideDeviceWebService(
            dispatchers: CoroutineDispatchers,
            dataSettingsStorage: DataSettingsStorage,
            okHttpClientManager: OkHttpClientManager): DeviceWebService =
            DeviceWebService(dispatchers,
                             "${dataSettingsStorage.propellerApiUrl}/",
                             okHttpClientManager)

    /**
     * The fully qualified name is what selects the api3 class; writing the simple name would pick
     * the imported api4 type, whose constructor takes the same argument types, so the mistake
     * would still compile.
     */
    fun provideApi3UserWebService(dispatchers: CoroutineDispatchers,
                                  okHttpClientManager: OkHttpClientManager,
                                  dataSettingsStorage: DataSettingsStorage): com.welnemex.remote.user.api3.UserWebService =
            com.welnemex.remote.user.api3.UserWebService(dispatchers,
                                                                "${dataSettingsStorage.propellerApiUrl}/",
                                                                okHttpClientManager)

    /**
     * Named for cards but returns a MetadataWebService, which is exactly the type
     * provideCardDataSource expects.
     */
    fun provideCardWebService(okHttpClientManager: OkHttpClientManager,
                              dataSettingsStorage: DataSettingsStorage): MetadataWebService =
            MetadataWebService(dataSettingsStorage.propellerApiUrl + "/api/",
                                okHttpClientManager)

    /**
     * Returns a ContentLibraryRepository, the type provideContentDataSource takes as its web
     * service.
     */
    fun provideContentWebService(okHttpClientManager: OkHttpClientManager,
                                 dataSettingsStorage: DataSettingsStorage): ContentLibraryRepository =
            ContentLibraryRepository(dataSettingsStorage.propellerApiUrl + "/api/",
                              okHttpClientManager)

    /**
     * The EventWebService2 built here is the one provideEventDataSource wraps.
     */
    fun provideEventWebService(okHttpClientManager: OkHttpClientManager,
                               dataSettingsStorage: DataSettingsStorage
    ): EventWebService2 =
            EventWebService2(dataSettingsStorage.propellerApiUrl + "/api/",
                            okHttpClientManager)

    /**
     * One of the api4 clients that takes dispatchers; provideGroupDataSource consumes it.
     */
    fun provideGroupWebService(dispatchers: CoroutineDispatchers,
                               okHttpClientManager: OkHttpClientManager,
                               dataSettingsStorage: DataSettingsStorage): GroupWebService =
            GroupWebService(dispatchers,
                             dataSettingsStorage.propellerApiUrl + "/api/",
                             okHttpClientManager)

    /**
     * AuthStore is only an import alias for webservice.InternalWebService, so searching the code
     * for an AuthStore class finds nothing; provideInternalDataSource consumes this client.
     */
    fun provideInternalWebService(okHttpClientManager: OkHttpClientManager,
                                  dataSettingsStorage: DataSettingsStorage): AuthStore =
            AuthStore(dataSettingsStorage.propellerApiUrl + "/api/",
                          okHttpClientManager)

    /**
     * MetricsApiClient is built on R/api/ without dispatchers.
     */
    fun provideMetricsWebService(okHttpClientManager: OkHttpClientManager,
                                 dataSettingsStorage: DataSettingsStorage): MetricsApiClient =
            MetricsApiClient(dataSettingsStorage.propellerApiUrl + "/api/",
                                   okHttpClientManager)

    /**
     * Plain R/api/ client, without dispatchers, for provideQuestionnaireDataSource.
     */
    fun provideQuestionnaireWebService(okHttpClientManager: OkHttpClientManager,
                                       dataSettingsStorage: DataSettingsStorage): QuestionnaireWebService =
            QuestionnaireWebService(dataSettingsStorage.propellerApiUrl + "/api/",
                                     okHttpClientManager)

    /**
     * Plain R/api/ client, without dispatchers, for provideReportDataSource.
     */
    fun provideReportWebService(okHttpClientManager: OkHttpClientManager,
                                dataSettingsStorage: DataSettingsStorage): ReportWebService =
            ReportWebService(dataSettingsStorage.propellerApiUrl + "/api/",
                              okHttpClientManager)

    /**
     * The only root taken from keycloakUrl, and the only one joined through Uri instead of string
     * concatenation. Uri.withAppendedPath appends "auth/realms/ph/" as an already-encoded path,
     * adding a separator when the root's path lacks one. So a root K becomes K/auth/realms/ph/,
     * and the trailing slash of the segment is kept.
     */
    fun provideSessionWebService(dispatchers: CoroutineDispatchers,
                                 okHttpClientManager: OkHttpClientManager,
                                 dataSettingsStorage: DataSettingsStorage): SessionWebService  =
            SessionWebService(dispatchers,
                Uri.withAppendedPath(
                    Uri.parse(dataSettingsStorage.keycloakUrl),
                    "auth/realms/ph/"
                ).toString(),
                okHttpClientManager)

    /**
     * Plain R/api/ client consumed by provideZalsarenDataSource.
     */
    fun provideZalsarenWebService(okHttpClientManager: OkHttpClientManager,
                                    dataSettingsStorage: DataSettingsStorage): ZalsarenWebService =
            ZalsarenWebService(dataSettingsStorage.propellerApiUrl + "/api/",
                                  okHttpClientManager)

    /**
     * Takes dispatchers like the other api4 clients used by dispatcher-based data sources; feeds
     * provideSponsorsDataSource.
     */
    fun provideSponsorsWebService(dispatchers: CoroutineDispatchers,
                                  okHttpClientManager: OkHttpClientManager,
                                  dataSettingsStorage: DataSettingsStorage): SponsorsWebService =
            SponsorsWebService(dispatchers,
                                dataSettingsStorage.propellerApiUrl + "/api/",
                                okHttpClientManager)

    /**
     * The TestHooksWebService built here becomes the second argument of
     * provideTestHooksDataSource.
     */
    fun provideTestHooksWebService(okHttpClientManager: OkHttpClientManager,
                                   dataSettingsStorage: DataSettingsStorage): TestHooksWebService =
            TestHooksWebService(dataSettingsStorage.propellerApiUrl + "/api/",
                                 okHttpClientManager)

    /**
     * The api4 user client sits under R/api/, while its api3 counterpart from
     * provideApi3UserWebService sits under R/.
     */
    fun provideUserWebService(dispatchers: CoroutineDispatchers,
                              okHttpClientManager: OkHttpClientManager,
                              dataSettingsStorage: DataSettingsStorage): UserWebService =
            UserWebService(dispatchers,
                            dataSettingsStorage.propellerApiUrl + "/api/",
                            okHttpClientManager)

    /**
     * The MetadataWebService argument comes from provideCardWebService despite being named as a
     * card web service.
     */
    fun provideCardDataSource(deviceSecurityHelper: Helper,
                              api4CardWebService: MetadataWebService): CardDataSource =
            CardDataSource(deviceSecurityHelper, api4CardWebService)

    /**
     * Carts gets dispatchers, helper and client in the same order as Quotes and Sensor.
     */
    fun provideCartsDataSource(dispatchers: CoroutineDispatchers,
                               deviceSecurityHelper: Helper,
                               api4CartsWebService: CartsWebService): CartsDataSource =
            CartsDataSource(dispatchers, deviceSecurityHelper, api4CartsWebService)

    /**
     * R/api/ client with dispatchers, consumed by provideCartsDataSource.
     */
    fun provideCartsWebService(dispatchers: CoroutineDispatchers,
                               dataSettingsStorage: DataSettingsStorage,
                               okHttpClientManager: OkHttpClientManager): CartsWebService =
            CartsWebService(dispatchers, dataSettingsStorage.propellerApiUrl + "/api/", okHttpClientManager)

    /**
     * The ContentLibraryRepository argument is the web service built by provideContentWebService.
     */
    fun provideContentDataSource(deviceSecurityHelper: Helper,
                                 api4ContentWebService: ContentLibraryRepository): ContentDataSource =
            ContentDataSource(deviceSecurityHelper, api4ContentWebService)

    /**
     * The parameter is named api3 because DeviceWebService is rooted at R/, like the api3 user
     * client; no helper is passed here.
     */
    fun provideDeviceDataSource(dispatchers: CoroutineDispatchers,
                                api3DeviceWebService: DeviceWebService): DeviceDataSource =
            DeviceDataSource(dispatchers, api3DeviceWebService)

    /**
     * Wraps the EventWebService2 from provideEventWebService with the helper and no dispatchers.
     */
    fun provideEventDataSource(deviceSecurityHelper: Helper,
                               api4EventWebService: EventWebService2): EventDataSource =
            EventDataSource(deviceSecurityHelper, api4EventWebService)

    /**
     * The ExternalIdWebService argument comes from provideExternalIdWebService.
     */
    fun provideExternalIdDataSource(deviceSecurityHelper: Helper,
                                    externalIdWebService: ExternalIdWebService): ExternalIdDataSource =
            ExternalIdDataSource(deviceSecurityHelper, externalIdWebService)

    /**
     * Plain R/api/ client without dispatchers.
     */
    fun provideExternalIdWebService(okHttpClientManager: OkHttpClientManager,
                                    dataSettingsStorage: DataSettingsStorage): ExternalIdWebService =
            ExternalIdWebService(dataSettingsStorage.propellerApiUrl + "/api/", okHttpClientManager)

    /**
     * Receives the aliased internal web service from provideInternalWebService and dispatchers,
     * but no helper.
     */
    fun provideInternalDataSource(dispatchers: CoroutineDispatchers,
                                  api4InternalWebService: AuthStore): InternalDataSource =
            InternalDataSource(dispatchers, api4InternalWebService)
}
