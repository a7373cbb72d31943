package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.EventGetResponse;
import com.welnemex.api.v4.model.EventPatchRequest;
import com.welnemex.api.v4.model.EventPostRequest;
import com.welnemex.api.v4.model.EventPutRequest;
import com.welnemex.api.v4.model.EventResponse;
import com.welnemex.api.v4.model.EventType;
import com.welnemex.api.v4.model.IdResponse;
import com.welnemex.api.v4.model.Symptom;
import com.welnemex.api.v4.model.Trigger;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * Events belong to a user, and every path starts with users/{userId}. Argument order is not
 * uniform: deleteEvent and getEventById take userId then eventId, while patchEventById,
 * updateEvent and addEvent take the body first. userId and eventId are both Strings, so a swapped
 * pair compiles and addresses another resource. PATCH and PUT share one path but use separate
 * request models, EventPatchRequest and EventPutRequest. addEvent returns an IdResponse citing the
 * created event. getEvents takes eleven filters in alphabetical order of their query names, so
 * endDate sits ahead of startDate. Every filter is boxed, a String or a List, so null can be
 * passed for any one. A later page is requested by passing pagingToken.
 */
public interface EventApi {

    /**
     * Delete a specified {@link com.welnemex.api.v4.model.EventResponse event} for a specified user.
     *
     * @param userId  user uuid
     * @param eventId event uuid
     */
    @DELETE("users/{userId}/events/{eventId}")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<Void> deleteEvent(
            @Path("userId") String userId, 
            @Path("eventId") String eventId
    );

    /**
     * Given a user's uuid, retrieve a {@link com.welnemex.api.v4.model.EventGetResponse page of events}
     * given the optional parameters.
     *
     * @param userId        user uuid
     * @param endDate       end date filter
     * @param type          event type
     * @param medicationIds some medication UUIDs
     * @param nightEvent    filter for night events only
     * @param pagingToken   paging token
     * @param preemptive    preemptive filter
     * @param source        event source
     * @param startDate     start date filter
     * @param symptoms      some symptoms
     * @param triggers      some triggers
     * @return A call of which size of responses can be multiple {@link com.welnemex.api.v4.model.EventGetResponse events page responses}
     */
    @GET("users/{userId}/events")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<EventGetResponse> getEvents(
            @Path("userId") String userId,
            @Query("endDate") OffsetDateTime endDate,
            @Query("type") EventType type,
            @Query("medicationIds") List<String> medicationIds,
            @Query("nightEvent") Boolean nightEvent,
            @Query("pagingToken") String pagingToken,
            @Query("preemptive") Boolean preemptive,
            @Query("source") String source,
            @Query("startDate") OffsetDateTime startDate,
            @Query("symptoms") List<Symptom> symptoms,
            @Query("triggers") List<Trigger> triggers
    );

    /**
     * Given a user's uuid, an {@link com.welnemex.api.v4.model.EventResponse event's} uuid and event's PATCH
     * parameters, execute a PATCH for this {@link com.welnemex.api.v4.model.EventResponse event}
     *
     * @param userId  user uuid
     * @param eventId event uuid
     * @param body patch request
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @PATCH("users/{userId}/events/{eventId}")
        PropellerCall<Void> patchEventById(
            @Body EventPatchRequest body,
            @Path("userId") String userId, 
            @Path("eventId") String eventId
    );

    /**
     * Given a user's uuid, an {@link com.welnemex.api.v4.model.EventResponse event's} uuid and event's PUT
     * parameters, execute a PUT for this {@link com.welnemex.api.v4.model.EventResponse event}
     *
     * @param userId  user uuid
     * @param eventId event uuid
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @PUT("users/{userId}/events/{eventId}")
        PropellerCall<Void> updateEvent(
            @Body EventPutRequest body,
            @Path("userId") String userId, 
            @Path("eventId") String eventId
    );

    /**
     * Given a user's uuid, retrieve an {@link com.welnemex.api.v4.model.EventResponse event} response
     *
     * @param userId  user uuid
     * @param eventId event uuid
     * @return A call of {@link com.welnemex.api.v4.model.EventResponse event}
     */
    @GET("users/{userId}/events/{eventId}")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<EventResponse> getEventById(
            @Path("userId") String userId, 
            @Path("eventId") String eventId
    );

    /**
     * Given a user's {@link com.welnemex.api.v4.model.EventPostRequest event creation} request,
     * returns an {@link com.welnemex.api.v4.model.IdResponse response} citing the newly created event resource
     *
     * @param body event to create
     * @param userId  user uuid
     * @return A call of the event creation {@link com.welnemex.api.v4.model.IdResponse response}
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("users/{userId}/events")
        PropellerCall<IdResponse> addEvent(
            @Body EventPostRequest body,
            @Path("userId") String userId
    );

}
