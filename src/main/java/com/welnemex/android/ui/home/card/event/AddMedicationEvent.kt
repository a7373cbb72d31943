/*
 * Card event asking to add a medication for one patient, with analytics labels.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.datautil.UserId

data class AddMedicationEvent(
    @Suppress("Unused") val analyticsKey: String,
    @Suppress("Unused") val analyticsTypeLabel: String?,
    val patientId: UserId
) : ICardEvent
