package com.welnemex.data.quotes

import com.welnemex.data.sensor.SensorFamily
import com.welnemex.data.user.model.enums.SensorModel
import v8.c_2
import java.io.Serializable

class ItemModelSensor : Serializable {

    /**
     * This is lateinit, so reading it before deserialization fills it throws.
     */
    @c_2("family")
    lateinit var family: SensorFamily

    @c_2("sensorModel")
    var sensorModel: SensorModel? = null
}
