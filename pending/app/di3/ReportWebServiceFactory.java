package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import report.ReportWebService;

/**
 * Builds the ReportWebService through the module from an OkHttpClientManager and
 * DataSettingsStorage.
 */
public final class ReportWebServiceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<OkHttpClientManager> managerProvider;
    private final nm.a_2<DataSettingsStorage> storageProvider;

    public ReportWebServiceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static ReportWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<OkHttpClientManager> httpClientManagerProvider,
            final nm.a_2<DataSettingsStorage> settingsStorageProvider) {
        return new ReportWebServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    /**
     * ReportDataSourceFactory takes a provider of this same ReportWebService type as its second
     * input.
     */
    public static ReportWebService provideReportWebService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        return vl.b_2.d(instance.provideReportWebService(httpManager, storage));
    }

    @Override
    public ReportWebService get() {
        // Queries the manager, then the storage, on each call.
        return provideReportWebService(module, managerProvider.get(), storageProvider.get());
    }
}
