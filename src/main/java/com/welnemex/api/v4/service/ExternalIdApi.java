package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.GetUserExternalIdsResponse;
import com.welnemex.api.v4.model.UserExternal;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * External IDs scoped to one user, whose id fills the {userId} path segment. Entries here are
 * identified by domain, key and value, where ExternalApi uses domain, type and externalId.
 * addUserExternalId takes the body before userId. deleteUserExternalId and getUserExternalIds both
 * pass domain then key as Strings, so positional mistakes compile.
 */
public interface ExternalIdApi {

    /**
     * Add external id for existing user using a post body with the user id, domain and external id
     *
     * @param userId Propeller ID assign to user
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("users/{userId}/externalId")
        PropellerCall<Void> addUserExternalId(
            @Body UserExternal body, 
            @Path("userId") String userId
    );

    /**
     * Delete an external id for given user id, domain and external id
     *
     * @param userId Propeller ID assign to user
     * @param domain External ID domain associated with particular system
     * @param key External ID key
     * @param value External ID value
     */
    @DELETE("users/{userId}/externalId")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<Void> deleteUserExternalId(
            @Path("userId") String userId, 
            @Query("domain") String domain,
            @Query("key") String key,
            @Query("value") String value
    );

    /**
     * Return a paged list of external IDs for a specific user
     *
     * @param userId Propeller ID assign to user
     * @param domain Domain value
     * @param key External ID key
     * @param pagingToken paging token
     * @param pageSize Page size
     * @return A call of list of user external ids
     */
    @GET("users/{userId}/externalIds")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GetUserExternalIdsResponse> getUserExternalIds(
            @Path("userId") String userId,
            @Query("domain") String domain,
            @Query("key") String key,
            @Query("pagingToken") String pagingToken,
            @Query("pageSize") Integer pageSize
    );

}
