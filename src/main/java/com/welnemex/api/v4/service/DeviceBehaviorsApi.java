package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.AgeCustomNotificationRequest;
import com.welnemex.api.v4.model.CreateMissedDoseAlertRequest;
import com.welnemex.api.v4.model.CreateScoreTransitionAlertRequest;
import com.welnemex.api.v4.model.ForceRefreshRequest;
import com.welnemex.api.v4.model.SendMessageRequest;
import com.welnemex.api.v4.model.SimpleUidRequest;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

/**
 * Endpoints under testhooks/ that push refreshes, alerts or messages to a user's devices. Every
 * method posts JSON with only a content type header, no x-ph-api-version, and returns Void.
 * Because of that, whether anything reached a device cannot be read from the response. clearAlerts
 * takes the same SimpleUidRequest body that the card test hooks use, so one request object serves
 * both.
 */
public interface DeviceBehaviorsApi {

    /**
     * Force a refresh for the current user's device(s).
     *
     * @param body parameters passed to the app
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/forcerefresh")
        PropellerCall<Void> forceRefresh(
            @Body ForceRefreshRequest body
    );

    /**
     * Clear any unprocessed alerts which have not yet been handled by the user's mobile devices
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/clearalerts")
        PropellerCall<Void> clearAlerts(
            @Body SimpleUidRequest body
    );

    /**
     * Generates an "age-custom" notification to the user's device
     *
     * @param body ageCustomNotification
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/agecustomnotification")
        PropellerCall<Void> ageCustomNotification(
            @Body AgeCustomNotificationRequest body
    );

    /**
     * Generates a message to the user's devices
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/sendmessage")
        PropellerCall<Void> sendMessage(
            @Body SendMessageRequest body
    );

    /**
     * Generates a missed dose alert to the user's device
     *
     * @param body createMissedDoseAlert
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/misseddose")
        PropellerCall<Void> createMissedDoseAlert(
            @Body CreateMissedDoseAlertRequest body
    );

    /**
     * Generates a score transition alert to the user devices
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("testhooks/scoretransition")
        PropellerCall<Void> createScoreTransitionAlert(
            @Body CreateScoreTransitionAlertRequest body
    );

}
