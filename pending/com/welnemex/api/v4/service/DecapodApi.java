package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.PostDecapodHeartbeatsRequest;
import com.welnemex.api.v4.model.PostDecapodHeartbeatsResponse;

import http.Headers;
import http.POST;
import http.TimeoutScheduler;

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
            @TimeoutScheduler PostDecapodHeartbeatsRequest body
    );

}
