package com.welnemex.data.sponsors

import v8.c_2

class SponsorData(
    @field:c_2("id")
    private val id: String,

    @c_2("displayName")
    val displayName: String,

    @c_2("programFlow")
    val programFlow: ProgramFlow,

    @c_2("sponsoredMedicationIds")
    val sponsoredMedicationIds: List<String>?
)
