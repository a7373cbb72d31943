package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.AnswerCardRequest;
import com.welnemex.api.v4.model.CardsGetResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Body;

/**
 * Per-user card actions. userId and cardId fill the path segments of the same names and are both
 * Strings, so swapped arguments compile and target the wrong card. answerCard sends a JSON body,
 * while dismissCard sends none and so carries no Content-Type.
 */
public interface CardsApi {

    /**
     * Record a card answer
     *
     * @param cardId Card id to answer
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @PUT("users/{userId}/cards/{cardId}/answer")
        PropellerCall<Void> answerCard(
            @Path("userId") String userId, 
            @Path("cardId") String cardId, 
            @Body AnswerCardRequest body
    );

    /**
     * Dismiss a card
     *
     * @param cardId Card id to dismiss
     */
    @Headers("x-ph-api-version:4.69.0")
    @PUT("users/{userId}/cards/{cardId}/dismiss")
        PropellerCall<Void> dismissCard(
            @Path("userId") String userId, 
            @Path("cardId") String cardId
    );

    /**
     * Get the cards assigned to the user
     *
     * @return A call of cards
     */
    @GET("users/{userId}/cards")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<CardsGetResponse> getCards(
            @Path("userId") String userId
    );

}
