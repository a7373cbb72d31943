/*
 * Declares test hooks on a group, named by id or name in one path segment. One triggers an RTM
 * report and the other sends a PATCH to the group's rtm path.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.GenerateRTMReportRequest;
import com.welnemex.api.v4.model.RtmRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RtmApi {
    /**
     * The path parameter comes before the body here, the reverse of PlanApi; Retrofit accepts
     * either order.
     */
    @POST("testhooks/group/{idOrName}/generateRTMReport") @Headers("Content-Type:application/json")
    PropellerCall<Void> generateRTMReport(@Path("idOrName") String idOrName, @Body GenerateRTMReportRequest generateRTMReportRequest);

    @PATCH("testhooks/group/{idOrName}/rtm") @Headers("Content-Type:application/json")
    PropellerCall<Void> rtm(@Path("idOrName") String idOrName, @Body RtmRequest rtmRequest);
}
