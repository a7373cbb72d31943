/*
 * Retrofit service with a single JSON POST to testhooks/toggleSponsorship that returns a
 * ToggleSponsorshipResponse; unlike the other services here it sends no x-ph-api-version header.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.ToggleSponsorshipRequest;
import com.welnemex.api.v4.model.ToggleSponsorshipResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SponsorManagementApi {

    @Headers({
        "Content-Type:application/json"
    })
    @POST("testhooks/toggleSponsorship")
    PropellerCall<ToggleSponsorshipResponse> toggleSponsorship(@Body ToggleSponsorshipRequest request);

}
