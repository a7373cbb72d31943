/*
 * Retrofit service for user accounts. It reads the current user or a given user, creates, patches,
 * activates, deactivates and deletes users, and runs identity checks. It also manages followers,
 * followings and device tokens. Every method sends the same x-ph-api-version header. Calls that
 * take a body also send a JSON Content-Type, and Retrofit throws IllegalArgumentException for a
 * null body or a null path argument.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.IdResponse;
import com.welnemex.rest.model.generated.InviteRequest;
import com.welnemex.api.v4.model.User;
import com.welnemex.api.v4.model.UserPatchRequest;
import com.welnemex.api.v4.model.UserPostDeviceTokenRequest;
import com.welnemex.api.v4.model.UserPostRequest;
import com.welnemex.api.v4.model.VerifyIdAnswersRequest;
import com.welnemex.api.v4.model.VerifyIdAnswersResponse;
import com.welnemex.api.v4.model.VerifyIdRequest;
import com.welnemex.api.v4.model.VerifyIdResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * The literal path segment me picks the user from the request's credentials. A null include
     * list leaves the query out, and each element becomes its own include parameter.
     */
    @GET("users/me")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<User> getUser(
            @Query(value = "include") List<String> include);

    /**
     * Returns only an IdResponse, so the created user must be read separately with getUserById.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("users")
    PropellerCall<IdResponse> createUser(@Body UserPostRequest request);

    /**
     * Bodiless POST: Retrofit sends an empty body, so the path alone picks the user.
     */
    @Headers("x-ph-api-version:4.69.0")
    @POST("users/{userId}/activate")
    PropellerCall<Void> activateUserById(@Path("userId") String userId);

    /**
     * Counterpart of activateUserById on the deactivate path, also with an empty body.
     */
    @Headers("x-ph-api-version:4.69.0")
    @POST("users/{userId}/deactivate")
    PropellerCall<Void> deactivateUserById(@Path("userId") String userId);

    /**
     * Partial update that returns Void, so the changed user is not echoed back.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @PATCH("users/{userId}")
    PropellerCall<Void> patchUserById(@Body UserPatchRequest request, @Path("userId") String userId);

    @Headers("x-ph-api-version:4.69.0")
    @PUT("users/{userId}/clearLock")
    PropellerCall<Void> clearLockByUserId(@Path("userId") String userId);

    /**
     * Starts identity verification and returns a VerifyIdResponse. verifyIdAnswers then posts
     * answers to verifyid followed by an id segment.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("verifyid")
    PropellerCall<VerifyIdResponse> verifyId(@Body VerifyIdRequest request);

    /**
     * The id goes into the path apart from the answers body, so the caller must supply it.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("verifyid/{id}")
    PropellerCall<VerifyIdAnswersResponse> verifyIdAnswers(@Body VerifyIdAnswersRequest request, @Path("id") String id);

    /**
     * The path ends in a slash, while getUserById uses users/{userId} without one. These two URLs
     * differ only by that slash, so neither should be normalized.
     */
    @GET("users/{mac}/")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<User> getUserByMac(@Path("mac") String mac,
                                     @Query(value = "include") List<String> include);

    /**
     * Empty-body POST on transitionUserRole; the server decides the target role, since the request
     * carries only the user id.
     */
    @Headers("x-ph-api-version:4.69.0")
    @POST("users/{userId}/transitionUserRole")
    PropellerCall<Void> transitionUserRole(@Path("userId") String userId);

    /**
     * Posts an InviteRequest to the user's followers collection and returns the new entry's id.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("users/{userId}/followers")
    PropellerCall<IdResponse> invite(@Body InviteRequest request, @Path("userId") String userId);

    /**
     * A null include list drops the query parameter, the same as in getUser.
     */
    @GET("users/{userId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<User> getUserById(@Path("userId") String userId,
                                    @Query(value = "include") List<String> include);

    /**
     * Removes followerId from userId's followers. deleteFollowing walks the same link from the
     * other side.
     */
    @DELETE("users/{userId}/followers/{followerId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteFollower(@Path("userId") String userId,
                                       @Path("followerId") String followerId);

    /**
     * Removes followingId from the users that userId follows.
     */
    @DELETE("users/{userId}/following/{followingId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteFollowing(@Path("userId") String userId,
                                        @Path("followingId") String followingId);

    /**
     * Adds a device token to the user in the JSON body. deleteDeviceToken instead takes the token
     * as a path segment.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("users/{userId}/deviceTokens")
    PropellerCall<Void> addDeviceToken(@Body UserPostDeviceTokenRequest request,
                                       @Path("userId") String userId);

    /**
     * The token is placed in the URL path, so Retrofit URL-encodes it there.
     */
    @DELETE("users/{userId}/deviceTokens/{deviceToken}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteDeviceToken(@Path("userId") String userId, @Path("deviceToken") String deviceToken);

    /**
     * Deletes the user and returns no body.
     */
    @DELETE("users/{userId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteUserById(@Path("userId") String userId);
}
