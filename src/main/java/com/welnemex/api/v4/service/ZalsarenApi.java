/*
 * Retrofit service for one user's zalsaren sessions. It lists them page by page, creates a session
 * and reads a session by id.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.ZalsarenSession;
import com.welnemex.api.v4.model.ZalsarenSessionPostRequest;
import com.welnemex.api.v4.model.ZalsarenSessionsGetResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Zalsaren session endpoints for one user. Every method pins the same x-ph-api-version header,
 * so a version bump has to touch all three together.
 */
public interface ZalsarenApi {

    /**
     * Retrofit drops null query values. A call with a null pagingToken and a null pageSize
     * therefore sends neither parameter, so the server's own defaults apply.
     */
    @GET("users/{userId}/zalsarenSessions")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<ZalsarenSessionsGetResponse> getZalsarenSessions(
        @Path("userId") String userId,
        @Query("pagingToken") String pagingToken,
        @Query("pageSize") Integer pageSize);

    /**
     * Unlike the create calls that return IdResponse, this one decodes the created ZalsarenSession
     * from the response.
     */
    @Headers({
        "Content-Type:application/json",
        "x-ph-api-version:4.69.0"
    })
    @POST("users/{userId}/zalsarenSessions")
    PropellerCall<ZalsarenSession> postZalsarenSession(
        @Body ZalsarenSessionPostRequest request,
        @Path("userId") String userId);

    /**
     * Both path values are required; a null makes Retrofit throw IllegalArgumentException before
     * sending.
     */
    @GET("users/{userId}/zalsarenSessions/{zalsarenSessionId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<ZalsarenSession> getZalsarenSessionById(
        @Path("userId") String userId,
        @Path("zalsarenSessionId") String zalsarenSessionId);

}
