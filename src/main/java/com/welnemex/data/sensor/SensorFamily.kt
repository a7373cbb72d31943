/*
 * Serializable sensor family record whose id and name Gson fills from the JSON keys "id" and
 * "name".
 */
package com.welnemex.data.sensor

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class SensorFamily : Serializable {

    @SerializedName("id")
    lateinit var id: SensorFamilyId

    @SerializedName("name")
    lateinit var name: String
}
