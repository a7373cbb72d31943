/*
 * Declares test-hook endpoints that read content previews and stored records and that trigger a
 * cron job. Only the content-preview call sends the x-ph-api-version header.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.ContentEnvironment;
import com.welnemex.api.v4.model.ContentPreviewGetResponse;
import com.welnemex.api.v4.model.RunCronJobRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InternalApi {
    @GET("testhooks/contentPreview/environment/{environment}/entry/{entryId}") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<ContentPreviewGetResponse> getContentPreviewById(@Path("environment") ContentEnvironment environment, @Path("entryId") String entryId);

    /**
     * The collection and id both become path segments. The untyped Object result leaves the
     * record's shape to whatever the body converter produces.
     */
    @GET("testhooks/record/{collection}/{id}")
    PropellerCall<Object> getRecordById(@Path("collection") String collection, @Path("id") String id);

    @POST("testhooks/cron") @Headers("Content-Type:application/json")
    PropellerCall<Void> runCronJob(@Body RunCronJobRequest runCronJobRequest);
}
