/*
 * Declares test hooks that change a patient's server-side state: risk scores, account age, alerts,
 * userdays and prospect conversion. All but getRiskScores are JSON POSTs with a Void result. Six
 * of them take only a SimpleUidRequest, so the path alone tells those actions apart. None send the
 * x-ph-api-version header.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.AddRiskScoreRequest;
import com.welnemex.api.v4.model.AgeAccountRequest;
import com.welnemex.api.v4.model.AtRiskRequest;
import com.welnemex.api.v4.model.DeleteUserdayRequest;
import com.welnemex.api.v4.model.SimpleUidRequest;

import java.io.File;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PatientsApi {
    @POST("testhooks/addriskscore") @Headers("Content-Type:application/json")
    PropellerCall<Void> addRiskScore(@Body AddRiskScoreRequest addRiskScoreRequest);

    @POST("testhooks/ageaccount") @Headers("Content-Type:application/json")
    PropellerCall<Void> ageAccount(@Body AgeAccountRequest ageAccountRequest);

    @POST("testhooks/clearPatientAlerts") @Headers("Content-Type:application/json")
    PropellerCall<Void> clearPatientAlerts(@Body SimpleUidRequest simpleUidRequest);

    @POST("testhooks/convertProspectToPatient") @Headers("Content-Type:application/json")
    PropellerCall<Void> convertProspectToPatient(@Body SimpleUidRequest simpleUidRequest);

    @POST("testhooks/adherence") @Headers("Content-Type:application/json")
    PropellerCall<Void> createAdherenceAlert(@Body SimpleUidRequest simpleUidRequest);

    @POST("testhooks/atrisk") @Headers("Content-Type:application/json")
    PropellerCall<Void> createAtRiskAlert(@Body AtRiskRequest atRiskRequest);

    @POST("testhooks/deleteriskscores") @Headers("Content-Type:application/json")
    PropellerCall<Void> deleteRiskScores(@Body SimpleUidRequest simpleUidRequest);

    @POST("testhooks/deleteuserday") @Headers("Content-Type:application/json")
    PropellerCall<Void> deleteUserday(@Body DeleteUserdayRequest deleteUserdayRequest);

    @POST("testhooks/extrapolateriskscores") @Headers("Content-Type:application/json")
    PropellerCall<Void> extrapolateRiskScores(@Body SimpleUidRequest simpleUidRequest);

    /**
     * This is the only GET here. The user id goes in the path, there is no body or content type,
     * and the reply is handed to the converter as a File rather than a model type.
     */
    @GET("testhooks/getriskscores/{userId}")
    PropellerCall<File> getRiskScores(@Path("userId") String userId);

    @POST("testhooks/queueoutlookcomputation") @Headers("Content-Type:application/json")
    PropellerCall<Void> queueOutlookComputation(@Body SimpleUidRequest simpleUidRequest);
}
