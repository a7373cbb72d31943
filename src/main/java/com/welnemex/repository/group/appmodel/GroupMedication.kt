/*
 * Holds one medication as an immutable, Java-serializable value; sensors and imageUrl may be null,
 * while activeIngredients is required and may still be empty.
 */
package com.welnemex.repository.group.appmodel

import com.welnemex.api.v4.model.SensorModel
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.MedicationId

import java.io.Serializable

data class GroupMedication(
    val medicationId: MedicationId,
    val name: String,
    val sensors: List<SensorModel>?,
    val activeIngredients: List<MedicationActiveIngredients>,
    val type: MedicationType,
    val formFactor: MedicationFormFactor,
    val imageUrl: String?,
) : Serializable
