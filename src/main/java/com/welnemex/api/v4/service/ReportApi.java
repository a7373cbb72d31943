/*
 * Declares a single GET that fetches the report for the user named in the path, sending the
 * version header and no body.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.ReportResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface ReportApi {
    @GET("users/{userId}/report") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<ReportResponse> getPatientReport(@Path("userId") String userId);
}
