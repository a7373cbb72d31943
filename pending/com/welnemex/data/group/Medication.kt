package com.welnemex.data.group

import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.SensorModel
import java.io.Serializable
import v8.c_2

class Medication : Serializable {

    /**
     * Reading a lateinit field that was never set throws UninitializedPropertyAccessException, so
     * id, name and type must be present.
     */
    @c_2("id")
    lateinit var id: String

    @c_2("name")
    lateinit var name: String

    @c_2("type")
    lateinit var type: MedicationType

    @c_2("formFactor")
    var formFactor: MedicationFormFactor? = null

    /**
     * Null when absent, which is not the same as an empty list.
     */
    @c_2("activeIngredients")
    var activeIngredients: List<MedicationActiveIngredients>? = null

    @c_2("imageUrl")
    var imageUrl: String? = null

    @c_2("sensors")
    var sensors: List<SensorModel>? = null
}
