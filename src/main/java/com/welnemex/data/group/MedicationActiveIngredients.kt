/*
 * Serializable active ingredient that holds only a name and is filled by Gson.
 */
package com.welnemex.data.group

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class MedicationActiveIngredients : Serializable{

    @SerializedName("name")
    lateinit var name: String

}
