/*
 * Retrofit service for the subgroups of one group, each addressed by the group's id or name and
 * then the subgroup's id or name. It can list, create, read, patch and delete subgroups and add or
 * remove patients in them. Every method sends the same x-ph-api-version header, so a version
 * change must touch all of them. A null path argument makes Retrofit throw
 * IllegalArgumentException before any request is sent.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.IdResponse;
import com.welnemex.api.v4.model.Subgroup;
import com.welnemex.api.v4.model.SubgroupPatchRequest;
import com.welnemex.api.v4.model.SubgroupPostRequest;
import com.welnemex.api.v4.model.SubgroupsResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SubgroupApi {

    /**
     * The collection path ends in a slash and the single-item paths do not, so the two URL forms
     * must be kept as written.
     */
    @GET("groups/{idOrName}/subgroups/")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<SubgroupsResponse> getSubgroups(@Path("idOrName") String idOrName);

    /**
     * Retrofit throws IllegalArgumentException if request is null. The fixed Content-Type header
     * sets the media type that the JSON body is sent with.
     */
    @Headers({
        "Content-Type:application/json",
        "x-ph-api-version:4.69.0"
    })
    @POST("groups/{idOrName}/subgroups/")
    PropellerCall<IdResponse> createSubgroup(@Body SubgroupPostRequest request, @Path("idOrName") String idOrName);

    @GET("groups/{idOrName}/subgroups/{subgroupIdOrName}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Subgroup> getSubgroupByIdOrName(
        @Path("idOrName") String idOrName,
        @Path("subgroupIdOrName") String subgroupIdOrName);

    /**
     * PATCH returns Void, so a success carries no decoded body and the caller must fetch the
     * subgroup again to see the result.
     */
    @Headers({
        "Content-Type:application/json",
        "x-ph-api-version:4.69.0"
    })
    @PATCH("groups/{idOrName}/subgroups/{subgroupIdOrName}")
    PropellerCall<Void> patchSubgroupByIdOrName(
        @Body SubgroupPatchRequest request,
        @Path("idOrName") String idOrName,
        @Path("subgroupIdOrName") String subgroupIdOrName);

    /**
     * Deletes the subgroup named by both path segments and returns no body.
     */
    @DELETE("groups/{idOrName}/subgroups/{subgroupIdOrName}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteSubgroupById(
        @Path("idOrName") String idOrName,
        @Path("subgroupIdOrName") String subgroupIdOrName);

    @Headers("x-ph-api-version:4.69.0")
    @POST("groups/{idOrName}/subgroups/{subgroupIdOrName}/patients/{userId}")
    PropellerCall<Void> addSubgroupPatient(
        @Path("idOrName") String idOrName,
        @Path("subgroupIdOrName") String subgroupIdOrName,
        @Path("userId") String userId);

    /**
     * Same path as addSubgroupPatient, sent as DELETE to remove that patient from the subgroup.
     */
    @DELETE("groups/{idOrName}/subgroups/{subgroupIdOrName}/patients/{userId}")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Void> deleteSubgroupPatient(
        @Path("idOrName") String idOrName,
        @Path("subgroupIdOrName") String subgroupIdOrName,
        @Path("userId") String userId);
}
