package com.welnemex.data.sensor

import java.io.Serializable
import v8.c_2

class SensorFamily : Serializable {

    /**
     * Both are lateinit: reading id or name before they are set throws.
     */
    @c_2("id")
    lateinit var id: SensorFamilyId

    @c_2("name")
    lateinit var name: String
}
