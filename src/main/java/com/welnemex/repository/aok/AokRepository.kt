package com.welnemex.repository.aok

import app.data.result.Resource
import app.doctor.mapping.toDoctorInfo
import app.doctor.mapping.toDoctorSearchResult
import app.doctor.mapping.toParticipationResult
import app.doctor.mapping.toVerificationResult
import app.participation.ParticipationResult
import com.welnemex.remote.aok.AokDataSource
import com.welnemex.repository.toRepositoryResult
import com.welnemex.repository.toRepositoryResultWithError
import com.welnemex.repository.aok.appmodel.DoctorInfo
import com.welnemex.repository.aok.appmodel.DoctorSearchResult
import navigation.state.ScreenState

class AokRepository(private val aokDataSource: AokDataSource) {

    /*
        Checks the kvnr and the first and last name initials for insuree participation. The
        response is mapped to a participation result; API errors are mapped separately.
     */
    suspend fun checkInsureeParticipation(
        kvnr: String,
        firstNameInitial: Char,
        lastNameInitial: Char
    ): Resource<ParticipationResult, ScreenState> {
        // Each initial becomes a one-character string for the data source. Only this call maps API
        // errors, through toVerificationResult, so a failure carries a ScreenState instead of
        // Unit.
        return aokDataSource.checkInsureeParticipation(
            kvnr,
            firstNameInitial.toString(),
            lastNameInitial.toString()
        ).toRepositoryResultWithError(
            { r -> r.toParticipationResult() },
            { apiErrorType -> apiErrorType.toVerificationResult() }
        )
    }

    /*
        Searches for the details of a doctor.
        The search is exact and uses the doctor's lanr and bsnr.
     */
    suspend fun doctorSearchExact(
        lanr: String,
        bsnr: String,
    ): Resource<DoctorInfo?, Unit> {
        // A null response stays null, so a doctor that isn't found comes back as a null DoctorInfo
        // rather than an error. Errors carry no detail here.
        return aokDataSource.doctorSearchExact(lanr, bsnr).toRepositoryResult(
            { d -> d?.toDoctorInfo() },
        )
    }

    /*
        Searches for doctors matching the given query.
     */
    suspend fun searchDoctor(
        query: String,
    ): Resource<DoctorSearchResult, Unit> =
        aokDataSource.searchDoctor(query).toRepositoryResult(
            { it.toDoctorSearchResult() },
        )
}
