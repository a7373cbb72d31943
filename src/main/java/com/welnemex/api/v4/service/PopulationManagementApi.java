/*
 * Declares one test hook that creates a clinical trial from a JSON request and returns a
 * CreateClinicalTrialResponse. It sends no x-ph-api-version header.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.CreateClinicalTrialRequest;
import com.welnemex.api.v4.model.CreateClinicalTrialResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PopulationManagementApi {
    @POST("testhooks/clinicalTrials") @Headers("Content-Type:application/json")
    PropellerCall<CreateClinicalTrialResponse> createClinicalTrial(@Body CreateClinicalTrialRequest createClinicalTrialRequest);
}
