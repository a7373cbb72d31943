/*
 * Serializable medication record that Gson fills using the JSON names given in @SerializedName.
 */
package com.welnemex.data.group

import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.SensorModel
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Medication : Serializable {

    /**
     * Gson sets the lateinit fields; reading one that the JSON left out throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("type")
    lateinit var type: MedicationType

    @SerializedName("formFactor")
    var formFactor: MedicationFormFactor? = null

    @SerializedName("activeIngredients")
    var activeIngredients: List<MedicationActiveIngredients>? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    /**
     * The nullable fields stay null when the JSON has no such key.
     */
    @SerializedName("sensors")
    var sensors: List<SensorModel>? = null
}
