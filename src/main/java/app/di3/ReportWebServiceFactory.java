/*
 * Creates the ReportWebService, the type ReportDataSourceFactory takes as input, by giving an
 * OkHttpClientManager and a DataSettingsStorage to RemoteDataModule.provideReportWebService. The
 * module and two providers are fixed at construction. get() fetches the manager, then the storage,
 * and routes through the static provideReportWebService.
 */
package app.di3;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import report.ReportWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportWebServiceFactory implements Factory<ReportWebService> {
    private final RemoteDataModule module;
    private final Provider<OkHttpClientManager> managerProvider;
    private final Provider<DataSettingsStorage> storageProvider;

    /**
     * Stores references without calling any provider.
     */
    public ReportWebServiceFactory(final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        this.module = remoteDataModule;
        this.managerProvider = httpClientManagerProvider;
        this.storageProvider = settingsStorageProvider;
    }

    public static ReportWebServiceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<OkHttpClientManager> httpClientManagerProvider,
            final Provider<DataSettingsStorage> settingsStorageProvider) {
        return new ReportWebServiceFactory(remoteDataModule, httpClientManagerProvider, settingsStorageProvider);
    }

    public static ReportWebService provideReportWebService(
            final RemoteDataModule instance,
            final OkHttpClientManager httpManager,
            final DataSettingsStorage storage) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException instead
        // of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideReportWebService(httpManager, storage));
    }

    @Override
    public ReportWebService get() {
        // Each call resolves both providers again; this class keeps no built service.
        return provideReportWebService(module, managerProvider.get(), storageProvider.get());
    }
}
