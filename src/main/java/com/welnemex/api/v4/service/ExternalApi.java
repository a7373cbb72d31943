package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.External;
import com.welnemex.api.v4.model.GetExternalIdsResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * External IDs addressed only through query parameters on external/id and external/ids. Argument
 * order differs per method: getExternalId starts with domain, while deleteExternalId and
 * getExternalIds start with userId. Every one of these is a String, so mixing up the order
 * compiles and sends each value under the wrong query name. getExternalIds pages with pagingToken
 * and pageSize.
 */
public interface ExternalApi {

    /**
     * Add external id for existing user by providing given external id and domain
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("external/id")
        PropellerCall<Void> addExternalId(
            @Body External body
    );

    /**
     * Returns the external ID information (if any) linked to a user by domain and type and ID
     *
     * @param domain External ID domain associated with particular system
     * @param type Entity type
     * @param userId Propeller ID assign to user
     * @param externalId External ID value
     * @return A call of response {@link External} with external id info (if any) linked to user
     */
    @GET("external/id")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<External> getExternalId(
            @Query("domain") String domain,
            @Query("type") String type,
            @Query("userId") String userId,
            @Query("externalId") String externalId
    );

    /**
     * Delete an external id for given user id, domain and external id
     *
     * @param userId Propeller ID assign to user
     * @param domain External ID domain associated with particular system
     * @param type External ID type
     * @param externalId External ID value
     */
    @DELETE("external/id")
        PropellerCall<Void> deleteExternalId(
            @Query("userId") String userId,
            @Query("domain") String domain,
            @Query("type") String type,
            @Query("externalId") String externalId
    );

    /**
     * Return a paged list of external IDs
     *
     * @param userId Propeller ID assign to user
     * @param domain Domain value
     * @param type Entity type
     * @param pagingToken paging token
     * @param pageSize Page size
     * @return A call of response {@link GetExternalIdsResponse} with list of external ids
     */
    @GET("external/ids")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GetExternalIdsResponse> getExternalIds(
            @Query("userId") String userId,
            @Query("domain") String domain,
            @Query("type") String type,
            @Query("pagingToken") String pagingToken,
            @Query("pageSize") Integer pageSize
    );

}
