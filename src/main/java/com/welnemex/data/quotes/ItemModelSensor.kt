/*
 * Serializable Gson model of a quote's sensor item, with a required lateinit family and an
 * optional sensorModel that may be null.
 */
package com.welnemex.data.quotes

import com.welnemex.data.sensor.SensorFamily
import com.welnemex.data.user.model.enums.SensorModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemModelSensor : Serializable {

    @SerializedName("family")
    lateinit var family: SensorFamily

    @SerializedName("sensorModel")
    var sensorModel: SensorModel? = null
}
