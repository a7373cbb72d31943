/*
 * Identifies a medication by id, name and form factor, all of which may be null, and compares and
 * hashes on the three values together.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import com.welnemex.data.medication.enums.MedicationFormFactor

class DailyScheduleV2Medication(@SerializedName("id") private val id: String?,
                                        @SerializedName("name") val name: String?,
                                        @SerializedName("formFactor") val formFactor: MedicationFormFactor?)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyScheduleV2Medication) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (formFactor != other.formFactor) return false

        return true
    }

    /**
     * A null field contributes 0 before each multiplication by 31, so an instance with all three
     * fields null hashes to 0.
     */
    override fun hashCode(): Int = (((id?.hashCode() ?: 0) * 31 + (name?.hashCode() ?: 0)) * 31 + (formFactor?.hashCode() ?: 0))

    override fun toString(): String = "DailyScheduleV2Medication(id=$id, name=$name, formFactor=$formFactor)"
}
