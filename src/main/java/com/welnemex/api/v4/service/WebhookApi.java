/*
 * Retrofit service for a group's webhooks, with the group given by id or name. It can list
 * webhooks, create one (returning its id), and read, patch or delete one by id. Every method sends
 * the same x-ph-api-version header.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.GroupWebhook;
import com.welnemex.api.v4.model.GroupWebhookPatchRequest;
import com.welnemex.api.v4.model.GroupWebhookPostRequest;
import com.welnemex.api.v4.model.GroupWebhooksGetResponse;
import com.welnemex.api.v4.model.IdResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WebhookApi {

    /**
     * Lists all webhooks of the group as one GroupWebhooksGetResponse, with no paging parameters.
     */
    @GET("groups/{idOrName}/webhooks")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<GroupWebhooksGetResponse> getGroupWebHooks(@Path("idOrName") String idOrName);

    /**
     * Returns only an IdResponse, so the full webhook must be read back with getGroupWebHookById.
     */
    @Headers({
        "Content-Type:application/json",
        "x-ph-api-version:4.69.0"
    })
    @POST("groups/{idOrName}/webhooks")
    PropellerCall<IdResponse> createGroupWebhook(@Body GroupWebhookPostRequest request, @Path("idOrName") String idOrName);

    @GET("groups/{idOrName}/webhooks/{webHookId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<GroupWebhook> getGroupWebHookById(
            @Path("idOrName") String idOrName, @Path("webHookId") String webhookId);

    /**
     * PATCH with a JSON body that returns Void, so the updated webhook is not sent back.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @PATCH("groups/{idOrName}/webhooks/{webHookId}")
    PropellerCall<Void> patchGroupWebHookById(@Body GroupWebhookPatchRequest request,
                                              @Path("idOrName") String idOrName,
                                              @Path("webHookId") String webhookId);

    /**
     * Deletes one webhook; both path values must be non-null or Retrofit throws
     * IllegalArgumentException.
     */
    @DELETE("groups/{idOrName}/webhooks/{webHookId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteGroupWebHook(@Path("idOrName") String idOrName,
                                           @Path("webHookId") String webhookId);

  }
