package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.CardsGetResponse;
import com.welnemex.api.v4.model.CreateEnvironmentalConditionsCardRequest;
import com.welnemex.api.v4.model.GenerateCardRequest;
import com.welnemex.api.v4.model.QueueOutlookCardRequest;
import com.welnemex.api.v4.model.ResetDykCardsRequest;
import com.welnemex.api.v4.model.SimpleUidRequest;
import com.welnemex.api.v4.model.UpdateWellnessChallengeCardRequest;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * Endpoints under testhooks/ that create, reset or force card states for a user. The POST methods
 * send only a JSON content type, with no x-ph-api-version header. They return Void, so success
 * shows only in the call's outcome. previewCards is a GET and does send the version header. Its
 * eleven query parameters follow the alphabetical order of their query names. All of them are
 * boxed types, String or Integer, so a caller can pass null for any one. Most are Boolean or
 * String, so inserting a parameter or swapping two neighbours still compiles while sending values
 * under the wrong names. Keep this order, and check every call site when changing it.
 */
public interface CardBehaviorsApi {

    /**
     * Create an ACT card for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/actcard")
        PropellerCall<Void> createActCard(
            @Body SimpleUidRequest body
    );

    /**
     * Create a CAT card for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/catcard")
        PropellerCall<Void> createCatCard(
            @Body SimpleUidRequest body
    );

    /**
     * Create a known triggers card for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/knowntriggerscard")
        PropellerCall<Void> createFenleZoCard(
            @Body SimpleUidRequest body
    );

    /**
     * Create a "Welcome to Propeller" card for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/welcometopropellercard")
        PropellerCall<Void> createWelcomeToPropellerCard(
            @Body SimpleUidRequest body
    );

    /**
     * Generate a card for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/generateCard")
        PropellerCall<Void> generateCard(
            @Body GenerateCardRequest body
    );

    /**
     * Reset the state of all DYK cards for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/resetdykcards")
        PropellerCall<Void> resetDykCards(
            @Body ResetDykCardsRequest body
    );

    /**
     * Create a rescue input schedule card for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/rescueinputschedulecard")
        PropellerCall<Void> createRescueInputScheduleCard(
            @Body SimpleUidRequest body
    );

    /**
     * Create an environmental condition card for a user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/environmentalconditionscard")
        PropellerCall<Void> createEnvironmentalConditionsCard(
            @Body CreateEnvironmentalConditionsCardRequest body
    );

    /**
     * Queues an up to date outlook card for the user
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/queueoutlookcard")
        PropellerCall<Void> queueOutlookCard(
            @Body QueueOutlookCardRequest body
    );

    /**
     * Force an outlook/wellness challenge card to receive a certain score
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/wellnesschallengecard")
        PropellerCall<Void> updateWellnessChallengeCard(
            @Body UpdateWellnessChallengeCardRequest body
    );

    /**
     * Gets a preview of cards that could be generated with the specified parameters
     *
     * @param age Sets the age of this users card-specific performance data
     * @param custom Include custom cards in the response
     * @param datalinkController Include datalink controller cards in the response
     * @param datalinkRescue Include datalink rescue cards in the response
     * @param disease Disease value used to target cards
     * @param isControlArm Include control arm cards in the response
     * @param mid Sets the MID value
     * @param nvsDorvaZa NVS co-pack value used to target co-packed versions of cards
     * @param role Sets the role value for cards
     * @param scheduledControllerUsages Adds an assumption about the minimum number of scheduled controller usages daily to the criteria filter
     * @param useSessionUser Generates cards for the user_session user.
     * @return A call of {@link com.welnemex.api.v4.model.CardsGetResponse card response}
     */
    @GET("testhooks/previewcards")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<CardsGetResponse> previewCards(
            @Query("age") Integer age,
            @Query("custom") Boolean custom,
            @Query("datalinkController") Boolean datalinkController,
            @Query("datalinkRescue") Boolean datalinkRescue,
            @Query("disease") String disease,
            @Query("isControlArm") Boolean isControlArm,
            @Query("mid") String mid,
            @Query("nvsDorvaZa") String nvsDorvaZa,
            @Query("role") String role,
            @Query("scheduledControllerUsages") Integer scheduledControllerUsages,
            @Query("useSessionUser") Boolean useSessionUser
    );

}
