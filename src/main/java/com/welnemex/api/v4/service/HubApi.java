/*
 * Declares the Retrofit endpoints for hubs and the devices attached to them, each returning a
 * PropellerCall for the caller to run. Two addressing schemes sit side by side. Paths under
 * api/hubs carry the hub id in the path and a region query parameter. Paths under
 * users/{userId}/hubs name the owning user instead and take no region. Every method sends the same
 * x-ph-api-version header, and addHub and addHubDevice, which send a body, also set a JSON content
 * type.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.Body;
import com.welnemex.api.v4.model.GetHub;
import com.welnemex.api.v4.model.GetHubDevice;
import com.welnemex.api.v4.model.GetHubStatus;
import com.welnemex.api.v4.model.GetHubs;
import com.welnemex.api.v4.model.Hub;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HubApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null region sends the
     * request with no region at all. A null hubId instead fails when the request is built.
     */
    @PUT("api/hubs/{hubId}/activate") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> activateHub(@Path("hubId") String hubId, @Query("region") String region);

    @PUT("users/{userId}/hubs/{hubId}/activate") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> activateHubByUser(@Path("userId") String userId, @Path("hubId") String hubId);

    /**
     * The Hub is serialized by the Retrofit instance's body converter under the JSON content type
     * declared here. The result type is Void, so no reply data comes back.
     */
    @POST("users/{userId}/hubs") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> addHub(@Path("userId") String userId, @retrofit2.http.Body Hub hub);

    /**
     * region comes last, as in the other region-scoped methods: Retrofit rejects a @Path
     * parameter that follows a @Query. region and hubId are both Strings, so swapped arguments
     * still compile.
     */
    @POST("api/hubs/{hubId}/devices") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> addHubDevice(@Path("hubId") String hubId, @retrofit2.http.Body Body body, @Query("region") String region);

    @PUT("api/hubs/{hubId}/deactivate") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deactivateHub(@Path("hubId") String hubId, @Query("region") String region);

    @PUT("users/{userId}/hubs/{hubId}/deactivate") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deactivateHubByUser(@Path("userId") String userId, @Path("hubId") String hubId);

    @DELETE("users/{userId}/hubs/{hubId}") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteHub(@Path("userId") String userId, @Path("hubId") String hubId);

    @GET("api/hubs/{hubId}") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<GetHub> getHub(@Path("hubId") String hubId, @Query("region") String region);

    @GET("api/hubDevices/{mac}") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<GetHubDevice> getHubDevice(@Path("mac") String mac, @Query("region") String region);

    @GET("users/{userId}/hubs/{hubId}/status") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<GetHubStatus> getHubStatus(@Path("userId") String userId, @Path("hubId") String hubId);

    @GET("api/hubs") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<GetHubs> getHubs(@Query("region") String region);

    /**
     * The mac is the same key getHubDevice looks up, placed after the hub it is removed from.
     */
    @DELETE("api/hubs/{hubId}/devices/{mac}") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> removeHubDevice(@Path("hubId") String hubId, @Path("mac") String mac, @Query("region") String region);
}
