/*
 * Creates a Retrofit service for the ServiceEndpoints interface from the shared builder, using the
 * given endpoint and client.
 */
package api;

import api2.ServiceEndpoints;

import okhttp3.OkHttpClient;

public class ServiceApi extends BaseApiService {
    private ServiceEndpoints service;

    public ServiceApi(String endpoint, OkHttpClient okHttpClient) {
        service = getBuilder(endpoint, okHttpClient)
                .build()
                .create(ServiceEndpoints.class);
    }
}
