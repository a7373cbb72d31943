/*
 * Gson-mapped medication list for a group. strictDoseMedicationList defaults to empty when its key
 * is absent.
 */
package com.welnemex.data.group

import com.google.gson.annotations.SerializedName

class GroupMedications {
    @SerializedName("id") lateinit var id: String
    @SerializedName("name") lateinit var name: String
    @SerializedName("medications") lateinit var medications: List<Medication>
    @SerializedName("strictDoseMedicationList") var strictDoseMedicationList = emptyList<String>()
}
