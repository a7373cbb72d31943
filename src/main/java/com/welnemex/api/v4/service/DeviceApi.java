package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.GetAppHeartbeatsResponse;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paged heartbeat read for one user. endDate comes before startDate in the signature and both are
 * OffsetDateTime, so swapped dates compile silently. Every filter is boxed or a String, so null
 * can be passed for any of them.
 */
public interface DeviceApi {

    /**
     * Get Mobile app heartbeats information for specific user
     *
     * @param userId       User Id
     * @param pagingToken  next pagination token
     * @param endDate      end date filter
     * @param startDate    start date filter
     * @param pageSize     page size
     * @return A call of which size of responses can be multiple {@link GetAppHeartbeatsResponse get app heartbeat responses}
     */
    @GET("users/{userId}/heartbeats")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GetAppHeartbeatsResponse> getAppHeartbeats(
            @Path("userId") String userId,
            @Query("pagingToken") String pagingToken,
            @Query("endDate") OffsetDateTime endDate,
            @Query("startDate") OffsetDateTime startDate,
            @Query("pageSize") Integer pageSize
    );

}
