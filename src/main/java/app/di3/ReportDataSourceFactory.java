/*
 * Yields ReportDataSource objects from RemoteDataModule.provideReportDataSource, combining a
 * DataExecutor.Helper with a ReportWebService. The ReportWebService input is the same type
 * ReportWebServiceFactory produces. Construction stores the module and the two providers. get()
 * resolves the helper first, then the service, and goes through the static
 * provideReportDataSource.
 */
package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.report.ReportDataSource;
import report.ReportWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportDataSourceFactory implements Factory<ReportDataSource> {
    private final RemoteDataModule module;
    private final Provider<DataExecutor.Helper> helperProvider;
    private final Provider<ReportWebService> sourceProvider;

    /**
     * Provider values are not requested here, so a failing helper or service provider only shows
     * up when get() runs.
     */
    public ReportDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<ReportWebService> reportWebServiceProvider) {
        this.module = remoteDataModule;
        this.helperProvider = helperProvider;
        this.sourceProvider = reportWebServiceProvider;
    }

    public static ReportDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<ReportWebService> reportWebServiceProvider) {
        return new ReportDataSourceFactory(remoteDataModule, helperProvider, reportWebServiceProvider);
    }

    /**
     * Static so a caller that already holds all three values can build the source without
     * providers; the module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ReportDataSource provideReportDataSource(
            final RemoteDataModule instance,
            final DataExecutor.Helper helper,
            final ReportWebService reportWebService) {
        return Preconditions.checkNotNullFromProvides(instance.provideReportDataSource(helper, reportWebService));
    }

    @Override
    public ReportDataSource get() {
        // Nothing is retained between calls; each get() triggers both providers and a fresh module
        // call.
        return provideReportDataSource(module, helperProvider.get(), sourceProvider.get());
    }
}
