/*
 * Defers creation of the data source until get(), where the helper provider and then the web
 * service provider are resolved and passed through the static provideZalsarenDataSource to the
 * module. The ZalsarenWebService input is the type ZalsarenWebServiceFactory produces. No result
 * is stored, so repeated get() calls rebuild through the module unless the providers or the module
 * reuse instances.
 */
package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.zalsaren.ZalsarenDataSource;
import zalsaren.ZalsarenWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ZalsarenDataSource from a DataExecutor.Helper and a ZalsarenWebService through the
 * module.
 */
public final class ZalsarenDataSourceFactory implements Factory<ZalsarenDataSource> {
    private final RemoteDataModule module;
    private final Provider<DataExecutor.Helper> helperProvider;
    private final Provider<ZalsarenWebService> sourceProvider;

    /**
     * Captures the module and both providers without calling them, so a failing dependency only
     * shows up on the first get().
     */
    public ZalsarenDataSourceFactory(final RemoteDataModule remoteDataModule,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<ZalsarenWebService> zalsarenWebServiceProvider) {
        this.module = remoteDataModule;
        this.helperProvider = helperProvider;
        this.sourceProvider = zalsarenWebServiceProvider;
    }

    public static ZalsarenDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<ZalsarenWebService> zalsarenWebServiceProvider) {
        return new ZalsarenDataSourceFactory(remoteDataModule, helperProvider, zalsarenWebServiceProvider);
    }

    /**
     * Static variant for callers that already hold both dependencies; the module's result passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static ZalsarenDataSource provideZalsarenDataSource(
            final RemoteDataModule instance,
            final DataExecutor.Helper helper,
            final ZalsarenWebService zalsarenWebService) {
        return Preconditions.checkNotNullFromProvides(instance.provideZalsarenDataSource(helper, zalsarenWebService));
    }

    @Override
    public ZalsarenDataSource get() {
        // The helper is requested before the web service, following Java's left-to-right argument
        // evaluation.
        return provideZalsarenDataSource(module, helperProvider.get(), sourceProvider.get());
    }
}
