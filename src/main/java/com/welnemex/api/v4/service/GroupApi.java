package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.GetGroupPractitioners;
import com.welnemex.api.v4.model.GetGroupReportById;
import com.welnemex.api.v4.model.GetGroupReports;
import com.welnemex.api.v4.model.GroupConfigResponse;
import com.welnemex.api.v4.model.GroupMedicationResponse;
import com.welnemex.api.v4.model.GroupMedicationShapeResponse;
import com.welnemex.api.v4.model.GroupPatchRequest;
import com.welnemex.api.v4.model.GroupPostRequest;
import com.welnemex.api.v4.model.GroupSensorsResponse;
import com.welnemex.api.v4.model.IdResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * Every group path uses the {idOrName} segment, whatever the Java parameter is called. Several
 * Java names differ from the query names they fill. In getGroupMedications, ifModifiedSince is
 * sent as mac. In getGroupReports, count is sent as pagingToken and startingKey as type. In
 * getGroupPractitioners, startingKey is sent as pagingToken. The annotation, not the Java name,
 * decides what goes on the request. getGroupConfig sends include as a list of resource type names.
 * createGroup returns an IdResponse, while patchGroupById returns Void and takes its body before
 * the group id.
 */
public interface GroupApi {

    /**
     * Creates a Group
     *
     * @return A call of {@link IdResponse}
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("groups")
        PropellerCall<IdResponse> createGroup(
            @Body GroupPostRequest body
    );

    /**
     * Retrieves a group's configuration
     *
     * @param groupId Group id to retrieve
     * @param include Resource types to include in response
     * @return A call of {@link GroupConfigResponse}
     */
    @GET("groups/{idOrName}/config")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GroupConfigResponse> getGroupConfig(
            @Path("idOrName") String groupId,
            @Query("include") List<String> include
    );

    /**
     * Retrieves all medications for a group
     *
     * @param groupId Group id to retrieve
     * @param ifModifiedSince value of the mac query parameter
     * @return A call of {@link GroupMedicationResponse}
     */
    @GET("groups/{idOrName}/medications")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GroupMedicationResponse> getGroupMedications(
            @Path("idOrName") String groupId,
            @Query("mac") String ifModifiedSince
    );

    /**
     * Retrieves medication shapes for a group
     *
     * @param groupId Group id to retrieve
     * @return A call of {@link GroupMedicationShapeResponse}
     */
    @GET("groups/{idOrName}/medications/shapes")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GroupMedicationShapeResponse> getGroupMedicationShapes(
            @Path("idOrName") String groupId
    );

    /**
     * Retrieves sensors for a group
     *
     * @param groupId Group id to retrieve
     * @return A call of {@link GroupSensorsResponse}
     */
    @GET("groups/{idOrName}/sensors")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GroupSensorsResponse> getGroupSensors(
            @Path("idOrName") String groupId
    );

    /**
     * Retrieves a group's reports
     *
     * @param groupId Group id to retrieve
     * @param count Paging token used for pagination
     * @param startingKey Report type
     * @return A call of {@link GetGroupReports}
     */
    @GET("groups/{idOrName}/reports")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GetGroupReports> getGroupReports(
            @Path("idOrName") String groupId,
            @Query("pagingToken") String count,
            @Query("type") String startingKey
    );

    /**
     * Retrieves the details of a group's reports
     *
     * @param groupId Group id to retrieve
     * @param reportId Report id to retrieve
     * @return A call of {@link GetGroupReportById}
     */
    @GET("groups/{idOrName}/reports/{reportId}")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GetGroupReportById> getGroupReportById(
            @Path("idOrName") String groupId, 
            @Path("reportId") String reportId
    );

    /**
     * Retrieves a group's practitioners
     *
     * @param idOrName Group id or name to retrieve
     * @param startingKey Paging token used for pagination
     * @return A call of {@link GetGroupPractitioners}
     */
    @GET("groups/{idOrName}/practitioners")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<GetGroupPractitioners> getGroupPractitioners(
            @Path("idOrName") String idOrName,
            @Query("pagingToken") String startingKey
    );

    /**
     * Updates a group's properties
     *
     * @param groupId Group id to update
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @PATCH("groups/{idOrName}")
        PropellerCall<Void> patchGroupById(
            @Body GroupPatchRequest body,
            @Path("idOrName") String groupId
    );

}
