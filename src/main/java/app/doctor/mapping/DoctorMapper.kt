/*
 * Converts API response models into app-level models. Each Doctor becomes a DoctorInfo, and a
 * search response becomes a DoctorSearchResult built from those DoctorInfo values. A participation
 * inquiry becomes a ParticipationResult, and a PageState maps onto a ScreenState. The functions
 * are independent extension mappers and share no state.
 */
package app.doctor.mapping

import com.welnemex.api.v4.model.Doctor
import com.welnemex.api.v4.model.DoctorSearchResponse
import com.welnemex.api.v4.model.InsureeParticipationInquiryResponse
import com.welnemex.repository.aok.appmodel.DoctorInfo
import com.welnemex.repository.aok.appmodel.DoctorSearchResult
import app.state.PageState
import navigation.state.ScreenState
import app.participation.ParticipationResult

/**
 * Copies field for field, except that firstName and lastName are stored as givenName and
 * familyName.
 */
fun Doctor.toDoctorInfo() = DoctorInfo(
    lanr = this.lanr,
    bsnr = this.bsnr,
    title = this.title,
    givenName = this.firstName,
    familyName = this.lastName,
    postalCode = this.postalCode,
    city = this.city,
    street = this.street)

/**
 * Every entry in data is mapped in order; an empty data list gives an empty doctorList.
 */
fun DoctorSearchResponse.toDoctorSearchResult(): DoctorSearchResult {
    return DoctorSearchResult(
        doctorList = data.map { it.toDoctorInfo() },
        searchLength = searchLength.toInt())
}

fun InsureeParticipationInquiryResponse.toParticipationResult(): ParticipationResult {
    return ParticipationResult(isParticipates)
}

fun PageState.toVerificationResult(): ScreenState {
    return when (this) {
        PageState.Loading -> ScreenState.Loading
        PageState.Idle -> ScreenState.Idle
        // Complete has no screen state of its own, so it is shown as Idle, the same as
        // PageState.Idle. The when yields a value and has no else branch, so every PageState case
        // must be listed here before this compiles.
        PageState.Complete -> ScreenState.Idle
    }
}
