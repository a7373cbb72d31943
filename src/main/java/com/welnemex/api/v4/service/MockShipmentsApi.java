/*
 * Declares test-hook calls that ship mock packages and clear them again, each posting a JSON
 * request body. Only shipPackages returns data.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.ClearPackagesRequest;
import com.welnemex.api.v4.model.ShipPackagesRequest;
import com.welnemex.api.v4.model.ShipPackagesResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MockShipmentsApi {
    @POST("testhooks/packages/clear") @Headers("Content-Type:application/json")
    PropellerCall<Void> clearPackages(@Body ClearPackagesRequest clearPackagesRequest);

    /**
     * The ShipPackagesResponse is decoded from the reply body by the Retrofit instance's
     * converter.
     */
    @POST("testhooks/packages") @Headers("Content-Type:application/json")
    PropellerCall<ShipPackagesResponse> shipPackages(@Body ShipPackagesRequest shipPackagesRequest);
}
