/*
 * Wraps DataSourceModule so the graph can obtain a CalberelDataSource. On each get it resolves the
 * CalberelApiWebService provider and passes the service to the module method through a null check.
 */
package com.welnemex.data.injection;

import com.welnemex.data.calberel.CalberelApiWebService;
import com.welnemex.data.calberel.CalberelDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies CalberelDataSource from DataSourceModule around a CalberelApiWebService. The
 * $data_release suffix in the class and method names must match the module method it calls.
 */
public final class DataSourceModule_ProvidesCalberelDataSource$data_releaseFactory implements Provider<CalberelDataSource> {
    /**
     * Module instance whose method builds the data source; supplied once at construction.
     */
    private final DataSourceModule module;
    /**
     * Resolved on every get, so the service is fetched again for each data source request.
     */
    private final Provider<CalberelApiWebService> serviceProvider;

    public DataSourceModule_ProvidesCalberelDataSource$data_releaseFactory(DataSourceModule dataSourceModule, Provider<CalberelApiWebService> provider) {
        this.module = dataSourceModule;
        this.serviceProvider = provider;
    }

    public static DataSourceModule_ProvidesCalberelDataSource$data_releaseFactory create(DataSourceModule dataSourceModule, Provider<CalberelApiWebService> provider) {
        return new DataSourceModule_ProvidesCalberelDataSource$data_releaseFactory(dataSourceModule, provider);
    }

    public static CalberelDataSource providesCalberelDataSource$data_release(DataSourceModule dataSourceModule, CalberelApiWebService service) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of returning it.
        return Preconditions.checkNotNullFromProvides(dataSourceModule.providesCalberelDataSource$data_release(service));
    }

    @Override
    public CalberelDataSource get() {
        // The factory keeps no result, so repeated calls go back to the module each time.
        return providesCalberelDataSource$data_release(this.module, this.serviceProvider.get());
    }
}
