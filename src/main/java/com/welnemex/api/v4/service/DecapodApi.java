package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.PostDecapodHeartbeatsRequest;
import com.welnemex.api.v4.model.PostDecapodHeartbeatsResponse;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

/**
 * Posts heartbeats from several devices in one JSON body. This interface sends no x-ph-api-version
 * header.
 */
public interface DecapodApi {

    /**
     * Upload Decapod device heartbeat
     *
     * @param body heartbeats from multiple devices
     * @return A call of response
     */
    @Headers("Content-Type:application/json")
    @POST("heartbeats")
    PropellerCall<PostDecapodHeartbeatsResponse> postDecapodHeartbeats(
            @Body PostDecapodHeartbeatsRequest body
    );

}
