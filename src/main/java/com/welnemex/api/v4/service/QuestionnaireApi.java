/*
 * Declares one call that posts a questionnaire response for the user named in the path, as JSON
 * with the version header, and returns an IdResponse.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.IdResponse;
import com.welnemex.api.v4.model.QuestionnaireResponseRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface QuestionnaireApi {
    @POST("users/{userId}/questionnaire/response") @Headers({"Content-Type:application/json","x-ph-api-version:4.69.0"})
    PropellerCall<IdResponse> createQuestionnaireResponse(@Body QuestionnaireResponseRequest questionnaireResponseRequest, @Path("userId") String userId);
}
