/*
 * Declares calls to list shipments, filtered by user and device and paged by size and token, and
 * to post new shipments as JSON.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.ShipmentsGetResponse;
import com.welnemex.api.v4.model.ShipmentsPostRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShipmentsApi {
    /**
     * userId is a query parameter here, not a path segment, so a null value drops the filter
     * instead of failing.
     */
    @GET("shipments") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<ShipmentsGetResponse> getShipments(@Query("userId") String userId, @Query("device") String device, @Query("pageSize") Integer pageSize, @Query("pagingToken") String pagingToken);

    @POST("shipments") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> postShipments(@Body ShipmentsPostRequest shipmentsPostRequest);
}
