package app.di3;

import com.welnemex.data.DataExecutor;
import com.welnemex.remote.zalsaren.ZalsarenDataSource;
import zalsaren.ZalsarenWebService;

/**
 * Builds a ZalsarenDataSource from a DataExecutor.Helper and a ZalsarenWebService through the
 * module.
 */
public final class ZalsarenDataSourceFactory implements nm.a_2 {
    private final RemoteDataModule module;
    private final nm.a_2<DataExecutor.Helper> helperProvider;
    private final nm.a_2<ZalsarenWebService> sourceProvider;

    public ZalsarenDataSourceFactory(final RemoteDataModule remoteDataModule,
            final nm.a_2<DataExecutor.Helper> helperProvider,
            final nm.a_2<ZalsarenWebService> zalsarenWebServiceProvider) {
        this.module = remoteDataModule;
        this.helperProvider = helperProvider;
        this.sourceProvider = zalsarenWebServiceProvider;
    }

    public static ZalsarenDataSourceFactory create(
            final RemoteDataModule remoteDataModule,
            final nm.a_2<DataExecutor.Helper> helperProvider,
            final nm.a_2<ZalsarenWebService> zalsarenWebServiceProvider) {
        return new ZalsarenDataSourceFactory(remoteDataModule, helperProvider, zalsarenWebServiceProvider);
    }

    /**
     * Static variant for callers that already hold both dependencies; the module's result passes
     * through vl.b_2.d.
     */
    public static ZalsarenDataSource provideZalsarenDataSource(
            final RemoteDataModule instance,
            final DataExecutor.Helper helper,
            final ZalsarenWebService zalsarenWebService) {
        return vl.b_2.d(instance.provideZalsarenDataSource(helper, zalsarenWebService));
    }

    @Override
    public ZalsarenDataSource get() {
        // The helper is fetched before the web service on every call.
        return provideZalsarenDataSource(module, helperProvider.get(), sourceProvider.get());
    }
}
