package com.welnemex.repository.sponsors

import com.welnemex.api.v4.model.SponsorAvailabilityResponseData
import com.welnemex.data.sponsors.ProgramFlow
import com.welnemex.data.sponsors.SponsorData

/**
 * Copies one sponsor of the availability response into the app's [SponsorData].
 */
fun SponsorAvailabilityResponseData.toSponsorData(): SponsorData = SponsorData(
    id = id,
    displayName = displayName,
    programFlow = programFlow.toProgramFlow(),
    sponsoredMedicationIds = sponsoredMedicationIds,
)

// Both enums carry the same JSON values ("medSelect", "takeHome", ...), so they are matched by it.
private fun SponsorAvailabilityResponseData.ProgramFlowEnum.toProgramFlow(): ProgramFlow =
    ProgramFlow.values().first { it.serializedValue == value }
