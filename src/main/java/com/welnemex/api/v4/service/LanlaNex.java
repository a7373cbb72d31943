package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.Doctor;
import com.welnemex.api.v4.model.DoctorSearchResponse;
import com.welnemex.api.v4.model.InsureeParticipationInquiryResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Read-only AOK lookups. Every method is a GET with no body, so only the version header is sent.
 * KVNR, initials, search term, LANR and BSNR go out as query strings exactly as passed, and
 * nothing here trims or checks them. In doctorSearchExact, lanr comes before bsnr and both are
 * Strings, so swapped arguments still compile.
 */
public interface LanlaNex {

    /**
     * Get AOK insuree participation from the user's KVNR, first initial, last initial
     *
     * @param kvnr            User KVNR
     * @param firstNameInitial User first name initial
     * @param lastNameInitial  User last name initial
     * @return A call of which size of responses can be multiple {@link InsureeParticipationInquiryResponse insuree participation inquiry responses}
     */
    @GET("aok/insuree/participation")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<InsureeParticipationInquiryResponse> insureeParticipationInquiry(
            @Query("kvnr") String kvnr,
            @Query("firstNameInitial") String firstNameInitial,
            @Query("lastNameInitial") String lastNameInitial
    );

    /**
     * Search AOK doctors by a search term
     *
     * @param searchTerm A search term (could be a LANR, BSNR, Zip code, last name, etc..)
     * @return A call of which size of responses can be multiple {@link com.welnemex.api.v4.model.DoctorSearchResponse doctor search responses}
     */
    @GET("aok/doctor/search")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<DoctorSearchResponse> doctorSearch(
            @Query("searchTerm") String searchTerm
    );

    /**
     * Get AOK doctor exact search from a LANR and BSNR value
     *
     * @param lanr practitioner LANR
     * @param bsnr organization BSNR
     * @return A call of {@link com.welnemex.api.v4.model.Doctor doctor}
     */
    @GET("aok/doctor/searchExact")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<Doctor> doctorSearchExact(
            @Query("lanr") String lanr,
            @Query("bsnr") String bsnr
    );

}
