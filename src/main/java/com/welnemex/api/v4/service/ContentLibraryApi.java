package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.ContentLibraryGetResponse;
import com.welnemex.api.v4.model.Language;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getContentLibrary is not tied to a user, while getUserContentLibrary puts the user's id in the
 * path. Both send language as a query value, so the string form of the Language value is what the
 * server receives.
 */
public interface ContentLibraryApi {

    /**
     * Get the content library resources for the given language.
     *
     * @param language language that identifies the selected language.
     * @return A call of {@link ContentLibraryGetResponse}
     */
    @GET("content/library")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<ContentLibraryGetResponse> getContentLibrary(
        @Query("language") Language language
    );

    /**
     * Get the content library resources of a user for the given language.
     *
     * @param userId The uuid of the user
     * @param language language that identifies the selected language.
     * @return A call of {@link ContentLibraryGetResponse}
     */
    @GET("users/{userId}/content/library")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<ContentLibraryGetResponse> getUserContentLibrary(
            @Path("userId") String userId,
        @Query("language") Language language
    );


}
