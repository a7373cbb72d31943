/*
 * Declares calls that edit a user's plan: medications under users/{userId}/plan/medication, and
 * sensors nested under a medication. Calls that carry a body use POST to create and PATCH to
 * change, each with a JSON content type. DELETE removes a medication or sensor, and
 * putPlanSensorReady sends no body. The body comes first in several parameter lists, which
 * Retrofit allows because parameter order need not follow the URL.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.PlanAddMedicationRequest;
import com.welnemex.api.v4.model.PlanAddSensorRequest;
import com.welnemex.api.v4.model.PlanCreateNextRefillReminderRequest;
import com.welnemex.api.v4.model.PlanPatchMedicationRequest;
import com.welnemex.api.v4.model.PlanPatchSensorRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PlanApi {
    @POST("users/{userId}/plan/medication") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> addPlanMedication(@Body PlanAddMedicationRequest addMedicationRequest, @Path("userId") String userId);

    /**
     * Every sensor path here sits under its medication, so adding one needs both userId and
     * medicationId. Unlike the patch, delete and ready calls, this path has no mac segment.
     */
    @POST("users/{userId}/plan/medication/{medicationId}/sensor") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> addPlanSensor(@Body PlanAddSensorRequest addSensorRequest, @Path("userId") String userId, @Path("medicationId") String medicationId);

    @POST("users/{userId}/plan/medication/{medicationId}/nextRefillReminder") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> createNextRefillReminder(@Body PlanCreateNextRefillReminderRequest createNextRefillReminderRequest, @Path("userId") String userId, @Path("medicationId") String medicationId);

    @DELETE("users/{userId}/plan/medication/{medicationId}") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deletePlanMedication(@Path("userId") String userId, @Path("medicationId") String medicationId);

    /**
     * userId, medicationId and mac are all Strings, so the compiler cannot catch two of them
     * swapped. Their order matches the order of the segments in the URL.
     */
    @DELETE("users/{userId}/plan/medication/{medicationId}/sensor/{mac}") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deletePlanSensor(@Path("userId") String userId, @Path("medicationId") String medicationId, @Path("mac") String mac);

    @PATCH("users/{userId}/plan/medication/{medicationId}") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> patchPlanMedication(@Body PlanPatchMedicationRequest patchMedicationRequest, @Path("userId") String userId, @Path("medicationId") String medicationId);

    @PATCH("users/{userId}/plan/medication/{medicationId}/sensor/{mac}") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<Void> patchPlanSensor(@Body PlanPatchSensorRequest patchSensorRequest, @Path("userId") String userId, @Path("medicationId") String medicationId, @Path("mac") String mac);

    @PUT("users/{userId}/plan/medication/{medicationId}/sensor/{mac}/ready") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> putPlanSensorReady(@Path("userId") String userId, @Path("medicationId") String medicationId, @Path("mac") String mac);
}
