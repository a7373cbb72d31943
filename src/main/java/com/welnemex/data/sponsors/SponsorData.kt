/*
 * Gson-mapped sponsor record; id is private and unreadable outside the class, while
 * sponsoredMedicationIds may be null.
 */
package com.welnemex.data.sponsors

import com.google.gson.annotations.SerializedName

class SponsorData(
    @field:SerializedName("id")
    private val id: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("programFlow")
    val programFlow: ProgramFlow,

    @SerializedName("sponsoredMedicationIds")
    val sponsoredMedicationIds: List<String>?
)
